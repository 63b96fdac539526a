/*
 * Shows the result of changing or adding a usual station, filled from card and station data held
 * by the view model's use case. onCreate builds the CardListViewModel from the injected factory
 * and subscribes lifecycle-bound observers to its LiveData. onCreateView reads the navigation
 * arguments, copies the card-detail and card-selected flags into the view model, and picks the
 * title, message, icon and buttons. onDelayedStart then reads the card or card list and the
 * service station, pushes each into LiveData, and reports success or a server error to a
 * CardChangeResultHandler. The factory must be injected before onCreate runs.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ScreenName;
import app.databinding2.CardStationsBinding;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.PresentationResult;
import app.cards.flow.CardInfoObserver;
import app.cards.flow.CardListViewModel;
import app.cards.flow.CardsBaseViewModel;
import app.cards.flow.ChangeMineTroConfirmArgs;
import app.cards.flow.ConfirmStationObserver;
import app.cards.flow.MultipleCardsObserver;
import app.cards.flow.StationObserver;
import app.cards.stations.AssociatedCardsAdapter;
import app.cards.model.UiCard;
import app.cards.model.UiCardChangeStation;
import app.alert.content.AlertContent;
import app.nav.NavigationViewModel;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.ServiceStation;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CardChangeResultHandler;
import unnamed.CardImageObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Confirmation screen for changing or adding the usual station. When adding fails for some cards,
 * a warning icon and a "Try again" button are shown.
 */
public final class ChangeMineTroConfirmFragment extends BaseTransitionFragment<CardListViewModel, CardStationsBinding> {

    /**
     * Injected before onCreate; createViewModel throws if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting; reading it before it is assigned throws an uninitialized-property
     * exception.
     */
    public CardsBaseViewModel routing;
    /**
     * Set by createViewModel in onCreate and read by every later lifecycle step and by both click
     * handlers, so it must not be used before onCreate.
     */
    public CardListViewModel viewModel;
    /**
     * Created and attached to the updated-cards list in onCreateView, so a new adapter replaces it
     * each time the view is rebuilt.
     */
    public AssociatedCardsAdapter updatedCardsAdapter;
    /**
     * Parses ChangeMineTroConfirmArgs lazily from the fragment's arguments Bundle, supplied by the
     * ArgumentsProvider, so the arguments must exist before getNavArgs is first called.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChangeMineTroConfirmArgs.class),
            new ChangeMineTroConfirmFragment$ArgumentsProvider(this));

    /**
     * Static bridges let code outside the instance reach the binding and the indicator and alert
     * helpers; note that handleState shows the progress indicator and retryLoad dismisses it.
     */
    public static final CardStationsBinding getBindingOf(ChangeMineTroConfirmFragment fragment) {
        return fragment.getBinding();
    }

    public static final void handleState(ChangeMineTroConfirmFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void handleEvent(ChangeMineTroConfirmFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    public static final void retryLoad(ChangeMineTroConfirmFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * Always consumes the back press by returning true after hiding the keyboard and going back,
     * even though the title bar's back button is hidden.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        CardsBaseViewModel cardsBaseViewModel = this.routing;
        if (cardsBaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return cardsBaseViewModel;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBarBinding.rootLayout;
    }

    /**
     * Loads data in two stages: first the card data, chosen by isPending, which onCreateView sets
     * from the card-selected argument; then the service station. Each stage reports a Success or a
     * server-error Error to its own CardChangeResultHandler, index 0 for cards and 1 for the
     * station, before the data is written to LiveData.
     */
    @Override
    public void onDelayedStart() {
        CardListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.showProgress();
        CardChangeResultHandler cardsResultHandler = new CardChangeResultHandler(0, viewModel);
        viewModel.showProgress();
        // With a selected card, the single fidelity card is shown; otherwise the cached list of
        // UiCardChangeStation items is shown.
        if (viewModel.isPending) {
            FidelityCard card = viewModel.getCardsUseCase.getFidelityCard();
            viewModel.hideProgress();
            if (card != null) {
                // Success is reported before cardsState changes, so the handler runs before the
                // card observer sees the new value.
                cardsResultHandler.invoke(new PresentationResult.Success<>(kotlin.Unit.INSTANCE));
                MutableLiveData<UiCard> cardsState = viewModel.cardsState;
                Intrinsics.checkNotNullParameter(card, "from");
                UiCard uiCard;
                // A card without an id maps to a null UiCard, and that null is still set on
                // cardsState.
                if (card.getId() != null) {
                    String id = card.getId();
                    String typeDescription = card.getTypeDescription();
                    String imageUrl = card.getImageUrl();
                    String maskedNumber = card.getMaskedNumber();
                    Double balance = card.getBalance();
                    // The card counts as virtual only when its flag equals "S"; for example, "S"
                    // gives true, while "N" or a null flag gives false.
                    boolean isVirtual = card.getVirtualFlag() != null && Intrinsics.areEqual(card.getVirtualFlag(), "S");
                    uiCard = new UiCard(id, typeDescription, imageUrl, null, maskedNumber, null, balance, false, 1,
                            isVirtual, null, null, null, 4096);
                } else {
                    uiCard = null;
                }
                cardsState.setValue(uiCard);
            } else {
                // A missing card yields an Error with the server_error message and leaves
                // cardsState unchanged.
                cardsResultHandler.invoke(new PresentationResult.Error(
                        viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
            }
        } else {
            ArrayList<UiCardChangeStation> list = viewModel.getCardsUseCase.localDataSource.getCardItems();
            viewModel.hideProgress();
            // A null list reports the same server-error result and leaves cardItems unchanged; an
            // empty list still counts as success.
            if (list != null) {
                cardsResultHandler.invoke(new PresentationResult.Success<>(kotlin.Unit.INSTANCE));
                viewModel.cardItems.setValue(list);
            } else {
                cardsResultHandler.invoke(new PresentationResult.Error(
                        viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
            }
        }
        viewModel.showProgress();
        CardChangeResultHandler stationResultHandler = new CardChangeResultHandler(1, viewModel);
        viewModel.showProgress();
        // The station stage runs whatever the outcome of the card stage, so both handlers are
        // invoked once on every start.
        ServiceStation station = viewModel.getCardsUseCase.localDataSource.getServiceStation();
        viewModel.hideProgress();
        if (station != null) {
            stationResultHandler.invoke(new PresentationResult.Success<>(kotlin.Unit.INSTANCE));
            viewModel.selectedStation.setValue(station);
        } else {
            stationResultHandler.invoke(new PresentationResult.Error(
                    viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
        }
    }

    /**
     * Creates the view model first, since each subscription below dereferences it. Every observer
     * is bound to the fragment's lifecycle, so it only receives values while the fragment is at
     * least started and is removed on destroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.cardsState.observe(this, new CardInfoObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.cardItems.observe(this, new MultipleCardsObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The same CardImageObserver class serves both isLoading and progressEvents, told apart by
        // its first constructor argument.
        this.viewModel.isLoading.observe(this, new CardImageObserver<>(0, this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.selectedStation.observe(this, new StationObserver<>(this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.progressEvents.observe(this, new CardImageObserver<>(1, this));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.alertEvents.observe(this, new ConfirmStationObserver<>(this));
    }

    /**
     * Relies on onCreate having created the view model. The argument flags pick one of three
     * layouts. A selected card gives the change title with a success icon. No selected card with
     * errors gives the add title, a warning icon and a visible Try again button wired to handler
     * 0. No selected card without errors gives the add title, an info message and a success icon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.CARD_CHANGE_STATION_CONFIRMATION_SCREEN);
        getBinding();
        Drawable drawable = null;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        getBinding().setLifecycleOwner(this);
        boolean isComesFromCardDetail = getNavArgs().isComesFromCardDetail();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // onDelayedStart later reads isPending to choose between the single card and the card
        // list.
        this.viewModel.isCardDetail = isComesFromCardDetail;
        boolean isHasCardSelected = getNavArgs().isHasCardSelected();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.viewModel.isPending = isHasCardSelected;
        boolean isHasCardError = getNavArgs().isHasCardError();
        if (isHasCardSelected) {
            TextView screenTitle = getBinding().titleBarBinding.screenTitle;
            Intrinsics.checkNotNullExpressionValue(screenTitle, "binding.titleBar.screenTitle");
            screenTitle.setText(getString(com.welnevo.welnevo.R.string.change_usual_station));
            TextView congratsTv = getBinding().congratsTv;
            Intrinsics.checkNotNullExpressionValue(congratsTv, "binding.congratsTv");
            congratsTv.setText(getString(com.welnevo.welnevo.R.string.congrats_usual_station));
            ImageView statusImage = getBinding().statusImage;
            Context context = getContext();
            // When the fragment has no context, the image is cleared, because the fallback
            // drawable is always null.
            statusImage.setImageDrawable(context != null ? context.getDrawable(com.welnevo.welnevo.R.drawable.ic_success)
                    : drawable);
        } else {
            TextView screenTitle = getBinding().titleBarBinding.screenTitle;
            Intrinsics.checkNotNullExpressionValue(screenTitle, "binding.titleBar.screenTitle");
            screenTitle.setText(getString(com.welnevo.welnevo.R.string.add_usual_station));
            if (isHasCardError) {
                TextView congratsTv = getBinding().congratsTv;
                Intrinsics.checkNotNullExpressionValue(congratsTv, "binding.congratsTv");
                congratsTv.setText(getString(com.welnevo.welnevo.R.string.add_usual_station_some_errors));
                ImageView statusImage = getBinding().statusImage;
                Context context = getContext();
                statusImage.setImageDrawable(context != null
                        ? context.getDrawable(com.welnevo.welnevo.R.drawable.ico_warning) : drawable);
                Button tryAgainBt = getBinding().tryAgainBt;
                Intrinsics.checkNotNullExpressionValue(tryAgainBt, "binding.tryAgainBt");
                CampaignMediaUtilsKt.setVisible(tryAgainBt);
                getBinding().tryAgainBt.setOnClickListener(new ChangeMineTroConfirmFragment$ClickHandler(0, this));
            } else {
                TextView congratsTv = getBinding().congratsTv;
                Intrinsics.checkNotNullExpressionValue(congratsTv, "binding.congratsTv");
                congratsTv.setText(getString(com.welnevo.welnevo.R.string.added_several_cards_usual_station_info));
                ImageView statusImage = getBinding().statusImage;
                Context context = getContext();
                statusImage.setImageDrawable(context != null
                        ? context.getDrawable(com.welnevo.welnevo.R.drawable.ic_success) : drawable);
            }
        }
        ImageButton imageButton = getBinding().titleBarBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.titleBar.backButton");
        // The back arrow is hidden in every branch, so leaving this screen depends on handleBack
        // or on the bottom button, which closes the view model through handler 1.
        CampaignMediaUtilsKt.setGone(imageButton);
        getBinding().selectCardButton.setOnClickListener(new ChangeMineTroConfirmFragment$ClickHandler(1, this));
        RecyclerView recyclerView = getBinding().updatedCardsRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.updatedCardsRv");
        // The list uses a vertical linear layout and a fresh AssociatedCardsAdapter built from
        // requireContext, which throws if the fragment is detached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AssociatedCardsAdapter associatedCardsAdapter = new AssociatedCardsAdapter(requireContext);
        this.updatedCardsAdapter = associatedCardsAdapter;
        RecyclerView updatedCardsRv = getBinding().updatedCardsRv;
        Intrinsics.checkNotNullExpressionValue(updatedCardsRv, "binding.updatedCardsRv");
        updatedCardsRv.setAdapter(associatedCardsAdapter);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Only when no card was selected, posts to isLoading whether the session country is Portugal;
     * for example, a Portugal session posts true and any other country posts false. postValue
     * delivers the value later on the main thread rather than immediately.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!getNavArgs().isHasCardSelected()) {
            CardListViewModel cardListViewModel = this.viewModel;
            if (cardListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            cardListViewModel.isLoading.postValue(Country.Portugal == cardListViewModel.sessionUseCase.getCountry());
        }
    }

    /**
     * Fetches the CardListViewModel from ViewModelProviders scoped to this fragment, so the same
     * instance is returned across configuration changes while the fragment lives, and stores it in
     * viewModel before returning it. Throws an uninitialized-property exception if the factory was
     * not injected.
     */
    @Override
    public CardListViewModel createViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this, factory).get(CardListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        CardListViewModel vm = (CardListViewModel) provided;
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
        return com.welnevo.welnevo.R.layout.fragment_change_usual_station_confirm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the navigation arguments through navArgs and throws IllegalStateException if the
     * fragment has no arguments Bundle.
     */
    public final ChangeMineTroConfirmArgs getNavArgs() {
        return (ChangeMineTroConfirmArgs) this.navArgs.getValue();
    }
}
