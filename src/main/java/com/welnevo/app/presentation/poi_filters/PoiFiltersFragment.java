/*
 * Lets the user choose which kinds of points of interest to search for: service stations, bottled
 * gas points, garages or favorites, plus service categories and products. onCreate restores
 * showMoreServices and registers the view model observers. onCreateView attaches
 * FilterCheckedListener to the four radios and FilterClickListener to the search and see-applied
 * controls. onViewCreated then loads the starting filter into PoiFilterViewModel and sets the
 * radios. The view model's four flags and two id lists are shared state, read and written by this
 * fragment and both listener classes; FilterClickListener commits them as a PoiFilter. The
 * fragment itself keeps the tracking label and showMoreServices, which survives recreation.
 */
package com.welnevo.app.presentation.poi_filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Transition;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.alert.content.AlertContent;
import app.analytics.ScreenName;
import app.config.AppConfig;
import app.databinding2.AbstractMenuBinding;
import app.filter.model.PoiFilter;
import app.nav.NavigationViewModel;
import app.poi.filters.PoiFiltersAppliedCountObserver;
import app.poi.filters.PoiFiltersCategoriesObserver;
import app.poi.filters.PoiFiltersRouting;
import app.poi.filters.PoiFiltersSelectedObserver;
import app.poi.filters.PoiFilterViewModel;
import app.poi.filters.ServicesCallback;
import app.poi.usecases.GetFiltersByFeatureTypeParams;
import app.presentation.base.BaseTransitionFragment;

import androidx.lifecycle.MutableLiveData;

import unnamed.FavoritesVisibilityObserver;

public final class PoiFiltersFragment
        extends BaseTransitionFragment<PoiFilterViewModel, AbstractMenuBinding> {
    public boolean showMoreServices;

    @Override
    public boolean handleBack() {
        // Back is always consumed here and routed through the transition-aware close.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    /**
     * Set by the apply and visibility methods when their type is checked, and sent with the search
     * tracking event.
     */
    public String selectedFilterLabel = "";
    public PoiFilterViewModel viewModel;


    public ViewModelProvider.Factory viewModelFactory;


    public PoiFiltersRouting routing;

    @Override
    public NavigationViewModel getRouting() {
        return this.routing;
    }

    // Accessors for the listener and observer classes of this screen.
    public static final void onPointOfSaleChecked(PoiFiltersFragment fragment, boolean isChecked) {
        fragment.applyPointOfSaleFilter(isChecked);
    }

    public static final void onCarRepairChecked(PoiFiltersFragment fragment, boolean isChecked) {
        fragment.applyCarRepairFilter(isChecked);
    }

    public static final void onFavoritesChecked(PoiFiltersFragment fragment, boolean isChecked) {
        fragment.applyFavoritesFilter(isChecked);
    }

    public static final AbstractMenuBinding getFragmentBinding(PoiFiltersFragment fragment) {
        return fragment.getBinding();
    }

    public static final PoiFilterViewModel getViewModel(PoiFiltersFragment fragment) {
        return fragment.viewModel;
    }

    public static final void goBack(PoiFiltersFragment fragment) {
        fragment.goBack();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_poifilter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation.
        getEventTracking().trackScreen(ScreenName.POI_FILTERS_SCREEN);
        if (savedInstanceState != null) {
            this.showMoreServices = savedInstanceState.getBoolean("SHOW_MORE_SERVICES", false);
        }

        // The view model has to exist before the observers below are attached to its streams.
        initViewModel();
        viewModel.filtersLiveData.observe(this, new PoiFiltersCategoriesObserver<>(this));
        // This stream receives the logged-in flag that onViewCreated sets.
        viewModel.isLoadingLiveData.observe(this, new FavoritesVisibilityObserver<>(0, this));
        viewModel.selectedCount.observe(this, new PoiFiltersAppliedCountObserver<>(this));
        viewModel.alertEvents.observe(this, new PoiFiltersSelectedObserver<>(this));
        viewModel.progressEvents.observe(this, new FavoritesVisibilityObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding();
        getBinding().setLifecycleOwner(this);
        getBinding().titleBar.titleText.setText(R.string.close_to_you);
        // Listeners are attached here, before onViewCreated calls setChecked, so those calls can
        // fire them.
        getBinding().serviceStationRadio.setOnCheckedChangeListener(new FilterCheckedListener(0, this));
        getBinding().bottledGasRadio.setOnCheckedChangeListener(new FilterCheckedListener(1, this));
        getBinding().garageRadio.setOnCheckedChangeListener(new FilterCheckedListener(2, this));
        getBinding().favoritesRadio.setOnCheckedChangeListener(new FilterCheckedListener(3, this));
        getBinding().searchButton.setOnClickListener(new FilterClickListener(0, this));
        getBinding().seeFiltersAppliedText.setOnClickListener(new FilterClickListener(1, this));
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always saved, and read back in onCreate with false as the default.
        outState.putBoolean("SHOW_MORE_SERVICES", showMoreServices);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PoiFilterViewModel filterViewModel = viewModel;
        PoiFilter filter = filterViewModel.poiFilterUseCase.getRouteFilter();
        // When AppConfig.isEnabled, the route filter is used first, then the previous route, then
        // an empty filter with all flags false. Otherwise a missing route filter falls back to the
        // stored POI filter.
        if (AppConfig.isEnabled) {
            if (filter == null) {
                filter = filterViewModel.poiFilterUseCase.poiLocalDataSource.getPreviousRoute();
            }
            if (filter == null) {
                filter = new PoiFilter(false, false, false, false, null, null);
            }
        } else if (filter == null) {
            filter = filterViewModel.poiFilterUseCase.getPoiFilter();
        }

        // Mapping used throughout: gas stations go to showFree, car repair to showOpen, bottled
        // gas to showNew and favorites to showPromo.
        filterViewModel.showFree = filter.searchGasStations;
        filterViewModel.showOpen = filter.searchCarRepair;
        filterViewModel.showNew = filter.searchBottledGas;
        filterViewModel.showPromo = filter.searchFavorites;

        // Work on copies so the stored filter is not modified until it is applied.
        List<Integer> services = filter.servicesToSearch;
        ArrayList<Integer> categoryIds;
        if (services != null) {
            categoryIds = new ArrayList<>();
            categoryIds.addAll(services);
        } else {
            categoryIds = null;
        }
        filterViewModel.selectedCategoryIds = categoryIds;

        List<Integer> products = filter.productsToSearch;
        ArrayList<Integer> productIds;
        if (products != null) {
            productIds = new ArrayList<>();
            productIds.addAll(products);
        } else {
            productIds = null;
        }
        filterViewModel.selectedProductIds = productIds;

        // Applies the loaded flags and recounts selections before the radios are set below.
        filterViewModel.applyFilters();
        filterViewModel.updateSelectedCount();
        MutableLiveData<Boolean> loggedIn = filterViewModel.isLoadingLiveData;
        User user = filterViewModel.sessionUseCase.getUser();
        // True only when the session has a user with a non-null id; the field name does not
        // describe this value.
        loggedIn.setValue((user != null ? user.getId() : null) != null);
        filterViewModel.showProgress();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The device language code, such as "en", is passed along with the request.
        GetFiltersByFeatureTypeParams params = new GetFiltersByFeatureTypeParams(2, language);
        // Progress shown above covers this request; ServicesCallback receives the view model and
        // the starting filter.
        filterViewModel.getFiltersByFeatureTypeUseCase.execute(params, new ServicesCallback(filterViewModel, filter));

        // Services
        boolean showStations = viewModel.showFree;
        RadioButton serviceStation = getBinding().serviceStationRadio;
        // setChecked fires FilterCheckedListener only when the state actually changes, so the flag
        // may be applied again besides the explicit call below.
        serviceStation.setChecked(showStations);
        updateStationsVisibility(showStations);

        // CarRepair
        boolean showGarages = viewModel.showOpen;
        RadioButton garageOrbita = getBinding().garageRadio;
        garageOrbita.setChecked(showGarages);
        applyCarRepairFilter(showGarages);

        // PointOfSale
        boolean showBottledGas = viewModel.showNew;
        RadioButton pointBottledGas = getBinding().bottledGasRadio;
        pointBottledGas.setChecked(showBottledGas);
        applyPointOfSaleFilter(showBottledGas);

        // Favorites
        boolean showFavorites = viewModel.showPromo;
        RadioButton favorites = getBinding().favoritesRadio;
        favorites.setChecked(showFavorites);
        applyFavoritesFilter(showFavorites);
    }

    /**
     * When checked, sets the label and hides the station container; in every case it collapses the
     * extra services.
     */
    public final void applyFavoritesFilter(boolean isChecked) {
        if (isChecked) {
            selectedFilterLabel = this.getString(R.string.favorites);
            LinearLayout container = getBinding().gasStationFiltersContainer;
            // 8 is View.GONE.
            container.setVisibility(8);
        }
        showMoreServices = false;
    }

    public final void applyCarRepairFilter(boolean isChecked) {
        if (isChecked) {
            selectedFilterLabel = this.getString(R.string.car_repair_tab);
            LinearLayout container = getBinding().gasStationFiltersContainer;
            container.setVisibility(8);
        }

        showMoreServices = false;
    }

    public final void applyPointOfSaleFilter(boolean isChecked) {
        if (isChecked) {
            selectedFilterLabel = this.getString(R.string.point_of_sale_tab);
            LinearLayout container = getBinding().gasStationFiltersContainer;
            container.setVisibility(8);
        }

        showMoreServices = false;
    }

    /**
     * Only service stations show the station filter container. This method does not touch
     * showMoreServices.
     */
    public final void updateStationsVisibility(boolean isChecked) {
        if (isChecked) {
            selectedFilterLabel = this.getString(R.string.service_stations_and_stores);
            LinearLayout container = getBinding().gasStationFiltersContainer;
            // 0 is View.VISIBLE.
            container.setVisibility(0);
        } else {
            LinearLayout container = getBinding().gasStationFiltersContainer;
            container.setVisibility(8);
        }

    }

    @Override
    public PoiFilterViewModel initViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        // The instance is scoped to this fragment, so the listeners and observers reach the same
        // view model through getViewModel.
        ViewModel vm = androidx.lifecycle.ViewModelProviders.of(this, factory).get(PoiFilterViewModel.class);
        PoiFilterViewModel created = (PoiFilterViewModel) vm;
        this.viewModel = created;
        return created;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void showErrorMessage(PoiFiltersFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    public static final void reloadFilters(PoiFiltersFragment fragment) {
        // Delegates to the view model and leaves the radios unchanged.
        fragment.viewModel.reloadFilters();
    }

    /**
     * The slide used when the screen leaves downwards, as BaseTransitionFragment builds it for
     * hideKeyboardAndGoBack.
     */
    public final Transition createReturnTransition() {
        // Slides out toward the bottom edge at a constant speed over 250 ms, with no start delay,
        // and is set as the return transition before a search closes the screen.
        Transition slide = new androidx.transition.Slide(android.view.Gravity.BOTTOM);
        slide.setInterpolator(new android.view.animation.LinearInterpolator());
        slide.setDuration(250L);
        slide.setStartDelay(0L);
        return slide;
    }

}
