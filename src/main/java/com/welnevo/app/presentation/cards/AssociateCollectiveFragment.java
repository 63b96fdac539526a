/*
 * Screen where the user associates a card with a collective by entering an activation code after
 * accepting the legal bases. onCreate creates CardDetailViewModel2 through the injected factory
 * and binds observers for the user flag, message resource, card data, alerts and progress.
 * onCreateView wires the title, the legal-bases link, the privacy link, input error clearing, the
 * submit button and the acceptance toggle. Clicks run through
 * AssociateCollectiveFragment$ClickListener and AssociateCollectiveFragment$LegalBasesSpan, which
 * reach the view model and binding through the static accessors at the bottom. viewModel must be
 * created in onCreate before any of these run.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.nav.NavigationViewModel;
import app.databinding.ExtensionsKt;
import app.analytics.ScreenName;
import app.databinding2.AbstractFormBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.cards.flow.AssociateCollectiveCardObserver;
import app.cards.flow.CardViewModelBase;
import app.cards.flow.AssociateCollectiveStateObserver;
import app.cards.flow.AssociatedCardsCountObserver;
import app.cards.flow.CardDetailViewModel2;
import app.cards.model.UiCard;
import app.map.view.LinkSpanFormatter;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AssociateCollectiveObserver;

import kotlin.jvm.internal.Intrinsics;

public final class AssociateCollectiveFragment extends BaseTransitionFragment<CardDetailViewModel2, AbstractFormBinding> {

    /**
     * Must be assigned before onCreate, because createViewModel throws
     * UninitializedPropertyAccessException when it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting, which throws instead of returning null if this was never assigned.
     */
    public CardViewModelBase routing;
    public CardDetailViewModel2 viewModel;
    /**
     * Read by the submit listener: its id is the card sent to the association use case, and while
     * it is null the submit tap makes no request.
     */
    public UiCard legalBasesSpan;

    @Override
    public NavigationViewModel getRouting() {
        CardViewModelBase associateCollectiveRouting = routing;
        if (associateCollectiveRouting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return associateCollectiveRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.rootLayout;
    }

    /**
     * Pushes whether the session has a user into flagData. setValue delivers synchronously and
     * must run on the main thread, so the flag observer registered in onCreate sees it at once if
     * the fragment is started.
     */
    @Override
    public void onDelayedStart() {
        CardDetailViewModel2 viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.flagData.setValue(viewModel.session.getUser() != null);
    }

    /**
     * createViewModel has to come first, because every observe call below re-reads this.viewModel
     * and throws while it is null. The observers are bound to the fragment, not to its view, so
     * they are registered once per fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        CardDetailViewModel2 viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.flagData.observe(this, new AssociateCollectiveObserver<>(0, this));
        CardDetailViewModel2 viewModel1 = this.viewModel;
        if(viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.messageRes.observe(this, new AssociatedCardsCountObserver<>(this));

        CardDetailViewModel2 viewModel2 = this.viewModel;
        if(viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.cardsData.observe(this, new AssociateCollectiveCardObserver<>(this));

        BaseViewModel baseViewModel = this.viewModel;
        if(baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel.alertEvents.observe(this, new AssociateCollectiveStateObserver<>(this));
        BaseViewModel baseViewModel2 = this.viewModel;
        if(baseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel2.progressEvents.observe(this, new AssociateCollectiveObserver<>(1,this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Tracked on every view creation, so a view rebuilt when the fragment returns from the
        // back stack is tracked again.
        getEventTracking().trackScreen(ScreenName.CARD_ASSOCIATE_COLLECTIVE_SCREEN);
        getBinding().titleBar.backButton.setOnClickListener(new AssociateCollectiveFragment$ClickListener(0, this));
        AbstractFormBinding binding = getBinding();
        CardDetailViewModel2 vm = this.viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setLifecycleOwner(this);
        TextView screenTitle = getBinding().titleBar.screenTitle;
        Intrinsics.checkNotNullExpressionValue(screenTitle, "binding.titleBar.screenTitle");
        screenTitle.setText(getString(R.string.associate_collective));
        // errorText carries the acceptance sentence. applyLinkSpans attaches legalSpan to
        // accept_legal_bases, and if resources are unavailable the string passed is null.
        TextView aceptText = getBinding().errorText;
        Context context = this.getContext();
        if(context != null) {
            Context ctx = context;
            AssociateCollectiveFragment$LegalBasesSpan legalSpan = new AssociateCollectiveFragment$LegalBasesSpan(ctx, aceptText, this);
            LinkSpanFormatter span = new LinkSpanFormatter();
            Resources resources = context.getResources();
            String string = resources != null ? resources.getString(R.string.accept_legal_bases) : null;
            Intrinsics.checkNotNullExpressionValue(aceptText, "it");
            aceptText.setText(span.applyLinkSpans(string, legalSpan));
            // LinkMovementMethod is what delivers taps to ClickableSpan. A highlight color of 0
            // (transparent) hides the pressed-link background.
            aceptText.setMovementMethod(LinkMovementMethod.getInstance());
            aceptText.setHighlightColor(0);
        }
        getBinding().hintText.setOnClickListener(new AssociateCollectiveFragment$ClickListener(1, this));
        TextView activationCodeEditText = getBinding().inputField;
        Intrinsics.checkNotNullExpressionValue(activationCodeEditText, "binding.activationCodeEditText");
        activationCodeEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                // Clears the input error as soon as any text is present. Emptying the field does
                // not bring the error back, because only the submit click sets it.
                if (charSequence != null && charSequence.length() > 0) {
                    CustomTextInputLayout activationCodeInputLayout = AssociateCollectiveFragment.getBinding(AssociateCollectiveFragment.this).inputLayout;
                    Intrinsics.checkNotNullExpressionValue(activationCodeInputLayout, "binding.activationCodeInputLayout");
                    ExtensionsKt.setErrorManagingSpace(activationCodeInputLayout, null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().submitButton.setOnClickListener(new AssociateCollectiveFragment$ClickListener(2, this));
        // Submit is enabled only while the acceptance toggle is checked. This listener reacts only
        // to changes, so the button's state before the first toggle is not set here.
        getBinding().toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                Button associateBt = AssociateCollectiveFragment.getBinding(AssociateCollectiveFragment.this).submitButton;
                Intrinsics.checkNotNullExpressionValue(associateBt, "binding.associateBt");
                associateBt.setEnabled(isChecked);
            }
        });
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    /**
     * Scopes the view model to this fragment, so the same instance survives configuration changes
     * and the factory is only used when none exists yet. Every accessor depends on the stored
     * field.
     */
    @Override
    public CardDetailViewModel2 createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if(factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        ViewModel object = androidx.lifecycle.ViewModelProviders.of(this, factory).get(CardDetailViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(object, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        CardDetailViewModel2 _viewModel = (CardDetailViewModel2)object;
        this.viewModel = _viewModel;
        return _viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_associate_collective;
    }


    /**
     * Static access to the view model for the click listener and span. It throws instead of
     * returning null when onCreate has not run yet.
     */
    public static final CardDetailViewModel2 getViewModel(AssociateCollectiveFragment $this) {
        CardDetailViewModel2 vm = $this.viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return vm;
    }


    /**
     * Static forwarders that let code holding only this fragment show or hide progress and
     * navigate back.
     */
    public static final void showProgressIndicator(AssociateCollectiveFragment $this) {
        $this.showProgressIndicator();
    }

    public static final void dismissProgressIndicator(AssociateCollectiveFragment $this) {
        $this.dismissProgressIndicator();
    }

    public static final void goBack(AssociateCollectiveFragment $this) {
        $this.goBack();
    }

    public static final void hideKeyboardAndGoBack(AssociateCollectiveFragment $this) {
        $this.hideKeyboardAndGoBack();
    }



    /**
     * Lets the click listener and span reach the fragment's binding, for example the activation
     * code field and its input layout.
     */
    public static final AbstractFormBinding getBinding(AssociateCollectiveFragment $this) {
        return $this.getBinding();
    }

    /**
     * Shows the given alert through the fragment's own showAlert.
     */
    public static final void handleEvent(AssociateCollectiveFragment $this, AlertContent alert) {
        $this.showAlert(alert);
    }

}
