/*
 * Shows the lock-card screen, with a fixed title and description, the block card types, a points
 * text and an accept button that starts the lock through the click handler. onCreate builds the
 * CardLockPresenter from the injected factory and subscribes lifecycle-bound observers to its
 * alert, block-type, card and progress LiveData. onCreateView sets the static texts and wires both
 * buttons. onDelayedStart pushes the mapped fidelity card and the block card types for the
 * presenter's country into that LiveData. selectedCardId starts null and gates the accept button.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.ScreenName;
import app.databinding2.LockReasonBinding;
import app.chat.master.BusinessMasterDataLoader;
import app.presentation.base.BaseTransitionFragment;
import app.cards.flow.CardLockPresenter;
import app.cards.flow.CardNavigationHost;
import app.cards.flow.LockCardObserver;
import app.cards.flow.LockCardProgressObserver;
import app.cards.flow.LockCardStateObserver;
import app.cards.flow.LockReasonsObserver;
import app.cards.flow.TransferPointsLinkSpan;
import app.cards.mapper.FidelityCardDetailMapper;
import app.cards.model.UiCardDetail;
import app.alert.content.AlertContent;
import app.map.view.LinkSpanFormatter;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.BlockCardType;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.cards.FidelityCard;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LockCardFragment extends BaseTransitionFragment<CardLockPresenter, LockReasonBinding> {

    /**
     * Injected before onCreate; createViewModel throws if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public CardNavigationHost routing;
    public CardLockPresenter viewModel;
    /**
     * Passed to the block-card request by the accept handler; while it is null, pressing accept
     * does nothing.
     */
    public Integer selectedCardId;

    /**
     * Static bridges for code outside the instance cover the binding, going back, showing the
     * progress indicator, showing an alert and dismissing the progress indicator.
     */
    public static final LockReasonBinding getBindingOf(LockCardFragment fragment) {
        return fragment.getBinding();
    }

    public static final void handleLockAction(LockCardFragment fragment) {
        fragment.goBack();
    }

    public static final void handleState(LockCardFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Shows a tappable transfer-points link when the card allows it, otherwise a warning text.
     */
    public static final void bindPointsText(LockCardFragment fragment, UiCardDetail cardDetail) {
        // Both conditions are needed: a null detail, or one with canTransferPoints false, shows
        // the warning text instead of the link.
        if (cardDetail != null && cardDetail.canTransferPoints) {
            TextView transferPointsTv = fragment.getBinding().transferPointsText;
            Context context = fragment.getContext();
            // When the fragment has no context, the text view is left untouched and keeps any
            // earlier text.
            if (context != null) {
                TransferPointsLinkSpan linkSpan = new TransferPointsLinkSpan(context, transferPointsTv, fragment);
                LinkSpanFormatter formatter = new LinkSpanFormatter();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Resources resources = context.getResources();
                // If resources are null, the formatter receives null text.
                String text = resources != null ? resources.getString(com.welnevo.welnevo.R.string.lock_pass_points) : null;
                Intrinsics.checkNotNullExpressionValue(transferPointsTv, "it");
                transferPointsTv.setText(formatter.applyLinkSpans(text, linkSpan));
                // LinkMovementMethod makes the link spans respond to taps, and highlight color 0
                // is fully transparent, so no highlight appears when tapped.
                transferPointsTv.setMovementMethod(LinkMovementMethod.getInstance());
                transferPointsTv.setHighlightColor(0);
            }
        } else {
            TextView transferPointsTv = fragment.getBinding().transferPointsText;
            Intrinsics.checkNotNullExpressionValue(transferPointsTv, "binding.transferPointsTv");
            transferPointsTv.setText(fragment.getString(com.welnevo.welnevo.R.string.lock_pass_points_warning));
        }
    }

    public static final void handleEvent(LockCardFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    public static final void retryLoad(LockCardFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * Returns the injected CardNavigationHost; reading it before assignment throws an
     * uninitialized-property exception.
     */
    @Override
    public NavigationViewModel getRouting() {
        CardNavigationHost cardNavigationHost = this.routing;
        if (cardNavigationHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return cardNavigationHost;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.rootLayout;
    }

    /**
     * Publishes the current fidelity card, mapped to UiCardDetail, to lockCardLiveData, then
     * always publishes the block card types from local business master data for the presenter's
     * country to progressLiveData.
     */
    @Override
    public void onDelayedStart() {
        CardLockPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FidelityCard card = presenter.getCardsUseCase.getFidelityCard();
        // With no stored card, lockCardLiveData keeps its previous value.
        if (card != null) {
            UiCardDetail cardDetail = new FidelityCardDetailMapper().map(card);
            presenter.lockCardLiveData.setValue(cardDetail);
        }
        CardLockPresenter currentPresenter = this.viewModel;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData<List<BlockCardType>> blockCardTypes = currentPresenter.progressLiveData;
        BusinessMasterDataLoader useCase = currentPresenter.getBusinessMasterDataUseCase;
        Country country = currentPresenter.country;
        // A missing master-data use case throws a NullPointerException, and a null country makes
        // checkNotNullParameter throw.
        if (useCase == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(country, "country");
        blockCardTypes.setValue(useCase.getBusinessMasterDataLocalDataSource().getBlockCardTypes(country));
    }

    /**
     * Creates the presenter first, since each subscription below dereferences it; all four
     * observers are bound to the fragment's lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.alertEvents.observe(this, new LockCardStateObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.progressLiveData.observe(this, new LockReasonsObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.lockCardLiveData.observe(this, new LockCardObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.progressEvents.observe(this, new LockCardProgressObserver<>(this));
    }

    /**
     * Relies on onCreate having created the presenter. Sets the fixed title and description texts,
     * then attaches handler 0 to the back button and handler 1 to the accept button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.CARD_LOCK_SCREEN);
        getBinding();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        getBinding().setLifecycleOwner(this);
        TextView titleText = getBinding().titleBar.screenTitle;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.titleBar.screenTitle");
        titleText.setText(getString(com.welnevo.welnevo.R.string.lock_card));
        TextView descriptionText = getBinding().lockTextDescription;
        Intrinsics.checkNotNullExpressionValue(descriptionText, "binding.lockTextDescriptionTv");
        descriptionText.setText(getString(com.welnevo.welnevo.R.string.lock_description));
        getBinding().titleBar.backButton.setOnClickListener(new LockCardFragment$ClickHandler(0, this));
        // The accept handler reads selectedCardId at click time, so a selection made after this
        // point is still used.
        getBinding().acceptButton.setOnClickListener(new LockCardFragment$ClickHandler(1, this));
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Fetches the CardLockPresenter from ViewModelProviders scoped to this fragment and stores it
     * in viewModel before returning it. Throws an uninitialized-property exception if the factory
     * was not injected.
     */
    @Override
    public CardLockPresenter createViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this, factory).get(CardLockPresenter.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        CardLockPresenter vm = (CardLockPresenter) provided;
        viewModel = vm;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return vm;
    }

    public void clearFindViewByIdCache() {}

    @Override
    public int getLayoutRes() {
        return com.welnevo.welnevo.R.layout.fragment_lock_card;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
