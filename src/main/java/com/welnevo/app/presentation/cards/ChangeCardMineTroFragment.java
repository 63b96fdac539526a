package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.alert.content.AlertContent;
import app.cards.flow.CardNumberObserver3;
import app.cards.flow.ChangeCardMineTroFragmentArgs;
import app.cards.flow.ChangeMineTroResultHandler;
import app.cards.flow.ChangeMineTroViewModel;
import app.cards.flow.CountrySpinnerListener2;
import app.cards.flow.ErrorForwardingHandler;
import app.cards.flow.MineTroCardsObserver;
import app.cards.flow.MineTroChangeHandler;
import app.cards.flow.MineTroObserver;
import app.cards.flow.MineTroSetHandler;
import app.cards.flow.ProvinceListObserver;
import app.cards.flow.ServiceStationListener;
import app.cards.flow.StationListObserver;
import app.cards.flow.TownListObserver;
import app.cards.model.UiCard;
import app.cards.stations.MineTroAdapter;
import app.databinding2.CardStationsBindingImpl;
import app.domain.usecases.cards.ChangeMultipleServiceInputParams;
import app.domain.usecases.cards.ChangeUsualServiceInputParams;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.welnevo.R;

import unnamed.ChangeCardMineTroObserver;

/**
 * Usual station screen: the card (the one chosen before, or one picked in the card spinner, "all"
 * for every card), then country, province and town spinners that narrow the station list. Picking
 * a station changes the usual station of the card, or of all the cards.
 */
public final class ChangeCardMineTroFragment extends BaseTransitionFragment<ChangeMineTroViewModel, CardStationsBindingImpl> implements ServiceStationListener {

    public ChangeMineTroViewModel viewModel;

    public MineTroAdapter stationsAdapter;

    /** The card whose station changes when the screen opens with a card selected. */
    public UiCard usualCard;

    /** Position of the chosen country, restored when the country list reloads. */
    public Integer stationNumber;

    /** Position of the chosen province, restored when the province list reloads. */
    public Integer provincePosition;

    /** Position of the chosen town, restored when the town list reloads. */
    public Integer townPosition;

    /** Id of the chosen country. */
    public String selectedCardId;

    /** Code of the chosen province, or null while the placeholder is chosen. */
    public String cardsHolder;

    public boolean hasCardSelected;

    @Override
    public NavigationViewModel getRouting() {
        return viewModel.routing;
    }

    @Override
    public ChangeMineTroViewModel createViewModel() {
        // viewModel is set by the injector before onCreate.
        return viewModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_card_usual_station;
    }

    @Override
    public View getTriggerView() {
        return getBinding().toolbar.backButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeCardMineTroFragmentArgs args = ChangeCardMineTroFragmentArgs.fromBundle(requireArguments());
        hasCardSelected = args.hasCardSelected();
        createViewModel();
        viewModel.comesFromCardDetail = args.comesFromCardDetail();
        viewModel.progressEvents.observe(this, new ChangeCardMineTroObserver<>(1, this));
        viewModel.alertEvents.observe(this, new MineTroObserver<>(this));
        viewModel.fidelityCards.observe(this, new MineTroCardsObserver<>(this));
        viewModel.alertState.observe(this, new CardNumberObserver3<>(this));
        viewModel.countryCodes.observe(this, new CountrySpinnerListener2<>(this));
        viewModel.provinces.observe(this, new ProvinceListObserver(this));
        viewModel.towns.observe(this, new TownListObserver(this));
        viewModel.serviceStations.observe(this, new StationListObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.screenTitle.setText(getString(R.string.change_usual_station));
        getBinding().toolbar.backButton.setOnClickListener(v -> viewModel.navigateUp());
        // With a card chosen before, its image and number show instead of the card spinner.
        if (hasCardSelected) {
            CampaignMediaUtilsKt.setVisible(getBinding().cardLayout);
            CampaignMediaUtilsKt.setGone(getBinding().cardSelectorLayout);
        } else {
            CampaignMediaUtilsKt.setGone(getBinding().cardLayout);
            CampaignMediaUtilsKt.setVisible(getBinding().cardSelectorLayout);
        }
        stationsAdapter = new MineTroAdapter(requireContext());
        stationsAdapter.listener = this;
        getBinding().stationsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().stationsRv.setAdapter(stationsAdapter);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the cards and the countries while there is a session, else leaves the screen.
        new ChangeCardMineTroObserver<Boolean>(0, this).onChanged(viewModel.session.getSession() != null);
    }

    @Override
    public void onServiceStationSelected(ServiceStation serviceStation) {
        ChangeMineTroViewModel viewModel = this.viewModel;
        String cardId;
        if (hasCardSelected) {
            cardId = usualCard != null ? usualCard.id : null;
        } else {
            FidelityCard card = (FidelityCard) getBinding().selectCardSp.getSelectedItem();
            cardId = card != null ? card.getId() : null;
            // The confirmation shows the card chosen here as the selected one.
            if (cardId != null && !"all".equals(cardId)) {
                viewModel.getCardsUseCase.localDataSource.setSelectedFidelityCard(card);
            }
        }
        // The spinner's first row is the placeholder: no card, nothing to change.
        if (cardId == null) {
            return;
        }
        viewModel.showProgress();
        if ("all".equals(cardId)) {
            viewModel.changeMultipleUsualServiceStationUseCase.execute(
                    new ChangeMultipleServiceInputParams(viewModel.fidelityCards.getValue(), serviceStation.getStationNumber()),
                    new ChangeMineTroResultHandler(viewModel, new MineTroSetHandler(viewModel, serviceStation)));
        } else {
            viewModel.changeUsualServiceStationUseCase.execute(
                    new ChangeUsualServiceInputParams(cardId, serviceStation.getStationNumber()),
                    new ErrorForwardingHandler(viewModel, new MineTroChangeHandler(viewModel, serviceStation)));
        }
    }

    public static final void goBack(ChangeCardMineTroFragment fragment) {
        fragment.goBack();
    }

    /** Shows the progress indicator. */
    public static final void onStationsLoaded(ChangeCardMineTroFragment fragment) {
        fragment.showProgressIndicator();
    }

    /** Dismisses the progress indicator. */
    public static final void showStationList(ChangeCardMineTroFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /** Shows the given alert. */
    public static final void onCardSelected(ChangeCardMineTroFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }
}
