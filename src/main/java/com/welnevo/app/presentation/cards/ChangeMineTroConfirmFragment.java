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
import app.presentation.base.Result;
import app.cards.flow.CardInfoObserver;
import app.cards.flow.CardListViewModel;
import app.cards.flow.CardsBaseViewModel;
import app.cards.flow.ChangeMineTroConfirmArgs;
import app.cards.flow.ConfirmStationObserver;
import app.cards.flow.MultipleCardsObserver;
import app.cards.flow.StationObserver;
import app.cards.stations.AssociatedCardsAdapter;
import app.cards.model.UiCard;
import app.client.main.presentation.cards.model.UiCardItem;
import app.alert.content.AlertContent;
import app.nav.NavigationViewModel;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.ServiceStation;

import java.util.ArrayList;

import t1.r.p;
import t1.r.x;
import t1.r.y;

import unnamed.CardChangeResultHandler;
import unnamed.CardImageObserver;

import x1.n.c.h;
import x1.n.c.r;

/**
 * Confirmation screen for changing or adding the usual station. When adding fails for some cards,
 * a warning icon and a "Try again" button are shown.
 */
public final class ChangeMineTroConfirmFragment extends BaseTransitionFragment<CardListViewModel, CardStationsBinding> {

    public y.b viewModelFactory;
    public CardsBaseViewModel routing;
    public CardListViewModel viewModel;
    public AssociatedCardsAdapter updatedCardsAdapter;
    public final t1.v.f navArgs = new t1.v.f<>(r.a(ChangeMineTroConfirmArgs.class),
            new ChangeMineTroConfirmFragment$ArgumentsProvider(this));

    public static final CardStationsBinding getBindingOf(ChangeMineTroConfirmFragment fragment) {
        return fragment.getBinding();
    }

    public static final void callShowLoading(ChangeMineTroConfirmFragment fragment) {
        fragment.showLoading();
    }

    public static final void callShowAlert(ChangeMineTroConfirmFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    public static final void callHideLoading(ChangeMineTroConfirmFragment fragment) {
        fragment.hideLoading();
    }

    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        CardsBaseViewModel cardsBaseViewModel = this.routing;
        if (cardsBaseViewModel == null) {
            h.m("routing");
            throw null;
        }
        return cardsBaseViewModel;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.titleContainer;
    }

    @Override
    public void onDelayedStart() {
        CardListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel.startLoading();
        CardChangeResultHandler cardsResultHandler = new CardChangeResultHandler(0, viewModel);
        viewModel.startLoading();
        if (viewModel.isPending) {
            FidelityCard card = viewModel.cardsUseCase.cardsRepository.getSelectedCard();
            viewModel.stopLoading();
            if (card != null) {
                cardsResultHandler.onResult(new Result.Success<>(x1.h.a));
                p<UiCard> cardsState = viewModel.cardsState;
                h.e(card, "from");
                UiCard uiCard;
                if (card.getId() != null) {
                    String id = card.getId();
                    String typeDescription = card.getTypeDescription();
                    String imageUrl = card.getImageUrl();
                    String maskedNumber = card.getMaskedNumber();
                    Double balance = card.getBalance();
                    boolean isVirtual = card.getVirtualFlag() != null && h.a(card.getVirtualFlag(), "S");
                    uiCard = new UiCard(id, typeDescription, imageUrl, null, maskedNumber, null, balance, false, 1,
                            isVirtual, null, null, null, 4096);
                } else {
                    uiCard = null;
                }
                cardsState.j(uiCard);
            } else {
                cardsResultHandler.onResult(new Result.Error(
                        viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
            }
        } else {
            ArrayList<UiCardItem> list = viewModel.cardsUseCase.cardsRepository.getUpdatedCards();
            viewModel.stopLoading();
            if (list != null) {
                cardsResultHandler.onResult(new Result.Success<>(x1.h.a));
                viewModel.cardItems.j(list);
            } else {
                cardsResultHandler.onResult(new Result.Error(
                        viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
            }
        }
        viewModel.startLoading();
        CardChangeResultHandler stationResultHandler = new CardChangeResultHandler(1, viewModel);
        viewModel.startLoading();
        ServiceStation station = viewModel.stationsUseCase.stationsRepository.getMineTro();
        viewModel.stopLoading();
        if (station != null) {
            stationResultHandler.onResult(new Result.Success<>(x1.h.a));
            viewModel.selectedStation.j(station);
        } else {
            stationResultHandler.onResult(new Result.Error(
                    viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.cardsState.e(this, new CardInfoObserver<>(this));
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.cardItems.e(this, new MultipleCardsObserver<>(this));
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.isLoading.e(this, new CardImageObserver<>(0, this));
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.selectedStation.e(this, new StationObserver<>(this));
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.progressEvents.e(this, new CardImageObserver<>(1, this));
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.alertEvents.e(this, new ConfirmStationObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h.e(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getTracker().trackScreen(ScreenName.CARD_CHANGE_STATION_CONFIRMATION_SCREEN);
        getBinding();
        Drawable drawable = null;
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        getBinding().m(this);
        boolean isComesFromCardDetail = getNavArgs().isComesFromCardDetail();
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.isCardDetail = isComesFromCardDetail;
        boolean isHasCardSelected = getNavArgs().isHasCardSelected();
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        this.viewModel.isPending = isHasCardSelected;
        boolean isHasCardError = getNavArgs().isHasCardError();
        if (isHasCardSelected) {
            TextView screenTitle = getBinding().titleBar.screenTitle;
            h.d(screenTitle, "binding.titleBar.screenTitle");
            screenTitle.setText(getString(com.welnevo.welnevo.R.string.change_usual_station));
            TextView congratsTv = getBinding().congratsTv;
            h.d(congratsTv, "binding.congratsTv");
            congratsTv.setText(getString(com.welnevo.welnevo.R.string.congrats_usual_station));
            ImageView statusImage = getBinding().statusImage;
            Context context = getContext();
            statusImage.setImageDrawable(context != null ? context.getDrawable(com.welnevo.welnevo.R.drawable.ic_success)
                    : drawable);
        } else {
            TextView screenTitle = getBinding().titleBar.screenTitle;
            h.d(screenTitle, "binding.titleBar.screenTitle");
            screenTitle.setText(getString(com.welnevo.welnevo.R.string.add_usual_station));
            if (isHasCardError) {
                TextView congratsTv = getBinding().congratsTv;
                h.d(congratsTv, "binding.congratsTv");
                congratsTv.setText(getString(com.welnevo.welnevo.R.string.add_usual_station_some_errors));
                ImageView statusImage = getBinding().statusImage;
                Context context = getContext();
                statusImage.setImageDrawable(context != null
                        ? context.getDrawable(com.welnevo.welnevo.R.drawable.ico_warning) : drawable);
                Button tryAgainBt = getBinding().tryAgainBt;
                h.d(tryAgainBt, "binding.tryAgainBt");
                CampaignMediaUtilsKt.setVisible(tryAgainBt);
                getBinding().tryAgainBt.setOnClickListener(new ChangeMineTroConfirmFragment$ClickHandler(0, this));
            } else {
                TextView congratsTv = getBinding().congratsTv;
                h.d(congratsTv, "binding.congratsTv");
                congratsTv.setText(getString(com.welnevo.welnevo.R.string.added_several_cards_usual_station_info));
                ImageView statusImage = getBinding().statusImage;
                Context context = getContext();
                statusImage.setImageDrawable(context != null
                        ? context.getDrawable(com.welnevo.welnevo.R.drawable.ic_success) : drawable);
            }
        }
        ImageButton imageButton = getBinding().titleBar.backButton;
        h.d(imageButton, "binding.titleBar.backButton");
        CampaignMediaUtilsKt.setGone(imageButton);
        getBinding().selectCardButton.setOnClickListener(new ChangeMineTroConfirmFragment$ClickHandler(1, this));
        RecyclerView recyclerView = getBinding().updatedCardsRv;
        h.d(recyclerView, "binding.updatedCardsRv");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context requireContext = requireContext();
        h.d(requireContext, "requireContext()");
        AssociatedCardsAdapter associatedCardsAdapter = new AssociatedCardsAdapter(requireContext);
        this.updatedCardsAdapter = associatedCardsAdapter;
        RecyclerView updatedCardsRv = getBinding().updatedCardsRv;
        h.d(updatedCardsRv, "binding.updatedCardsRv");
        updatedCardsRv.setAdapter(associatedCardsAdapter);
        View root = getBinding().e_3;
        h.d(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!getNavArgs().isHasCardSelected()) {
            CardListViewModel cardListViewModel = this.viewModel;
            if (cardListViewModel == null) {
                h.m("viewModel");
                throw null;
            }
            cardListViewModel.isLoading.i(Country.Portugal == cardListViewModel.sessionUseCase.getCountry());
        }
    }

    @Override
    public CardListViewModel createViewModel() {
        y.b factory = viewModelFactory;
        if (factory == null) {
            h.m("viewModelFactory");
            throw null;
        }
        x provided = s1.a.b.a.a.b0(this, factory).a(CardListViewModel.class);
        h.d(provided, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        CardListViewModel vm = (CardListViewModel) provided;
        viewModel = vm;
        if (vm == null) {
            h.m("viewModel");
            throw null;
        }
        return vm;
    }

    @Override
    public void clearFindViewByIdCache() {}

    @Override
    public int getLayoutId() {
        return com.welnevo.welnevo.R.layout.fragment_change_usual_station_confirm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final ChangeMineTroConfirmArgs getNavArgs() {
        return (ChangeMineTroConfirmArgs) this.navArgs.getValue();
    }
}
