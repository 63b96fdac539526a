/*
 * Hosts the card nomination form. onCreate builds the view model and subscribes observers for the
 * consent title, alerts and progress; onCreateView then wires the close button, the legal-bases
 * link in the label, the privacy hint, the accept button and the switch that enables it. The
 * clicks go through ButtonClickListener, which reads this fragment back through the static
 * accessors. The view model must exist before any click, since both the listener and the span read
 * the viewModel field.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.transition.Transition;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.legal.collectives.ConsentType;
import app.databinding2.FormBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.cards.flow.CardNominationObserver;
import app.cards.flow.CardNominationProgressObserver;
import app.cards.flow.CardNominationRouting2;
import app.cards.flow.CardNominationViewModel;
import app.cards.flow.CardNumberObserver;
import app.map.view.LinkSpanFormatter;
import app.nav.NavigationViewModel;

public final class CardNominationFormFragment extends BaseTransitionFragment<CardNominationViewModel, FormBinding> {
    /**
     * Filled by createViewModel; it stays null until onCreate has run.
     */
    public CardNominationViewModel viewModel;

    /**
     * Must be set before onCreate, because createViewModel passes it to ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public CardNominationRouting2 routing;

    @Override
    public CardNominationViewModel createViewModel() {
        // ViewModelProviders hands back the same instance for this fragment while its store lives,
        // so the field is refreshed rather than replaced with new state.
        CardNominationViewModel vm = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CardNominationViewModel.class);
        viewModel = vm;
        return vm;
    }

    @Override
    public int getLayoutRes() {
            return R.layout.fragment_card_nomination_form;
    }

    @Override
    public boolean handleBack() {
        // Returning true tells the caller the back press is consumed.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    @Override
    public void onDestroyBinding() {}

    @Override
    public View getTriggerView() {
        // The back button in the included bar is the view the transition starts from.
        return getBinding().includedBar.backButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEventTracking().trackScreen(ScreenName.CARD_NOMINATION_SCREEN);
        // The observers are bound to the fragment's lifecycle, not the view's, so they outlive a
        // recreated view.
        this.createViewModel();
        viewModel.consentTitle.observe(this, new CardNumberObserver<>(this));
        ((BaseViewModel) viewModel).alertEvents.observe(this, new CardNominationObserver<>(this));
        ((BaseViewModel) viewModel).progressEvents.observe(this, new CardNominationProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding().setLifecycleOwner(this);
        getBinding().includedBar.screenTitle.setText(R.string.card_nomination_title);
        getBinding().includedBar.closeButton.setOnClickListener(new ButtonClickListener(0, this));
        // The link is set up only when the binding has a label.
        if (getBinding().label != null) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    CardNominationViewModel model = viewModel;
                    // Uses the same ordinal mapping as the privacy hint, 0 to SP and 1 to PT, but
                    // selects the legal-bases consent types; other ordinals throw.
                    int ordinal = model.session.getCountry().ordinal();
                    ConsentType consentType;
                    if (ordinal == 0) {
                        consentType = ConsentType.LEGAL_BASES_CARD_NOMINATION_SP;
                    } else if (ordinal == 1) {
                        consentType = ConsentType.LEGAL_BASES_CARD_NOMINATION_PT;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    model.loadConsent(consentType);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The corporateRed colour is applied only while the fragment has a context;
                    // the underline is removed either way.
                    final Context context = getContext();
                    if (context != null) {
                        ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.corporateRed));
                    }
                    ds.setUnderlineText(false);
                }
            };
            LinkSpanFormatter formatter = new LinkSpanFormatter();
            Context context = getContext();
            // linkString stays null when there is no context or resources, and is then passed to
            // applyLinkSpans as null.
            String linkString = null;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    linkString = resources.getString(R.string.accept_legal_bases_and);
                }
            }
            TextView label = getBinding().label;
            label.setText(formatter.applyLinkSpans(linkString, span));
            // Without LinkMovementMethod the span's onClick would not receive touches; the
            // transparent highlight hides the press tint.
            label.setMovementMethod(LinkMovementMethod.getInstance());
            label.setHighlightColor(Color.TRANSPARENT);
        }
        getBinding().hintText.setOnClickListener(new ButtonClickListener(1, this));
        getBinding().acceptButton.setOnClickListener(new ButtonClickListener(2, this));
        // The accept button follows the switch, enabled only while it is checked.
        getBinding().toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean z) {
                Button acceptButton = CardNominationFormFragment.this.getBinding().acceptButton;
                acceptButton.setEnabled(z);
            }
        });
        return getBinding().getRoot();
    }

    // Accessors used by the click listener and the view model observers.
    public static final FormBinding bindingOf(CardNominationFormFragment fragment) {
        return fragment.getBinding();
    }

    public static final CardNominationViewModel viewModelOf(CardNominationFormFragment fragment) {
        return fragment.viewModel;
    }

    public static final void onCloseClick(CardNominationFormFragment fragment) {
        fragment.hideKeyboardAndGoBack();
    }

    public static final void hideProgress(CardNominationFormFragment fragment) {
        // Hides the progress indicator and is paired with refreshForm, which shows it.
        fragment.dismissProgressIndicator();
    }

    public static final void renderState(CardNominationFormFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void refreshForm(CardNominationFormFragment fragment) {
        // Shows the progress indicator, not a redraw of the form.
        fragment.showProgressIndicator();
    }

    public static final Transition buildReturnTransition(CardNominationFormFragment fragment) {
        // Its result becomes the return transition just before a submission.
        return fragment.createExitTransition();
    }

    @Override
    public void onDestroyView() {
        // Only delegates; onDestroyBinding also releases nothing.
        super.onDestroyView();
    }
}
