/*
 * Map screen presenter that adds device location and navigation to the shared POI map presenter.
 * requestLocation launches location monitoring with a caller-supplied result callback; a handler
 * such as LocationResultHandler can forward each fix to onLocationObtained. That method seeds the
 * camera, publishes the user's position with a cached marker icon, reports the distance to the POI
 * detail on screen, refetches nearby POIs after a move and stores the coordinates through
 * MmmPreferences. showPois selects the POI nearest lastLocation, and the overridden show and hide
 * hooks each navigate from the root to a fixed destination.
 */
package app.map.poi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.MapExtensionsKt;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.logging.Logger2;
import app.nav.NavigationViewModel;
import app.main.ActionMainDestToPromoDetail;
import app.map.entities.PoiDetail;
import app.map.entities.UiPoi;
import ui.mapper.PoiToUiMapper;
import app.poi.state.MapIconCache;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.MonitorLocationContinuation;
import app.poi.usecases.MonitorLocationParams;
import app.poi.usecases.MonitorLocationScope;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mmm.push.MmmPreferences;

public final class MainMapViewModel extends BasePoiMapPresenter {

    /**
     * Read in showLoading: a null user selects the plain webview destination, and any user selects
     * the logged one.
     */
    public final SessionHelper session;
    /**
     * Every overridden show and hide hook navigates through this object with navigateFromRoot.
     */
    public final NavigationViewModel routing;
    public PoiLocalRepository poiFilter;
    /**
     * Holds the last fix seen by onLocationObtained and serves as the previous point for the
     * distance check. requestLocation resets it to null, so the next fix always queries nearby
     * POIs.
     */
    public LatLng currentLocation;
    public boolean isLocationPending;
    public boolean isMapReady;
    public boolean shouldAnimateCamera;
    /**
     * Supplies both the icon cache (localDataSource) and the bitmap use case used to build the
     * current-location marker.
     */
    public final GetPoiBitmapDescriptorUseCase poiBitmapDescriptorUseCase;
    /**
     * Coroutine scope in which requestLocation launches location monitoring.
     */
    public final MonitorLocationScope monitorLocation;
    public ArrayList<Integer> favoritePoiIds;
    public ArrayList<Integer> visiblePoiIds;
    /**
     * Receives the user's position paired with the marker icon on every fix.
     */
    public final MutableLiveData<UserLocationData> poiLiveData;
    public final MutableLiveData<Boolean> loadingLiveData2;

    public MainMapViewModel(Logger2 logger, Context context,
                            GetPoisInProximityUseCase getPoisInProximityUseCase,
                            PoiLocalRepository poiFilterUseCase,
                            GetPoisInListUseCase getPoisInListUseCase,
                            GetPoiDetailUseCase getPoiDetailUseCase,
                            SetPoiBitmapsUseCase setPoiBitmapsUseCase,
                            GetFavoritesUseCase getFavoritePoiUseCase,
                            GetPromotionsUseCase getPromotionsUseCase,
                            PoiToUiMapper poiMapper,
                            SessionHelper sessionUseCase,
                            WebviewUseCase webviewUseCase,
                            NavigationViewModel routing,
                            GetPoiBitmapDescriptorUseCase getPoiBitmapDescriptorUseCase,
                            MonitorLocationScope monitorLocationUseCase,
                            MasterDataTextSource loadMasterDataValueUseCase) {

        // All shared dependencies go to the superclass; the routing, the bitmap descriptor use
        // case and the location scope are kept only by this subclass.
        super(logger, context, getPoisInProximityUseCase, poiFilterUseCase, getPoisInListUseCase, getPoiDetailUseCase, setPoiBitmapsUseCase, getFavoritePoiUseCase, getPromotionsUseCase, poiMapper, sessionUseCase, webviewUseCase, loadMasterDataValueUseCase);

        this.poiFilter = poiFilterUseCase;
        this.session = sessionUseCase;
        this.routing = routing;
        this.poiBitmapDescriptorUseCase = getPoiBitmapDescriptorUseCase;
        this.monitorLocation = monitorLocationUseCase;
        this.poiLiveData = new MutableLiveData<>();
        this.loadingLiveData2 = new MutableLiveData<>();
    }

    /**
     * Static and given the view model explicitly, so the location handlers can call it. It handles
     * one fix, and its steps run in the order below.
     */
    public static final void onLocationObtained(MainMapViewModel viewModel, LatLng location) {

        viewModel.logger.logDebug("Location obtained " + location);

        // When no camera state exists yet, the first fix centres the camera on the user at zoom 16
        // with no tilt or bearing.
        if (viewModel.getCameraStateOrDefault() == null) {
            MutableLiveData<MapCameraState> cameraStateLiveData = viewModel.cameraStateLiveData;
            cameraStateLiveData.setValue(new MapCameraState(location, 16.0f, 0.0f, 0.0f));
        }

        LatLng previousLocation = viewModel.currentLocation;
        viewModel.currentLocation = location;
        // A value of 1 means nearby POIs are queried at the end of this method; it stays 1 when
        // there is no previous location.
        int shouldRetrieve = 1;

        // Nearby POIs are only queried again after moving more than 10 m
        if (previousLocation != null) {
            // Suppose a request is on record: a move of 12.5 gives 1 and a move of 8 gives 0. With
            // no request but a stored response, the value becomes 0 whatever the distance. With
            // neither, it stays 1.
            if (viewModel.proximityPoisUseCase.getLastRequest() != null) {
                float distanceMoved = MapExtensionsKt.distanceBetween(location, previousLocation);
                viewModel.logger.logDebug("Distance from previous location = " + distanceMoved + " m");
                shouldRetrieve = distanceMoved > 10.0f ? 1 : 0;
            } else if (viewModel.proximityPoisUseCase.getLastResponse() != null) {
                shouldRetrieve = 0;
            }
        }

        GetPoiBitmapDescriptorUseCase bitmapUseCase = viewModel.poiBitmapDescriptorUseCase;
        // The marker is built from the drawable only while the cache is empty; later fixes reuse
        // the cached descriptor.
        BitmapDescriptor descriptor = bitmapUseCase.localDataSource.getCurrentLocationIcon();

        if (descriptor == null) {
            GetPoiBitmapUseCase poiBitmapUseCase = bitmapUseCase.getPoiBitmapUseCase;
            Drawable drawable = ContextCompat.getDrawable(poiBitmapUseCase.context, R.drawable.ic_situacion);
            // The bitmap is drawn using the drawable's intrinsic width; a missing drawable gives
            // no bitmap.
            Bitmap one = drawable != null ? poiBitmapUseCase.drawToBitmap(drawable, drawable.getIntrinsicWidth()) : null;
            if (one != null) {
                descriptor = BitmapDescriptorFactory.fromBitmap(one);
                MapIconCache mapIconCache = bitmapUseCase.localDataSource;
                mapIconCache.setCurrentLocationIcon(descriptor);
            } else {
                // Nothing is cached on this path, so the next fix tries again and the position is
                // published with a null icon meanwhile.
                descriptor = null;
            }
        }

        viewModel.poiLiveData.setValue(new UserLocationData(location, descriptor));

        // A POI detail on screen gets the distance from the user to it, truncated to int, in
        // zoomLevelLiveData. For example, 1234.7 becomes 1234.
        PoiDetail poiDetail = viewModel.poiResultLiveData.getValue();

        if (poiDetail != null) {
            float distanceToPoi = MapExtensionsKt.distanceBetween(location, poiDetail.getLatLng());
            viewModel.zoomLevelLiveData.postValue((int) distanceToPoi);
        }

        if (shouldRetrieve == 1) {
            // Runs only after the marker and distance updates, using the location just stored.
            viewModel.retrievePoisNear(viewModel.currentLocation, false);
        }

        viewModel.logger.logDebug("notifyLocationChangeToMMM location = " + location);
        Context applicationContext = viewModel.context.getApplicationContext();
        // Both coordinates are written through the application context on every fix, even when no
        // refetch happens.
        MmmPreferences.setLocationLatitude(applicationContext, location.latitude);
        MmmPreferences.setLocationLongitude(applicationContext, location.longitude);
    }

    /**
     * Adapter that wraps the caller's callback for the monitoring continuation; it forwards each
     * result unchanged and returns Unit.
     */
    public static final class LocationResultCallback extends Lambda<Unit> implements
             Function1<Result<? extends Location>, Unit> {

        public final Function1 callback;

        public LocationResultCallback(Function1 callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public Unit invoke(Result<? extends Location> result) {
            this.callback.invoke(result);
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears currentLocation so the next fix is treated as the first, re-emits the current camera
     * state, then launches MonitorLocationContinuation on the main dispatcher in the
     * monitorLocation scope with 5000L and the resume flag.
     */
    public final void requestLocation(boolean resume, Function1<? super Result<? extends Location>, Unit> callback) {

        this.currentLocation = null;

        MapCameraState mapCameraState = getCameraStateOrDefault();
        if (mapCameraState != null) {
            // Setting the same state again notifies observers such as CameraStateObserver, which
            // moves the map back to it.
            this.cameraStateLiveData.setValue(mapCameraState);
        }

        MonitorLocationParams params = new MonitorLocationParams(5000L, resume);
        MonitorLocationScope monitorLocation = this.monitorLocation;
        LocationResultCallback resultCallback = new LocationResultCallback(callback);

        // Each call launches a new coroutine; this method does not cancel earlier ones.
        kotlinx.coroutines.BuildersKt.launch(monitorLocation, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MonitorLocationContinuation(monitorLocation, params, resultCallback, null));
    }

    /**
     * An empty list, a null lastLocation or a nearest POI with a null id all post null to
     * poiResultLiveData instead of selecting anything.
     */
    @Override
    public void showPois(List<UiPoi> poiList) {

        UiPoi minPoi;

        // Pick the POI nearest to the last known location
        if (!poiList.isEmpty()) {
            LatLng lastLocation = this.lastLocation;
            if (lastLocation != null) {
                // The scan starts from the first POI and switches only on a strictly smaller
                // distance, so ties keep the earlier POI; distances 40, 25, 25 pick the second.
                minPoi = kotlin.collections.CollectionsKt.first(poiList);
                float nearestDistance = MapExtensionsKt.distanceBetween(minPoi.location, lastLocation);
                for (UiPoi poi : poiList) {
                    float distance = MapExtensionsKt.distanceBetween(poi.location, lastLocation);
                    if (distance < nearestDistance) {
                        minPoi = poi;
                        nearestDistance = distance;
                    }
                }
            } else {
                minPoi = null;
            }
        } else {
            minPoi = null;
        }

        String poiId = minPoi != null ? minPoi.id : null;
        if (poiId != null) {
            selectPoi(poiId);
        } else {
            poiResultLiveData.postValue(null);
        }
    }

    /**
     * Navigates from the root to a webview destination, the logged variant whenever the session
     * has a user.
     */
    @Override
    public void showLoading() {

        if (this.session.getUser() == null) {

            NavigationViewModel navigationViewModel = this.routing;

            NavDirections onAnywhereToWebviewDest = NavigationDirections.toWebviewDest();

            navigationViewModel.navigateFromRoot(onAnywhereToWebviewDest);

        } else {

            NavigationViewModel navigationViewModel = this.routing;

            NavDirections toLoggedWebviewDest = NavigationDirections.toLoggedWebviewDest();

            navigationViewModel.navigateFromRoot(toLoggedWebviewDest);
        }
    }

    /**
     * Navigates from the root to the login destination.
     */
    @Override
    public void hideLoading() {

        NavigationViewModel navigationViewModel = this.routing;

        NavDirections actionAnywhereToLoginDest = NavigationDirections.toLoginDest();

        navigationViewModel.navigateFromRoot(actionAnywhereToLoginDest);
    }

    /**
     * Navigates from the root to the mobility options destination.
     */
    @Override
    public void showEmptyState() {

        NavigationViewModel navigationViewModel = this.routing;

        ActionOnlyNavDirections action_mainDest_to_MobilityOptionsFragment = new ActionOnlyNavDirections(R.id.action_mainDest_to_MobilityOptionsFragment);

        navigationViewModel.navigateFromRoot(action_mainDest_to_MobilityOptionsFragment);
    }

    /**
     * Navigates from the root to the add-to-favorite destination.
     */
    @Override
    public void showError() {

        NavigationViewModel navigationViewModel = this.routing;

        ActionOnlyNavDirections action_mainDest_to_addToFavoriteFragment = new ActionOnlyNavDirections(R.id.action_mainDest_to_addToFavoriteFragment);

        navigationViewModel.navigateFromRoot(action_mainDest_to_addToFavoriteFragment);
    }

    /**
     * Navigates from the root to the POI filters destination.
     */
    @Override
    public void showLocationPermission() {

        NavigationViewModel navigationViewModel = this.routing;

        ActionOnlyNavDirections action_mainDest_to_poiFiltersFragment = new ActionOnlyNavDirections(R.id.action_mainDest_to_poiFiltersFragment);

        navigationViewModel.navigateFromRoot(action_mainDest_to_poiFiltersFragment);
    }

    /**
     * Navigates from the root to the promo detail destination, passing null as its argument.
     */
    @Override
    public void showDefaultLocation() {

        NavigationViewModel navigationViewModel = this.routing;

        ActionMainDestToPromoDetail main = new ActionMainDestToPromoDetail(null);

        navigationViewModel.navigateFromRoot(main);
    }
}
