/*
 * Runs a location search screen: tapping the destination field opens a place search dialog, whose
 * pick returns through onCustomPlaceSelected, and the search button hands the chosen place to the
 * view model. The selectedPlace field is the shared state between these paths. It is set by the
 * dialog result or the navigation argument, cleared by the text watcher, and read by the search
 * button's ClickListener. onCreate must create the view model before registering its LiveData
 * observers. onViewCreated then wires the listeners and the recent-searches list, starts two use
 * cases and pre-fills from the navigation argument.
 */
package com.welnevo.app.presentation.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.analytics.TrackingTarget;
import app.databinding2.SearchContentBinding;
import com.welnevo.app.domain.entities.CustomPlace;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.places.search2.PlaceSearchDialog;
import app.places.search2.SearchPlaceCallback;
import app.map.poi.SearchUiStateObserver;
import app.map.poi.ResultRefreshHandler;
import app.map.poi.EventTracker;
import app.map.poi.RecentSearchesResultHandler;
import unnamed.SearchLocationObserver;
import app.map.poi.RecentSearchesCallback;
import app.map.poi.RecentSearchesObserver;
import app.map.poi.SearchLocationArgs;
import app.map.poi.SearchLocationSheet;
import app.map.poi.SearchLocationViewModel;
import app.map.poi.SearchResultObserver;
import app.map.poi.SelectedPlaceLocationObserver;
import app.places.search.RecentSearchAdapter;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;
import app.nav.NavigationViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Manages the user interface of the [SearchLocationFragment] view.
 */
public final class SearchLocationFragment
        extends BaseTransitionFragment<SearchLocationViewModel, SearchContentBinding>
        implements SearchPlaceCallback {

    /**
     * Read by initViewModel during onCreate, so injection must finish before onCreate runs.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SearchLocationSheet routing;

    /**
     * Assigned in initViewModel; every listener, observer and callback below dereferences it, so
     * none of them may run before onCreate.
     */
    public SearchLocationViewModel viewModel;

    /**
     * Current selected [CustomPlace].
     */
    public CustomPlace selectedPlace;

    /**
     * List of the user's recent searches.
     */
    public ArrayList<String> recentSearches;

    /**
     * Created only when getContext() is non-null in onViewCreated; otherwise it stays null and the
     * list gets no adapter.
     */
    public RecentSearchAdapter adapter;

    /**
     * Callbacks handed to the recent-searches adapter. trackScreen receives a search id and runs
     * deleteRecentSearchUseCase on it, with ResultRefreshHandler taking the result.
     */
    public final EventTracker searchListener = new EventTracker() {
        @Override
        public void trackScreen(String searchId) {
            viewModel.showProgress();
            viewModel.deleteRecentSearchUseCase.execute(searchId, new ResultRefreshHandler(viewModel));
        }

        // Unlike the dialog path, this neither stores the place in the selectedPlace field nor
        // touches the search button; it selects the place at once.
        @Override
        public void trackPoiSelected(String id, String name, String address, String category,
                                         Double latitude, Double longitude) {
            // Creates a [CustomPlace] object to send it back.
            LatLng latLng = latitude != null && longitude != null
                    ? new LatLng(latitude.doubleValue(), longitude.doubleValue())
                    : null;
            // Both coordinates must be present to build a LatLng; if either is null the place has
            // no location.
            CustomPlace selectedPlace = new CustomPlace(id, name, address, category, latLng);
            viewModel.showProgress();
            viewModel.selectPlace(selectedPlace);
        }
    };

    /**
     * Parsed on first getValue(); FragmentArgumentsProvider throws IllegalStateException when the
     * fragment has no arguments bundle, so onViewCreated needs arguments to be set.
     */
    public final NavArgsLazy<SearchLocationArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SearchLocationArgs.class), new FragmentArgumentsProvider(this));

    /**
     * These static accessors expose the binding, the view model and the protected progress and
     * alert methods to code that holds the fragment as a parameter.
     */
    public static final SearchContentBinding accessBinding(SearchLocationFragment fragment) {
        return fragment.getBinding();
    }

    public static final SearchLocationViewModel accessViewModel(SearchLocationFragment fragment) {
        return fragment.viewModel;
    }

    public static final void accessDismissProgressIndicator(SearchLocationFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void accessShowAlert(SearchLocationFragment fragment, AlertContent content) {
        fragment.showAlert(content);
    }

    public static final void accessShowProgressIndicator(SearchLocationFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * The tag lookup uses the same "search" tag passed to show, so a second tap while the dialog
     * is open does nothing. If getFragmentManager returns null the check passes, but the dialog is
     * never shown. Request code 1 matches the check in onCustomPlaceSelected.
     */
    public static final void showSearchDialog(SearchLocationFragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Only one search dialog is shown at a time
        if ((fragmentManager != null ? fragmentManager.findFragmentByTag("search") : null) == null) {
            CustomPlace selectedPlace = fragment.selectedPlace;
            String placeName = selectedPlace != null ? selectedPlace.getName() : null;
            PlaceSearchDialog dialog = PlaceSearchDialog.Companion.newInstance(placeName, fragment.recentSearches);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertTheme);
            dialog.setTargetFragment(fragment, 1);
            FragmentManager dialogManager = fragment.getFragmentManager();
            if (dialogManager != null) {
                dialog.show(dialogManager, "search");
            }
        }
    }

    /**
     * Only request code 1 is handled. A place without coordinates triggers an address lookup.
     * setText fires the text watcher, so a place whose name is "" ends with selectedPlace null and
     * the button disabled. A null place disables the button and clears the field.
     */
    @Override
    public void onCustomPlaceSelected(int constant, CustomPlace place) {
        // Result of the dialog opened by showSearchDialog
        if (constant == 1) {
            if (place != null) {
                getBinding().searchButton.setEnabled(true);
                selectedPlace = place;
                if (place.getLocation() == null) {
                    viewModel.searchAddress(selectedPlace != null ? selectedPlace.getAddress() : null);
                }
                getBinding().destinationPointEditText.setText(place.getName());
            } else {
                getBinding().searchButton.setEnabled(false);
                getBinding().destinationPointEditText.setText(null);
            }
        }
    }

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // Observers
        viewModel.poisLiveData.observe(this, new RecentSearchesObserver<>(this));
        viewModel.locationLiveData.observe(this, new SelectedPlaceLocationObserver<>(this));
        viewModel.searchErrorLiveData.observe(this, new SearchLocationObserver<>(0, this));
        viewModel.recentSearchesLiveData.observe(this, new SearchResultObserver<>(this));
        viewModel.loadingLiveData.observe(this, new SearchLocationObserver<>(1, this));
        viewModel.alertEvents.observe(this, new SearchUiStateObserver<>(this));
        // Only Boolean.TRUE shows the indicator; false or null dismisses it.
        viewModel.progressEvents.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgressIndicator();
            } else {
                dismissProgressIndicator();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The screen is tracked on every view creation, including recreation after back
        // navigation.
        getEventTracking().trackScreen(ScreenName.SEARCH_CUSTOM_LOCATION_SCREEN);
        // Lets bound LiveData in the layout follow this fragment's view lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().titleBar.titleText.setText(R.string.search_location);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only emptying the field has an effect; typing text never re-enables the button, which
        // only a selected place does.
        getBinding().destinationPointEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Disables the search button if the search box is empty
                if (editable == null || editable.toString().length() == 0) {
                    selectedPlace = null;
                    getBinding().searchButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        // Code 0 makes ClickListener select selectedPlace when it is non-null; code 1 opens the
        // search dialog.
        getBinding().searchButton.setOnClickListener(new ClickListener(0, this));
        getBinding().destinationPointEditText.setOnClickListener(new ClickListener(1, this));
        Context context = getContext();
        if (context != null) {
            adapter = new RecentSearchAdapter(context);
            adapter.listener = searchListener;
            RecyclerView recentSearchesList = getBinding().recentSearchesList;
            if (recentSearchesList != null) {
                recentSearchesList.setAdapter(adapter);
            }
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.recent_searches_custom_divider);
            if (divider != null) {
                // Zero insets keep the divider full width.
                InsetDrawable insetDivider = new InsetDrawable(divider, 0, 0, 0, 0);
                DividerItemDecoration itemDecorator =
                        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                itemDecorator.setDrawable(insetDivider);
                RecyclerView decoratedList = getBinding().recentSearchesList;
                if (decoratedList != null) {
                    decoratedList.addItemDecoration(itemDecorator);
                }
            }
        }
        // Restores the button from selectedPlace, which survives view recreation because it is a
        // fragment field.
        getBinding().searchButton.setEnabled(selectedPlace != null);
        // Show loading progress indicator
        viewModel.showProgress();
        viewModel.forbiddenWordsUseCase.execute(Unit.INSTANCE, new RecentSearchesCallback(viewModel));
        // Load the user's recent searches
        viewModel.showProgress();
        viewModel.getRecentSearchesUseCase.execute(Unit.INSTANCE, new RecentSearchesResultHandler(viewModel));
        // Validate the location name argument
        String location = navArgs.getValue().getLocationArgument();
        if (location != null && location.length() > 0) {
            getBinding().searchButton.setEnabled(true);
            String locationId = "place-name:" + location;
            selectedPlace = new CustomPlace(locationId, location, location, null, null);
            viewModel.searchAddress(location);
            getBinding().destinationPointEditText.setText(location);
        }
    }

    @Override
    public SearchLocationViewModel initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(SearchLocationViewModel.class);
        return viewModel;
    }

    @Override
    public void onPlaceNameEdited(int constant, String error) {
        // The request code is ignored; every edit error is logged with the user target.
        viewModel.logEvent(TrackingTarget.USER, ErrorType.SEARCH_LOCATION_ERROR, error);
    }

    @Override
    public void onDestroyBinding() {}

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_location;
    }

    /**
     * Removing a place needs no handling here.
     */
    @Override
    public void onPlaceRemoved(int constant) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
