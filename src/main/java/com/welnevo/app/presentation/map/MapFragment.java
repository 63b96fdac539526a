package com.welnevo.app.presentation.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welnevo.welnevo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.databinding2.MapPoiBinding;
import app.livedata.event.Result;
import app.map.poi.BasePoiDetailFragment;
import app.map.poi.MainMapViewModel;
import app.map.poi.MapReadyCallback2;
import app.map.poi.UserLocationData;
import app.nav.NavigationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The map tab: the stations around the user's location as markers, the selected one in the
 * bottom sheet, and a marker for the user's location.
 */
public final class MapFragment extends BasePoiDetailFragment<MainMapViewModel, MapPoiBinding> {
    public ViewModelProvider.Factory viewModelFactory;
    public NavigationViewModel mapRouting;
    public MainMapViewModel viewModel;
    /**
     * The marker of the user's location. Each new fix replaces it, so at most one is shown.
     */
    public Marker locationMarker;

    /**
     * Runs the action only while the fragment still holds its binding, so a map that becomes
     * ready after the view was destroyed is not set up.
     */
    public static final void runWithBinding(MapFragment mapFragment, Function0<Unit> action) {
        if (mapFragment.hasBinding()) {
            action.invoke();
        }
    }

    @Override
    public NavigationViewModel getRouting() {
        NavigationViewModel routing = this.mapRouting;
        if (routing != null) {
            return routing;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapRouting");
        throw null;
    }

    @Override
    public String sheetStateKey() {
        // These state keys carry the full class name, which keeps them distinct from keys other
        // fragments write.
        return "com.welnevo.app.presentation.map.MapFragment.SELECTED_TAB_POSITION_KEY";
    }

    @Override
    public String slideOffsetKey() {
        return "com.welnevo.app.presentation.map.MapFragment.BOTTOM_SHEET_OFFSET_KEY";
    }

    @Override
    public String scrollYKey() {
        return "com.welnevo.app.presentation.map.MapFragment.LAST_SCROLL_POSITION_KEY";
    }

    @Override
    public String mapStateKey() {
        return "com.welnevo.app.presentation.map.MapFragment.MAP_VIEW_BUNDLE_KEY";
    }

    /**
     * Reloads the stations around the last location, forcing a new query. It does nothing before
     * the first location.
     */
    @Override
    public void retry() {
        MainMapViewModel mainMapViewModel = getViewModel();
        mainMapViewModel.retrievePoisNear(mainMapViewModel.lastLocation, true);
    }

    /**
     * Location updates start once the map is ready; a resume that came first has left them
     * pending.
     */
    @Override
    public void onMapReady() {
        MainMapViewModel mainMapViewModel = getViewModel();
        mainMapViewModel.logger.logDebug("onMapReady");
        mainMapViewModel.isMapReady = true;
        mainMapViewModel.isLocationPending = false;
        requestLocationUpdates(false);
    }

    /**
     * Asks for the location permission, then monitors the location. Each fix goes to
     * MainMapViewModel.onLocationObtained; a failure is logged.
     */
    public final void requestLocationUpdates(final boolean resume) {
        requestLocationPermission(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final MainMapViewModel mainMapViewModel = getViewModel();
                mainMapViewModel.requestLocation(resume, new Function1<Result<? extends Location>, Unit>() {
                    @Override
                    public Unit invoke(Result<? extends Location> result) {
                        if (result instanceof Result.Success) {
                            Location location = ((Result.Success<? extends Location>) result).data;
                            MainMapViewModel.onLocationObtained(mainMapViewModel,
                                    new LatLng(location.getLatitude(), location.getLongitude()));
                        } else if (result instanceof Result.Error) {
                            mainMapViewModel.logger.logError(((Result.Error) result).error);
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        MapPoiBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        // The views the base class drives: the map, the options card, the filter button and the
        // POI bottom sheet.
        this.mapView = binding.mapView;
        this.optionsCard = binding.optionsCardView;
        this.filterButton = binding.filterButton;
        this.bottomSheet = binding.standardBottomSheet;
        this.poiCard = binding.poiCardView;
        this.headerImage = binding.headerImageView;
        this.containerView = binding.detailsContainer;
        this.scrollView = binding.nestedScrollView;
        this.fadeView = binding.backgroundLayout;
        View view = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onCreate(this.mapSavedState);
            mapView.getMapAsync(new MapReadyCallback2(this));
        }
    }

    /**
     * Back on the tab the location updates start again, or wait for the map when it is not ready
     * yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainMapViewModel mainMapViewModel = getViewModel();
        if (mainMapViewModel.isMapReady) {
            requestLocationUpdates(true);
        } else {
            mainMapViewModel.isLocationPending = true;
        }
    }

    /**
     * Draws the user's location marker from each UserLocationData. A fix without an icon or while
     * the map is not ready leaves the old marker in place.
     */
    @Override
    public void bindViewModel() {
        getViewModel().poiLiveData.observe(this, new androidx.lifecycle.Observer<UserLocationData>() {
            @Override
            public void onChanged(UserLocationData userLocationData) {
                GoogleMap googleMap = MapFragment.this.googleMap;
                if (googleMap == null || userLocationData == null) {
                    return;
                }
                LatLng location = userLocationData.location;
                BitmapDescriptor descriptor = userLocationData.descriptor;
                if (location != null && descriptor != null) {
                    Marker marker = MapFragment.this.locationMarker;
                    if (marker != null) {
                        marker.remove();
                    }
                    // Centred on the location and drawn below the station markers.
                    MapFragment.this.locationMarker = googleMap.addMarker(new MarkerOptions()
                            .position(location).icon(descriptor).snippet(null).title(null)
                            .anchor(0.5f, 0.5f).zIndex(0.0f));
                }
            }
        });
    }

    @Override
    public MainMapViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            MainMapViewModel mainMapViewModel = (MainMapViewModel) androidx.lifecycle.ViewModelProviders.of(this, factory).get(MainMapViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainMapViewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            this.viewModel = mainMapViewModel;
            return mainMapViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onDestroyView() {
        this.locationMarker = null;
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_map;
    }
}
