/*
 * Shows a map with one location marker and a details sheet for the place that the view model
 * selects. onCreateView creates the view model, hands the layout's views to the base class fields
 * and wires the title bar and three action buttons. onViewCreated starts the MapView and requests
 * the map asynchronously. Once the map is ready, onMapReady loads the stored location, moves the
 * camera state and selects the place, checking favorite status first when a user id exists.
 * bindViewModel observes the marker and distance LiveData and redraws the marker, sheet text,
 * favorite button tint and card distance on each change.
 */
package com.welnevo.app.presentation.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import unnamed.LocationMapClickListener;

import app.map.poi.BaseLocationFragment;
import app.map.poi.CustomLocationData;
import app.map.poi.FavoriteCheckCallback;
import app.map.poi.MapReadyCallback;
import app.map.poi.PoiMapViewModel;
import app.map.poi.SearchLocationRouter;
import app.databinding2.PoiDetailsBaseBinding;
import app.nav.NavigationViewModel;
import app.util.CampaignMediaUtilsKt;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LocationMapFragment extends BaseLocationFragment<PoiMapViewModel, PoiDetailsBaseBinding> {
    public PoiMapViewModel viewModel;
    public View bottomSheetView;
    public SearchLocationRouter mapRouting;
    /**
     * The one marker currently on the map; each marker update removes it before adding its
     * replacement.
     */
    public Marker marker;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static accessors let the anonymous listeners reach the binding and the view model; the
     * view-model accessor throws if createViewModel has not run.
     */
    public static final PoiDetailsBaseBinding access$getBinding$p(LocationMapFragment locationMapFragment) {
        return (PoiDetailsBaseBinding) locationMapFragment.getBinding();
    }

    public static final PoiMapViewModel access$getViewModel$p(LocationMapFragment locationMapFragment) {
        PoiMapViewModel poiMapViewModel = locationMapFragment.viewModel;
        if (poiMapViewModel != null) {
            return poiMapViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Hands an action to the base class's requestLocationPermission from a static context.
     */
    public static final void forwardAction(LocationMapFragment locationMapFragment, Function0 action) {
        locationMapFragment.requestLocationPermission(action);
    }

    @Override
    public NavigationViewModel getRouting() {
        SearchLocationRouter searchLocationRouter = this.mapRouting;
        if (searchLocationRouter != null) {
            return searchLocationRouter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapRouting");
        throw null;
    }

    /**
     * These four methods return fixed key strings, each qualified with this class's name, that the
     * base class asks for.
     */
    @Override
    public String slideOffsetKey() {
        return "com.welnevo.app.presentation.map.LocationMapFragment.BOTTOM_SHEET_OFFSET_KEY";
    }

    @Override
    public String scrollYKey() {
        return "com.welnevo.app.presentation.map.LocationMapFragment.LAST_SCROLL_POSITION_KEY";
    }

    @Override
    public String mapStateKey() {
        return "com.welnevo.app.presentation.map.LocationMapFragment.MAP_VIEW_BUNDLE_KEY";
    }

    @Override
    public String sheetStateKey() {
        return "com.welnevo.app.presentation.map.LocationMapFragment.SELECTED_TAB_POSITION_KEY";
    }

    /**
     * Reloads points near the current marker's place location, with true as the second argument;
     * if there is no marker data, place or location, nothing is requested.
     */
    @Override
    public void retry() {
        PoiMapViewModel poiMapViewModel = this.viewModel;
        LatLng latLng = null;
        if (poiMapViewModel != null) {
            CustomLocationData customLocationData = poiMapViewModel.markerLiveData.getValue();
            if (customLocationData != null && customLocationData.place != null) {
                latLng = customLocationData.place.getLocation();
            }
            if (latLng != null) {
                PoiMapViewModel poiMapViewModel2 = this.viewModel;
                if (poiMapViewModel2 != null) {
                    poiMapViewModel2.retrievePoisNear(latLng, true);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onMapReady() {
        PoiMapViewModel poiMapViewModel = this.viewModel;
        if (poiMapViewModel != null) {
            poiMapViewModel.logger.log("onSetupLocation");
            // The camera and selection change only when the repository has a place that has a
            // location; otherwise the map keeps its default state.
            CustomPlace place = poiMapViewModel.proximityPoisUseCase.placeRepository.getLocation();
            if (place != null) {
                LatLng location = place.getLocation();
                if (location != null) {
                    poiMapViewModel.selectedPlace = place;
                    MutableLiveData<MapCameraState> cameraState = poiMapViewModel.cameraStateLiveData;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
                    // The camera state is built from the place's location with the fixed values
                    // 16, 0 and 0, and is posted through LiveData for the base class to apply.
                    cameraState.setValue(new MapCameraState(location, 16.0f, 0.0f, 0.0f));
                    // Favorite status starts false; with a user id, FavoriteCheckCallback gets
                    // this holder and the place and takes over selection, while without one the
                    // place is selected at once as not favorite.
                    Ref.BooleanRef favoriteRef = new Ref.BooleanRef();
                    favoriteRef.element = false;
                    String uid = poiMapViewModel.getUserId();
                    if (uid != null) {
                        poiMapViewModel.favoritePoiUseCase2.execute(uid, new FavoriteCheckCallback(poiMapViewModel, favoriteRef, place));
                    } else {
                        poiMapViewModel.selectPlace(place, favoriteRef.element);
                    }
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        PoiDetailsBaseBinding binding = getBinding();
        // The view model is created before any listener or observer can reach it through the
        // accessor.
        createViewModel();
        binding.setLifecycleOwner(this);
        binding.titleBar.screenTitle.setText(R.string.search_location);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Pops the stored screen position before leaving, so the view model's position
                // stack stays in step with navigation.
                LocationMapFragment.access$getViewModel$p(LocationMapFragment.this).popScreenPosition();
                LocationMapFragment.this.goBack();
            }
        });
        // These base-class fields give the shared location-fragment logic its map, bottom sheet,
        // card, scroll and filter views; they must be set before the base class uses them.
        this.mapView = binding.mapView;
        this.bottomSheetView = binding.locationCardLayout;
        this.bottomSheet = binding.standardBottomSheet;
        this.poiCard = binding.poiCardView;
        this.headerImage = binding.headerImageView;
        this.containerView = binding.detailsContainer;
        this.scrollView = binding.nestedScrollView;
        this.fadeView = binding.backgroundLayout;
        this.filterButton = binding.filterButton;
        // All three buttons share one listener class; the integer passed with each one tells that
        // listener which button it serves.
        binding.favButton.setOnClickListener(new LocationMapClickListener(0, this));
        binding.distanceButton.setOnClickListener(new LocationMapClickListener(1, this));
        binding.routePlanButton.setOnClickListener(new LocationMapClickListener(2, this));
        View view = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MapView mapView = this.mapView;
        if (mapView != null) {
            // MapView needs its onCreate call, with the state the base class restored, before the
            // map is requested; MapReadyCallback then reports back to this fragment.
            mapView.onCreate(this.mapSavedState);
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.getMapAsync(new MapReadyCallback(this));
        }
    }

    @Override
    public void bindViewModel() {
        PoiMapViewModel poiMapViewModel = this.viewModel;
        if (poiMapViewModel != null) {
            // Redraws on every marker update, but only once the fragment has a context and the
            // base class has a GoogleMap; without a location or a bitmap descriptor, nothing
            // changes.
            poiMapViewModel.markerLiveData.observe(this, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object obj) {
                    CustomLocationData customLocationData = (CustomLocationData) obj;
                    Context context = LocationMapFragment.this.getContext();
                    if (context != null) {
                        GoogleMap googleMap = LocationMapFragment.this.googleMap;
                        if (googleMap != null) {
                            String name = customLocationData != null && customLocationData.place != null ? customLocationData.place.getName() : null;
                            boolean selected = customLocationData != null && customLocationData.selected != null && customLocationData.selected;
                            boolean favorite = customLocationData != null && customLocationData.favorite != null && customLocationData.favorite;
                            LatLng location = customLocationData != null && customLocationData.place != null ? customLocationData.place.getLocation() : null;
                            String address = customLocationData != null && customLocationData.place != null ? customLocationData.place.getAddress() : null;
                            BitmapDescriptor bitmapDescriptor = customLocationData.descriptor;
                            if (!(location == null || bitmapDescriptor == null)) {
                                MarkerOptions position = new MarkerOptions().position(location);
                                MarkerOptions icon = position.icon(bitmapDescriptor);
                                icon.snippet(null);
                                MarkerOptions title = icon.title(null);
                                // A centered anchor puts the icon's middle on the coordinate, and
                                // z-index 10 draws it above markers with lower z-index.
                                title.anchor(0.5f, 0.5f);
                                title.zIndex(10.0f);
                                Marker marker = LocationMapFragment.this.marker;
                                if (marker != null) {
                                    marker.remove();
                                }
                                LocationMapFragment.this.marker = googleMap.addMarker(title);
                                // A selected place shows the sheet filled with its name and
                                // address; an unselected one hides the sheet with setInvisible and
                                // leaves the text untouched.
                                if (selected) {
                                    View view = LocationMapFragment.this.bottomSheetView;
                                    if (view != null) {
                                        CampaignMediaUtilsKt.setVisible(view);
                                    }
                                    TextView textView = LocationMapFragment.access$getBinding$p(LocationMapFragment.this).locationNameTextView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.locationNameTextView");
                                    textView.setText(name);
                                    TextView textView2 = LocationMapFragment.access$getBinding$p(LocationMapFragment.this).locationAddressTextView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.locationAddressTextView");
                                    textView2.setText(address);
                                } else {
                                    View view2 = LocationMapFragment.this.bottomSheetView;
                                    if (view2 != null) {
                                        CampaignMediaUtilsKt.setInvisible(view2);
                                    }
                                }
                                // The favorite button colors swap: a favorite gets a red fill,
                                // white icon and white stroke, and a non-favorite gets a white
                                // fill, red icon and red stroke. For favorite=false, whiteTint is
                                // reassigned to redTint before the stroke is set.
                                ColorStateList redTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.corporateRed));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(redTint, "ColorStateList.valueOf(C…t, R.color.corporateRed))");
                                ColorStateList whiteTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(whiteTint, "ColorStateList.valueOf(C…(context, R.color.white))");
                                MaterialButton materialButton = LocationMapFragment.access$getBinding$p(LocationMapFragment.this).favButton;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "binding.favButton");
                                materialButton.setBackgroundTintList(favorite ? redTint : whiteTint);
                                MaterialButton materialButton2 = LocationMapFragment.access$getBinding$p(LocationMapFragment.this).favButton;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.favButton");
                                materialButton2.setIconTint(favorite ? whiteTint : redTint);
                                MaterialButton materialButton3 = LocationMapFragment.access$getBinding$p(LocationMapFragment.this).favButton;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.favButton");
                                if (!favorite) {
                                    whiteTint = redTint;
                                }
                                materialButton3.setStrokeColor(whiteTint);
                                // The layout is requested again after the tint and stroke changes.
                                LocationMapFragment.access$getBinding$p(LocationMapFragment.this).favButton.requestLayout();
                            }
                        }
                    }
                }
            });
            PoiMapViewModel poiMapViewModel2 = this.viewModel;
            if (poiMapViewModel2 != null) {
                poiMapViewModel2.distanceLiveData.observe(this, new androidx.lifecycle.Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        // Each distance value goes to the POI card as an int when the card exists;
                        // a null value fails the not-null check.
                        Integer num = (Integer) obj;
                        PoiCardView poiCardView = LocationMapFragment.this.poiCard;
                        if (poiCardView != null) {
                            Intrinsics.checkNotNullExpressionValue(num, "userDistance");
                            poiCardView.setDistanceFromLocation(num.intValue());
                        }
                    }
                });
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public PoiMapViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // Scoped to this fragment through the injected factory; viewModelFactory must be
            // assigned before onCreateView, or this throws.
            PoiMapViewModel poiMapViewModel = (PoiMapViewModel) androidx.lifecycle.ViewModelProviders.of(this, factory).get(PoiMapViewModel.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(poiMapViewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            this.viewModel = poiMapViewModel;
            return poiMapViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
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
        return R.layout.fragment_location_map;
    }
}
