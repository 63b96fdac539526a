package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.nav.NavigationViewModel;
import app.analytics.ScreenName;
import app.databinding2.AbstractTransferPointsBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;
import app.cards.flow.CardDetailViewModel3;
import app.cards.flow.CardsNavigationHost;
import app.cards.flow.FidelityCardResultHandler2;
import app.cards.flow.TransferCardSpinnerObserver;
import app.cards.flow.TransferPointsCardObserver;
import app.cards.flow.TransferPointsObserver;
import app.cards.flow.TransferPointsProgressObserver;
import app.cards.model.UiCard;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

/**
 * Screen that moves points from sourceCard to destinationCard. The transfer button does nothing
 * until both fields are set.
 */
public final class TransferPointsFragment
        extends BaseTransitionFragment<CardDetailViewModel3, AbstractTransferPointsBinding> {
    public ViewModelProvider.Factory viewModelFactory;

    public CardsNavigationHost routing;

    public CardDetailViewModel3 viewModel;

    public UiCard sourceCard;

    public UiCard destinationCard;

    public static final AbstractTransferPointsBinding bindingOf(TransferPointsFragment transferPointsFragment) {
        return transferPointsFragment.getBinding();
    }

    /**
     * Static entry points let helper classes that hold the fragment reach its base-class actions.
     */
    public static final void navigateBack(TransferPointsFragment transferPointsFragment) {
        transferPointsFragment.goBack();
    }

    /**
     * Despite the name, this only dismisses the progress indicator. It does not reload any card.
     */
    public static final void refreshCards(TransferPointsFragment transferPointsFragment) {
        transferPointsFragment.dismissProgressIndicator();
    }

    public static final void handleEvent(TransferPointsFragment transferPointsFragment, AlertContent alertContent) {
        transferPointsFragment.showAlert(alertContent);
    }

    public static final void showLoading(TransferPointsFragment transferPointsFragment) {
        transferPointsFragment.showProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        CardsNavigationHost cardsNavigationHost = this.routing;
        return cardsNavigationHost;
    }

    @Override
    public View getTriggerView() {
        // The title bar's back trigger is the view handed to the base transition.
        return getBinding().titleBar.backButton;
    }

    /**
     * Reads the current card from cardSession, publishes its UI model, and reports success or a
     * server error through FidelityCardResultHandler.
     */
    @Override
    public void onDelayedStart() {
        CardDetailViewModel3 cardDetailViewModel = this.viewModel;
        UiCard uiCard = null;
        cardDetailViewModel.showProgress();
        FidelityCardResultHandler2 fidelityCardResultHandler = new FidelityCardResultHandler2(cardDetailViewModel);
        cardDetailViewModel.showProgress();
        FidelityCard card = cardDetailViewModel.getCardsUseCase.getFidelityCard();
        // getCard() returns directly, so progress is hidden before the result is handled.
        cardDetailViewModel.hideProgress();
        if (card != null) {
            MutableLiveData<UiCard> cardDetailLiveData = cardDetailViewModel.cardDetailLiveData;
            // Only cards with an id are mapped to a UI model
            if (card.getId() != null) {
                String id = card.getId();
                String typeDescription = card.getTypeDescription();
                String imageUrl = card.getImageUrl();
                String maskedNumber = card.getMaskedNumber();
                Double balance = card.getBalance();
                // True only when the flag equals "S". Null or any other value gives false.
                boolean isVirtual = card.getVirtualFlag() != null && Objects.equals(card.getVirtualFlag(), "S");
                uiCard = new UiCard(id, typeDescription, imageUrl, null, maskedNumber, null, balance, false, 1,
                        isVirtual, null, null, null, 4096);
            }
            // uiCard is still null when the card has no id, so cardDetailLiveData receives null in
            // that case.
            cardDetailLiveData.setValue(uiCard);
            // The handler gets the domain card, not the UI model.
            fidelityCardResultHandler.invoke(new PresentationResult.Success<>(card));
        } else {
            // A missing session card is reported with the generic server error text.
            fidelityCardResultHandler.invoke(
                    new PresentationResult.Error(cardDetailViewModel.context.getString(R.string.server_error), null, 2));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run first, because the observers below are attached to the viewModel it
        // assigns.
        initViewModel();
        this.viewModel.cardDetailLiveData.observe(this, new TransferPointsCardObserver<>(this));
        this.viewModel.cardsListLiveData.observe(this, new TransferCardSpinnerObserver<>(this));
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.alertEvents.observe(this, new TransferPointsObserver<>(this));
        BaseViewModel progressViewModel = this.viewModel;
        progressViewModel.progressEvents.observe(this, new TransferPointsProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // This runs on every view creation, so returning from the back stack tracks the screen
        // again.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        getEventTracking().trackScreen(ScreenName.CARD_TRANSFER_POINTS_SCREEN);
        AbstractTransferPointsBinding transferPointsBinding = getBinding();
        // Layout expressions bound to LiveData only update once a lifecycle owner is set.
        getBinding().setLifecycleOwner(this);
        TextView textView = getBinding().titleBar.screenTitle;
        textView.setText(getString(R.string.points_transfer));
        // Kind 0 closes the screen and kind 1 starts the transfer.
        getBinding().titleBar.backButton.setOnClickListener(new ActionClickListener(0, this));
        getBinding().transferPointsButton.setOnClickListener(new ActionClickListener(1, this));
        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public CardDetailViewModel3 initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // viewModelFactory must be assigned before onCreate. The provider keeps one
        // CardDetailViewModel per fragment across configuration changes.
        ViewModel model = ViewModelProviders.of(this, factory).get(CardDetailViewModel3.class);
        CardDetailViewModel3 cardDetailViewModel = (CardDetailViewModel3) model;
        this.viewModel = cardDetailViewModel;
        return cardDetailViewModel;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_transfer_points;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
