/*
 * Hosts a map screen whose point-of-interest details live in a bottom sheet, tying the map, the
 * sheet and a BasePoiMapPresenter together. Lifecycle overrides forward every event to the MapView
 * only while hasMap() holds, and they save and restore sheet offset, scroll position and map state
 * through subclass-supplied bundle keys. setupMap installs marker and camera listeners that feed
 * selections and camera positions to the presenter, and then calls onMapReady. onCreate observes
 * the presenter's live data, and onViewCreated wires clicks and the sheet callback, whose slide
 * offset drives applySlideOffset to fade, show and resize the card and its surrounding views.
 */
package app.map.poi;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.alert.content.AlertContent;
import app.analytics.AnalyticsListener;
import app.extensions.ViewExtensionsKt;
import app.map.entities.UiPoi;
import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import unnamed.MapFragmentObserver;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Base fragment that shares the map and POI detail bottom sheet behaviour of the map screens.
 */
public abstract class BasePoiDetailFragment<VM extends BasePoiMapPresenter, DB extends ViewDataBinding> extends NavigationFragment<VM, DB> implements Retryable {

    /**
     * Map markers held by the screen; the list object is fixed, and only its contents change.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    public ViewGroup containerView;
    public MapView mapView;
    public View bottomSheet;
    public CardView optionsCard;
    public PoiCardView poiCard;
    public ImageView headerImage;
    public View fadeView;
    public View filterButton;
    public NestedScrollView scrollView;
    public com.google.android.gms.maps.GoogleMap googleMap;
    /**
     * Read from the instance bundle in onCreate and written back in onSaveInstanceState under
     * sheetStateKey(), with 0 when nothing was saved.
     */
    public int savedSheetState;
    /**
     * Last offset reported by PoiSheetCallback.onSlide, or the one restored in onCreate;
     * onViewCreated re-applies it to rebuild the sheet's look.
     */
    public float slideOffset;
    /**
     * Remembered scroll position of the sheet content; null means nothing to save or restore, and
     * a marker tap clears it.
     */
    public Integer scrollY;
    /**
     * Bundle handed to the MapView when state is saved; the same object is reused for later saves
     * once it exists.
     */
    public Bundle mapSavedState;
    /**
     * Set by the POI card click to whether the sheet was expanded just before that tap.
     */
    public boolean sheetExpanded;
    public String screenName;
    public View footerView;
    public View placeholderView;
    public Handler handler;

    /**
     * Bundle keys supplied by each subclass; onCreate reads, and onSaveInstanceState writes, the
     * four values under these keys.
     */
    public abstract String sheetStateKey();

    public abstract String slideOffsetKey();

    public abstract String scrollYKey();

    public abstract String mapStateKey();

    /**
     * Called last in onCreate, after the presenter's live data observers are registered.
     */
    public abstract void bindViewModel();

    /**
     * Called at the end of setupMap, once googleMap is set and every listener is installed.
     */
    public abstract void onMapReady();

    @Override
    public boolean handleBack() {
        View bottomSheet = this.bottomSheet;
        if (bottomSheet == null) return handleDefaultBack();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        boolean result;
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            View bottomSheet2 = this.bottomSheet;
            if (bottomSheet2 != null) {
                BottomSheetBehavior<View> bottomSheetBehavior2 = BottomSheetBehavior.from(bottomSheet2);
                if (bottomSheetBehavior2.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    NestedScrollView scrollView = this.scrollView;
                    if (scrollView != null) scrollView.scrollTo(0, 0);
                    bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            result = true;
        } else {
            result = handleDefaultBack();
        }
        return result;
    }

    /**
     * Must receive the map before the camera listeners can do anything, because they read
     * this.googleMap and do nothing while it is null.
     */
    public final void setupMap(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Turns off indoor maps, the map toolbar, the my-location button and the compass, so the
        // map shows none of these built-in controls.
        googleMap.setIndoorEnabled(false);
        com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        com.google.android.gms.maps.UiSettings uiSettings2 = googleMap.getUiSettings();
        uiSettings2.setMyLocationButtonEnabled(false);
        com.google.android.gms.maps.UiSettings uiSettings3 = googleMap.getUiSettings();
        uiSettings3.setCompassEnabled(false);
        googleMap.setOnMarkerClickListener(new com.google.android.gms.maps.GoogleMap.OnMarkerClickListener() {
            @Override
            public final boolean onMarkerClick(Marker marker) {
                // A new selection drops the remembered sheet scroll position, so
                // onSaveInstanceState has nothing to store for it.
                BasePoiDetailFragment.this.scrollY = null;
                // Markers tagged with a UiPoi select that POI by id and are skipped when the id is
                // null; any other tag, null included, selects the location instead.
                if (marker.getTag() instanceof UiPoi) {
                    Object tag = marker.getTag();
                    if (!(tag instanceof UiPoi)) {
                        tag = null;
                    }
                    UiPoi uiPoi = (UiPoi) tag;
                    String id = uiPoi != null ? uiPoi.id : null;
                    if (id != null) {
                        BasePoiDetailFragment.this.getViewModel().selectPoi(id);
                    }
                } else {
                    BasePoiDetailFragment.this.getViewModel().selectLocation();
                }
                // Returning true consumes the tap, so the map's default marker behaviour of
                // showing an info window and centering the camera does not run.
                return true;
            }
        });
        // On every camera move, the presenter's in-memory camera state is updated, but only when a
        // custom place or a last known location exists and the state is valid.
        com.google.android.gms.maps.GoogleMap.OnCameraMoveListener cameraListener = new com.google.android.gms.maps.GoogleMap.OnCameraMoveListener() {
            @Override
            public final void onCameraMove() {
                BasePoiDetailFragment<VM, DB> fragment = BasePoiDetailFragment.this;
                com.google.android.gms.maps.GoogleMap camera = fragment.googleMap;
                if (camera != null) {
                    BasePoiMapPresenter presenter = fragment.getViewModel();
                    CameraPosition position = camera.getCameraPosition();
                    MapCameraState state = new MapCameraState(position.target, position.zoom, position.tilt, position.bearing);
                    CustomPlace place = presenter.proximityPoisUseCase.placeRepository.getLocation();
                    LatLng location = presenter.lastLocation;
                    if ((place != null || location != null) && state.isValid()) {
                        presenter.cameraState = state;
                    }
                }
            }
        };
        googleMap.setOnCameraMoveListener(cameraListener);
        // When the camera settles, the same checks apply, and the state is also logged and
        // persisted through the filter use case's local data source, unlike on plain moves.
        googleMap.setOnCameraIdleListener(new com.google.android.gms.maps.GoogleMap.OnCameraIdleListener() {
            @Override
            public final void onCameraIdle() {
                BasePoiDetailFragment<VM, DB> fragment = BasePoiDetailFragment.this;
                com.google.android.gms.maps.GoogleMap camera = fragment.googleMap;
                if (camera != null) {
                    BasePoiMapPresenter presenter = fragment.getViewModel();
                    CameraPosition position = camera.getCameraPosition();
                    MapCameraState state = new MapCameraState(position.target, position.zoom, position.tilt, position.bearing);
                    CustomPlace place = presenter.proximityPoisUseCase.placeRepository.getLocation();
                    LatLng location = presenter.lastLocation;
                    if ((place != null || location != null) && state.isValid()) {
                        presenter.logger.debug("Map camera idle = " + state);
                        presenter.cameraState = state;
                        presenter.poiFilterUseCase.poiLocalDataSource.setMapCameraState(state);
                    }
                }
            }
        });
        // Runs last so subclasses see a fully configured map.
        onMapReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedSheetState = savedInstanceState.getInt(sheetStateKey(), 0);
            slideOffset = savedInstanceState.getFloat(slideOffsetKey(), 0f);
            // -1 is the "nothing saved" value; scrollY stays null in that case, matching
            // onSaveInstanceState, which writes the key only for a non-null scrollY.
            int savedScrollY = savedInstanceState.getInt(scrollYKey(), -1);
            if (savedScrollY != -1) {
                scrollY = savedScrollY;
            }
            mapSavedState = savedInstanceState.getBundle(mapStateKey());
        }
        getViewModel();
        BasePoiMapPresenter presenter = getViewModel();
        // Every observer uses the fragment itself as lifecycle owner, so each one stops receiving
        // values once the fragment is destroyed.
        presenter.stateLiveData.observe(this, new MapStateObserver<>(this));
        presenter.poiResultLiveData.observe(this, new PoiSelectionObserver(this, presenter));
        presenter.cameraStateLiveData.observe(this, new CameraStateObserver<>(this));
        presenter.zoomLevelLiveData.observe(this, new PoiDistanceObserver<>(this));
        presenter.filtersLiveData.observe(this, new MapFragmentObserver<>(0, this));
        presenter.alertEvents.observe(this, new PoiFilterObserver<>(this));
        presenter.progressEvents.observe(this, new MapFragmentObserver<>(1, this));
        bindViewModel();
    }

    @Override
    public void onDestroyView() {
        if (hasMap()) {
            if (mapView != null) {
                mapView.removeAllViews();
            }
            if (mapView != null) mapView.onDestroy();
            mapView = null;
        }
        // Dropping the view references keeps the fragment from holding on to the destroyed view
        // hierarchy, and it makes the null checks elsewhere skip these views until new ones are
        // assigned.
        optionsCard = null;
        bottomSheet = null;
        poiCard = null;
        headerImage = null;
        containerView = null;
        scrollView = null;
        fadeView = null;
        footerView = null;
        placeholderView = null;
        filterButton = null;
        super.onDestroyView();
        onDestroyBinding();
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onLowMemory() {
        if (hasMap()) {
            if (mapView != null) {
                mapView.onLowMemory();
            }
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        if (hasMap()) {
            if (mapView != null) {
                mapView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The fragment resumes before the map view, the reverse of onPause, where the map view
        // pauses first.
        super.onResume();
        if (hasMap()) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onResume();
            }
        }
        BasePoiMapPresenter presenter = getViewModel();
        // A session status of 100 with a signed-in user shows the session expired error; posting
        // null first clears the status, so the error is not shown again on the next resume.
        Integer status = presenter.sessionUseCase2.getStatus();
        if (status != null && status.intValue() == 100) {
            if (presenter.getCurrentUser() != null) {
                presenter.sessionUseCase2.statusLiveData.postValue(null);
                presenter.showSessionExpiredError();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (hasMap()) {
            outState.putInt(sheetStateKey(), savedSheetState);
            outState.putFloat(slideOffsetKey(), slideOffset);
        }
        // Skipped when scrollY is null, so onCreate reads the -1 default and leaves scrollY null.
        if (scrollY != null) {
            int scrollAmt = scrollY;
            outState.putInt(scrollYKey(), scrollAmt);
        }
        // The map view writes into the bundle kept in mapSavedState, created when none exists yet
        // and put into every outState.
        if (hasMap()) {
            Bundle mapSaved = mapSavedState;
            if (mapSaved == null) {
                mapSaved = new Bundle();
                mapSavedState = mapSaved;
            }
            outState.putBundle(mapStateKey(), mapSaved);
            if (mapView != null) mapView.onSaveInstanceState(mapSaved);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasMap()) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        if (hasMap()) {
            if (mapView != null) {
                mapView.onStop();
            }
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (poiCard != null) poiCard.setOnClickListener(new PoiClickListener(0, this));
        if (optionsCard != null) optionsCard.setOnClickListener(new PoiClickListener(1, this));
        if (filterButton != null) filterButton.setOnClickListener(new PoiClickListener(2, this));
        if (scrollView != null)
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Only scrolls while resumed are recorded, so scroll changes during view
                    // restoration or after pausing do not overwrite the remembered position.
                    if (BasePoiDetailFragment.this.isResumed()) {
                        BasePoiDetailFragment.this.scrollY = scrollY;
                    }
                }
            });
        // The handler is created once and kept across view recreation.
        if (handler == null) handler = new Handler();
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            PoiSheetCallback callback = new PoiSheetCallback(this);
            behavior.addBottomSheetCallback(callback);
            // Applying the stored offset right away rebuilds the faded and resized layout for a
            // restored sheet before the next slide event arrives.
            applySlideOffset(slideOffset);
        }
        BasePoiMapPresenter presenter = getViewModel();
        // Tells observers whether any POI filter is active, so the filter state is pushed again
        // each time the view is created.
        presenter.filtersLiveData.postValue(presenter.poiFilterUseCase.hasActiveFilter());
    }

    /**
     * Click handler shared by the POI card (0), the options card (1) and the filter button (2).
     */
    public static final class PoiClickListener implements View.OnClickListener {
        /**
         * Selects the action: 0 toggles the sheet from the POI card, 1 runs the options action, 2
         * runs the filter button action.
         */
        public final int index;
        public final Object fragment;

        public PoiClickListener(int index, Object fragment) {
            this.index = index;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            int action = this.index;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        throw null;
                    } else {
                        // Despite the log text, the filter button calls showLocationPermission on
                        // the presenter.
                        BasePoiMapPresenter presenter = (BasePoiMapPresenter) ((BasePoiDetailFragment) this.fragment).getViewModel();
                        presenter.logger.debug("Navigating to filters");
                        presenter.showLocationPermission();
                        return;
                    }
                } else {
                    // Despite the log text, the options card calls showEmptyState on the
                    // presenter.
                    BasePoiMapPresenter presenter2 = (BasePoiMapPresenter) ((BasePoiDetailFragment) this.fragment).getViewModel();
                    presenter2.logger.debug("Navigating to options");
                    presenter2.showEmptyState();
                    return;
                }
            }
            // The POI card toggles between collapsed and expanded and resets the content scroll
            // first; taps during dragging, settling or any other state do nothing.
            View sheetView = ((BasePoiDetailFragment) this.fragment).bottomSheet;
            if (sheetView != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheetView);
                int state = behavior.getState();
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (((BasePoiDetailFragment) this.fragment).scrollView != null) {
                        ((BasePoiDetailFragment) this.fragment).scrollView.scrollTo(0, 0);
                    }
                    ((BasePoiDetailFragment) this.fragment).sheetExpanded = false;
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (((BasePoiDetailFragment) this.fragment).scrollView != null) {
                        ((BasePoiDetailFragment) this.fragment).scrollView.scrollTo(0, 0);
                    }
                    ((BasePoiDetailFragment) this.fragment).sheetExpanded = true;
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }
    }

    /**
     * Fades, shows and resizes the sheet content according to the bottom sheet slide offset.
     */
    public final void applySlideOffset(float slideOffset) {
        // For example, an offset of 0.5 gives a squared value of 0.25 and a square root of about
        // 0.707, so the header shows at alpha 0.25, the fade view at 0.707, and the options card
        // and filter button at 0.75.
        float squaredOffset = slideOffset * slideOffset;
        float sqrtOffset = (float) Math.sqrt(slideOffset);
        ImageView imageView = headerImage;
        if (imageView != null) imageView.setAlpha(squaredOffset);
        View view = fadeView;
        if (view != null) view.setAlpha(sqrtOffset);
        FrameLayout cardView = optionsCard;
        if (cardView != null) cardView.setAlpha(1 - squaredOffset);
        View view2 = filterButton;
        if (view2 != null) view2.setAlpha(1 - squaredOffset);
        PoiCardView poiCardView = poiCard;
        if (poiCardView != null) {
            TextView textView = poiCardView.getPoiOpenHoursTextView();
            if (textView != null) textView.setAlpha(squaredOffset);
        }
        PoiCardView poiCardView2 = poiCard;
        if (poiCardView2 != null) {
            TextView textView2 = poiCardView2.getPoiPhoneTextView();
            if (textView2 != null) textView2.setAlpha(squaredOffset);
        }

        // Only the exact end points swap visibility: at 0 the sheet shows collapsed controls and
        // an unrotated anchor, and at 1 it shows full details with the anchor turned 180 degrees.
        if (slideOffset == 0.0f) {
            View fadeView2 = fadeView;
            if (fadeView2 != null) ViewExtensionsKt.gone(fadeView2);
            CardView optionsCard = this.optionsCard;
            if (optionsCard != null) ViewExtensionsKt.visible(optionsCard);
            View filterButton = this.filterButton;
            if (filterButton != null) ViewExtensionsKt.visible(filterButton);
            PoiCardView poiCardView3 = poiCard;
            if (poiCardView3 != null) poiCardView3.anchor.setRotation(0.0f);
        } else if (slideOffset == 1.0f) {
            View fadeView3 = fadeView;
            if (fadeView3 != null) ViewExtensionsKt.visible(fadeView3);
            CardView optionsCard2 = this.optionsCard;
            if (optionsCard2 != null) ViewExtensionsKt.gone(optionsCard2);
            View filterButton2 = this.filterButton;
            if (filterButton2 != null) ViewExtensionsKt.gone(filterButton2);
            PoiCardView poiCardView4 = poiCard;
            if (poiCardView4 != null) {
                TextView textView3 = poiCardView4.getPoiOpenHoursTextView();
                if (textView3 != null) ViewExtensionsKt.visible(textView3);
            }
            PoiCardView poiCardView5 = poiCard;
            if (poiCardView5 != null) {
                TextView textView4 = poiCardView5.getPoiPhoneTextView();
                if (textView4 != null) ViewExtensionsKt.visible(textView4);
            }
            PoiCardView poiCardView6 = poiCard;
            if (poiCardView6 != null) poiCardView6.anchor.setRotation(180.0f);
        } else if (slideOffset >= 0.5f && slideOffset <= 1.0f) {
            PoiCardView poiCardView7 = poiCard;
            if (poiCardView7 != null) {
                TextView textView5 = poiCardView7.getPoiOpenHoursTextView();
                if (textView5 != null) ViewExtensionsKt.visible(textView5);
            }
            PoiCardView poiCardView8 = poiCard;
            if (poiCardView8 != null) {
                TextView textView6 = poiCardView8.getPoiPhoneTextView();
                if (textView6 != null) ViewExtensionsKt.visible(textView6);
            }
        } else {
            // Below 0.5, the detail rows are hidden and the collapsed controls and fade view are
            // shown.
            View fadeView5 = fadeView;
            if (fadeView5 != null) ViewExtensionsKt.visible(fadeView5);
            CardView optionsCard3 = this.optionsCard;
            if (optionsCard3 != null) ViewExtensionsKt.visible(optionsCard3);
            View filterButton3 = this.filterButton;
            if (filterButton3 != null) ViewExtensionsKt.visible(filterButton3);
            PoiCardView poiCardView9 = poiCard;
            if (poiCardView9 != null) {
                TextView textView7 = poiCardView9.getPoiOpenHoursTextView();
                if (textView7 != null) ViewExtensionsKt.gone(textView7);
            }
            PoiCardView poiCardView10 = poiCard;
            if (poiCardView10 != null) {
                TextView textView8 = poiCardView10.getPoiPhoneTextView();
                if (textView8 != null) ViewExtensionsKt.gone(textView8);
            }
        }

        ViewGroup.LayoutParams params;
        if (poiCard != null) {
            params = poiCard.getLayoutParams();
        } else {
            params = null;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            float offset1 = getResources().getDimension(R.dimen.poi_detail_image_height);
            float offset2 = getResources().getDimension(R.dimen.poi_detail_card_overlap);
            // The margin moves from minus the image height at offset 0 to minus the overlap at
            // offset 1; for example, with an image height of 200 and an overlap of 40, an offset
            // of 0.5 gives -(0.75 * 160 + 40) = -160.
            float offset3 = -((1 - squaredOffset) * (offset1 - offset2) + offset2);
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) offset3;
            if (poiCard != null) {
                poiCard.setLayoutParams(params);
            }
        }

        float cardExpansionSize = getResources().getDimension(R.dimen.poi_card_expansion_size);
        // False when params is null, so without a POI card no height is set.
        if (params instanceof ViewGroup.LayoutParams) {
            // The card grows by the expansion size times the squared offset; it is at its base
            // height when collapsed and at base plus the full expansion at offset 1.
            params.height  = (int) (cardExpansionSize * squaredOffset + getResources().getDimension(R.dimen.poi_card_height));
            if (poiCard != null) {
                poiCard.setLayoutParams(params);
            }
        }

        ViewGroup poiCardRoot;
        ViewGroup.LayoutParams poiCardLayoutParams;
        if (poiCard != null && (poiCardRoot = poiCard.getPoiCardRoot()) != null) {
            poiCardLayoutParams = poiCardRoot.getLayoutParams();
        } else {
            poiCardLayoutParams = null;
        }
        // The card's root view gets the same height as the card, but only when its params are
        // constraint layout params.
        if (poiCardLayoutParams instanceof ConstraintLayout.LayoutParams) {
            poiCardLayoutParams.height  = (int) (cardExpansionSize * squaredOffset + getResources().getDimension(R.dimen.poi_card_height));
            if (poiCard != null) {
                ViewGroup poiCardRoot2 = poiCard.getPoiCardRoot();
                if (poiCardRoot2 != null) poiCardRoot2.setLayoutParams(poiCardLayoutParams);
            }
        }

        ViewGroup.LayoutParams ilLayoutParams = null;
        if (poiCard != null) {
            ViewGroup innerConstraintLayout = poiCard.getInnerConstraintLayout();
            if (innerConstraintLayout != null) ilLayoutParams = innerConstraintLayout.getLayoutParams();
        }
        if (ilLayoutParams instanceof FrameLayout.LayoutParams) {
            // The inner layout grows by the same amount on top of its own base height, so it keeps
            // pace with the outer card.
            ilLayoutParams.height  = (int) (cardExpansionSize * squaredOffset + getResources().getDimension(R.dimen.poi_inner_card_view_height));
            if (poiCard != null) {
                ViewGroup innerConstraintLayout2 = poiCard.getInnerConstraintLayout();
                if (innerConstraintLayout2 != null) innerConstraintLayout2.setLayoutParams(ilLayoutParams);
            }
        }

        if (poiCard != null) {
            // A single layout pass is requested after all the params changes above.
            poiCard.requestLayout();
        }
    }

    /**
     * The navigation fragment's own back handling, used when the sheet does not take the back.
     */
    public final boolean handleDefaultBack() {
        return super.handleBack();
    }

    /**
     * A screen has a map once its view has handed over the map view.
     */
    public final boolean hasMap() {
        return mapView != null;
    }

    public final AnalyticsListener getAnalytics() {
        return getEventTracking();
    }

    public final void showLoading() {
        showProgressIndicator();
    }

    public final void hideLoading() {
        dismissProgressIndicator();
    }

    /**
     * Static entry point that routes an AlertContent to showAlert for a given fragment.
     */
    public static final void handleAlertContent(BasePoiDetailFragment<?, ?> fragment, AlertContent alertContent) {
        showAlert(fragment, alertContent);
    }
}
