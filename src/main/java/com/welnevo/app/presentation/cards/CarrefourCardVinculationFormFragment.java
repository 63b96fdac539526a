/*
 * This form screen links a Carrefour card. onCreate tracks the screen, creates the view model and
 * observes its message, alert and progress streams. onCreateView stores the comesFromCardDetail
 * navigation argument in the view model. It also wires the back button, a legal-bases text with a
 * clickable consent link, a privacy-policy link, the submit button and a consent switch that
 * enables submit. The static accessors give the shared click listener access to the binding, view
 * model, transitions and back navigation.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.content.res.Resources;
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

import androidx.transition.Transition;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.BaseSwitchFormBinding;
import app.legal.collectives.ConsentType;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.cards.flow.CardNumberObserver2;
import app.cards.flow.CardsBaseHelper;
import app.cards.flow.CarrefourCardVinculationFormFragmentArgs;
import app.cards.flow.CarrefourCardVinculationViewModel;
import app.cards.flow.CarrefourFormObserver;
import app.cards.flow.CarrefourFormProgressObserver;
import app.map.view.LinkSpanFormatter;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CarrefourCardVinculationFormFragment extends BaseTransitionFragment<CarrefourCardVinculationViewModel, BaseSwitchFormBinding> {
    /**
     * Must be injected before onCreate, because createViewModel throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting, which throws if it was never injected.
     */
    public CardsBaseHelper routing;
    public CarrefourCardVinculationViewModel viewModel;
    /**
     * Arguments are parsed on the first getValue, which happens in onCreateView; a fragment
     * without arguments fails there through ArgumentsLookup.
     */
    public final androidx.navigation.NavArgsLazy argsLazy = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CarrefourCardVinculationFormFragmentArgs.class), new CarrefourCardVinculationFormFragment$ArgumentsLookup(this));

    public static final BaseSwitchFormBinding getBinding(CarrefourCardVinculationFormFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Despite its name, this returns the fragment's exit transition, which the submit listener
     * installs as the return transition.
     */
    public static final Transition getNavigationArgs(CarrefourCardVinculationFormFragment fragment) {
        return fragment.createExitTransition();
    }

    public static final CarrefourCardVinculationViewModel getViewModel(CarrefourCardVinculationFormFragment fragment) {
        CarrefourCardVinculationViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    public static final void onBackRequested(CarrefourCardVinculationFormFragment fragment) {
        fragment.goBack();
    }

    public static final void showLoading(CarrefourCardVinculationFormFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void showMessage(CarrefourCardVinculationFormFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void hideLoading(CarrefourCardVinculationFormFragment fragment) {
        fragment.dismissProgressIndicator();
    }


    @Override
    public boolean handleBack() {
        // Back presses are passed to handleBackPress and always reported as handled.
        handleBackPress();
        return true;
    }


    /**
     * Form layout resource
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_carrefour_card_vinculation_form;
    }


    @Override
    public void onDestroyBinding() {
    }


    @Override
    public NavigationViewModel getRouting() {
        CardsBaseHelper p1 = routing;
        if (p1 != null) {
            return p1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.rootContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is tracked on every onCreate, including recreation after a configuration
        // change.
        getEventTracking().trackScreen(ScreenName.CARD_VINCULATION_SCREEN);
        // The view model must exist before onCreateView, which throws when the field is null.
        CarrefourCardVinculationViewModel VM = createViewModel();
        VM.message.observe(this, new CardNumberObserver2<>(this));
        VM.alertEvents.observe(this, new CarrefourFormObserver<>(this));
        VM.progressEvents.observe(this, new CarrefourFormProgressObserver<>(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        BaseSwitchFormBinding binding = getBinding();
        CarrefourCardVinculationViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setLifecycleOwner(this);
        getBinding().titleBar.screenTitle.setText(R.string.carrefour_card_vinculation_title);
        // Reading the args here triggers the lazy parse, so missing arguments surface as an
        // IllegalStateException at view creation.
        boolean comesFromCardDetail = ((CarrefourCardVinculationFormFragmentArgs) this.argsLazy.getValue()).getComesFromCardDetail();
        viewModel.fromCardDetail = comesFromCardDetail;

        /* Back */
        getBinding().titleBar.backButton.setOnClickListener(new CarrefourCardVinculationFormFragment$ClickListener(0, this));

        /* Legal bases text with a clickable link */

        TextView it = getBinding().descriptionText;
        // The legal-bases text is set up only when the binding provides the view.
        if (it != null) {
            // The span draws in the corporate red without an underline, and a tap requests the
            // legal-bases consent rather than opening a link.
            ClickableSpan linkSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    super.updateDrawState(ds);
                    Context context = CarrefourCardVinculationFormFragment.this.getContext();
                    // The colour is applied only while the fragment has a context; otherwise the
                    // default link colour from the parent remains.
                    if (context != null) {
                        ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.corporateRed));
                    }
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View textView) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    CarrefourCardVinculationFormFragment.getViewModel(CarrefourCardVinculationFormFragment.this).requestConsent(ConsentType.LEGAL_BASES_CARREFOUR_CARD_VINCULATION);
                }

            };

            LinkSpanFormatter spanFormatterImpl = new LinkSpanFormatter();
            Context context = getContext();
            String string = null;
            // When the fragment has no context, string stays null and null is passed to the
            // formatter.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    string = resources.getString(R.string.accept_legal_bases_and);
                }
            }
            Intrinsics.checkNotNullExpressionValue(it, "it");
            it.setText(spanFormatterImpl.applyLinkSpans(string, linkSpan));
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            it.setMovementMethod(LinkMovementMethod.getInstance());
            // A highlight colour of 0 is fully transparent, so tapping the link leaves no
            // highlight box.
            it.setHighlightColor(0);

        }



        /* Privacy policy link */
        getBinding().statusText.setOnClickListener(new CarrefourCardVinculationFormFragment$ClickListener(1, this));

        /* Accept */
        getBinding().saveButton.setOnClickListener(new CarrefourCardVinculationFormFragment$ClickListener(2, this));

        /* The accept button follows the consent switch */
        getBinding().switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Only toggling the switch changes the button's enabled state; its state before
                // the first toggle is not set here.
                Button button = CarrefourCardVinculationFormFragment.getBinding(CarrefourCardVinculationFormFragment.this).saveButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.acceptButton");
                button.setEnabled(z);
            }
        });

        /* Content view */
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public CarrefourCardVinculationViewModel createViewModel() {
        ViewModelProvider.Factory p1 = viewModelFactory;
        if (p1 != null) {
            // The provider is scoped to this fragment, so repeated calls return the same instance,
            // and the result is also stored in the field.
            ViewModel a = androidx.lifecycle.ViewModelProviders.of(this, p1).get(CarrefourCardVinculationViewModel.class);
            Intrinsics.checkNotNullExpressionValue(a, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            CarrefourCardVinculationViewModel VM = (CarrefourCardVinculationViewModel) a;
            viewModel = VM;
            return VM;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



}
