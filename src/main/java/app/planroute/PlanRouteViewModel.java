/*
 * Holds the state of the route planning screens and exposes it through LiveData. loadRouteAndPois
 * reads the cached camera state, origin, destination, directions and selected index and publishes
 * them, building and caching the two marker icons on first use. selectRoute stores the chosen
 * index, publishes its distance and summary, and starts a POI search along its polyline.
 * clearCacheAndReloadRoute clears the caches and requests directions again, and
 * DirectionsResultHandler calls loadRouteAndPois on success. The routes field links these methods:
 * selectRoute indexes what loadRouteAndPois stored. stopRouteTracking undoes the caches,
 * geofencing and screen lock when the flow is left.
 */
package app.planroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.Directions;
import com.welnevo.app.domain.entities.Distance;
import com.welnevo.app.domain.entities.Leg;
import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.MobilityUtils;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.Route;
import com.welnevo.app.domain.entities.Step;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.geofencing.service.GeoFenceService;
import app.presentation.base.BaseViewModel;
import app.presentation.base.BaseViewModelFragment;
import app.filter.model.PoiFilter;
import app.routes.recent.model.UiCustomPlace;
import app.routes.recent.model.UiExternalApp;
import app.routes.recent.model.UiRoute;
import app.routes.recent.mapper.RouteMapperFactory;
import ui.mapper.PoiMapperProvider;
import ui.mapper.PoiToUiMapper;
import app.map.entities.UiPoi;
import app.livedata.event.Event;
import app.livedata.event.Result;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.route.poi.GetGoogleRouteUseCase;
import app.route.poi.GetPoisInRouteParams;
import app.route.poi.GetPoisInRouteUseCase;
import app.route.poi.SetPoiAlertUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.crypto.EncryptedValues;
import app.geofencing.GeoFenceLauncher;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlanRouteViewModel extends BaseViewModelFragment {
    public final GetGoogleRouteUseCase getGoogleRouteUseCase;
    public final GetPoisInRouteUseCase getPoisInRouteUseCase;
    public final PlacesUseCase selectedPlacesUseCase;
    public final RouteMapperFactory routeListMapper;
    public final PoiMapperProvider poiListMapper;
    public final PoiToUiMapper poiMapper;
    public final SetPoiBitmapsUseCase setPoiBitmapsUseCase;
    public final GetPoiBitmapDescriptorUseCase getPoiBitmapDescriptorUseCase;
    public final PlanRouteNavigator planRouteDetailRouting;
    public final GeoFenceLauncher geoFenceClient;
    public final PoiLocalRepository poiFilterUseCase;
    public final SessionHelper sessionUseCase;
    public final GetFavoritesUseCase getFavoritePoiUseCase;
    public final SetPoiAlertUseCase togglePoiAlertUseCase;
    public final EncryptedValues keyObfuscator;

    /**
     * Origin and destination each pair a place with its marker icon; the icon is null when the
     * drawable could not be turned into a bitmap.
     */
    public final MutableLiveData<UiCustomPlace> originLiveData = new MutableLiveData<>();
    public final MutableLiveData<UiCustomPlace> destinationLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<UiRoute>> routeItemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> distanceTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedRouteIndexLiveData = new MutableLiveData<>();
    public final MutableLiveData<MapCameraState> mapCameraStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<UiPoi> poiPlaceLiveData = new MutableLiveData<>();
    public final MutableLiveData<UiExternalApp> routeSelectionLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> errorEventLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> forbiddenWordsLiveData = new MutableLiveData<>();

    public List<Poi> pois = CollectionsKt.emptyList();
    /**
     * Starts empty, not null; loadRouteAndPois replaces it and selectRoute indexes it, so
     * selectRoute needs an index below its current size.
     */
    public List<Route> routes = CollectionsKt.emptyList();

    public PlanRouteViewModel(Context context, GetGoogleRouteUseCase getGoogleRouteUseCase, GetPoisInRouteUseCase getPoisInRouteUseCase, PlacesUseCase selectedPlacesUseCase,
                              RouteMapperFactory routeListMapper, PoiMapperProvider poiListMapper, PoiToUiMapper poiMapper, SetPoiBitmapsUseCase setPoiBitmapsUseCase,
                              GetPoiBitmapDescriptorUseCase getPoiBitmapDescriptorUseCase, PlanRouteNavigator planRouteDetailRouting, GeoFenceLauncher geoFenceClient,
                              PoiLocalRepository poiFilterUseCase, SessionHelper sessionUseCase, GetFavoritesUseCase getFavoritePoiUseCase, SetPoiAlertUseCase togglePoiAlertUseCase,
                              EncryptedValues keyObfuscator) {
        super(context, planRouteDetailRouting, null, null, 12);
        // These checks run only after super has received context and planRouteDetailRouting,
        // because the base constructor call must come first; a null argument still throws here
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getGoogleRouteUseCase, "getGoogleRouteUseCase");
        Intrinsics.checkNotNullParameter(getPoisInRouteUseCase, "getPoisInRouteUseCase");
        Intrinsics.checkNotNullParameter(selectedPlacesUseCase, "selectedPlacesUseCase");
        Intrinsics.checkNotNullParameter(routeListMapper, "routeListMapper");
        Intrinsics.checkNotNullParameter(poiListMapper, "poiListMapper");
        Intrinsics.checkNotNullParameter(poiMapper, "poiMapper");
        Intrinsics.checkNotNullParameter(setPoiBitmapsUseCase, "setPoiBitmapsUseCase");
        Intrinsics.checkNotNullParameter(getPoiBitmapDescriptorUseCase, "getPoiBitmapDescriptorUseCase");
        Intrinsics.checkNotNullParameter(planRouteDetailRouting, "planRouteDetailRouting");
        Intrinsics.checkNotNullParameter(geoFenceClient, "geoFenceClient");
        Intrinsics.checkNotNullParameter(poiFilterUseCase, "poiFilterUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(getFavoritePoiUseCase, "getFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(togglePoiAlertUseCase, "togglePoiAlertUseCase");
        Intrinsics.checkNotNullParameter(keyObfuscator, "keyObfuscator");

        this.getGoogleRouteUseCase = getGoogleRouteUseCase;
        this.getPoisInRouteUseCase = getPoisInRouteUseCase;
        this.selectedPlacesUseCase = selectedPlacesUseCase;
        this.routeListMapper = routeListMapper;
        this.poiListMapper = poiListMapper;
        this.poiMapper = poiMapper;
        this.setPoiBitmapsUseCase = setPoiBitmapsUseCase;
        this.getPoiBitmapDescriptorUseCase = getPoiBitmapDescriptorUseCase;
        this.planRouteDetailRouting = planRouteDetailRouting;
        this.geoFenceClient = geoFenceClient;
        this.poiFilterUseCase = poiFilterUseCase;
        this.sessionUseCase = sessionUseCase;
        this.getFavoritePoiUseCase = getFavoritePoiUseCase;
        this.togglePoiAlertUseCase = togglePoiAlertUseCase;
        this.keyObfuscator = keyObfuscator;
    }

    @Override
    public void onMainButtonClick(int origin) {
        super.onMainButtonClick(origin);
        // Either dialog button with origin 49785 posts a new Event wrapping TRUE, so each click
        // yields a fresh value for observers; other origins get only the base handling.
        if (origin == 49785) {
            errorEventLiveData.setValue(new Event<>(Boolean.TRUE));
        }
    }

    @Override
    public void onSecondaryButtonClick(int origin) {
        super.onSecondaryButtonClick(origin);
        if (origin == 49785) {
            errorEventLiveData.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /**
     * Tears tracking down before navigating up and always reports true, so back is treated as
     * handled here.
     */
    @Override
    public boolean canGoBack() {
        stopRouteTracking();
        this.planRouteDetailRouting.navigateUp();
        return true;
    }

    /**
     * Unlike canGoBack, this leaves the whole plan-route flow through action_finishPlanRouteFlow
     * instead of going one step back.
     */
    @Override
    public void close() {
        stopRouteTracking();
        this.planRouteDetailRouting.navigateToDestination(R.id.action_finishPlanRouteFlow);
    }

    /**
     * Shared teardown for canGoBack and close. It empties the directions and POI caches so the
     * next visit starts from nothing, notifies the geofencing service, and releases any screen
     * lock taken by togglePoiAlert.
     */
    public final void stopRouteTracking() {
        this.getGoogleRouteUseCase.googleRoutesLocalDataSource.clear();
        this.getPoisInRouteUseCase.localDataSource.clear();
        GeoFenceLauncher launcher = this.geoFenceClient;
        // Sends action code 5 to the geofencing service
        Intent intent = new Intent(launcher.context, GeoFenceService.class);
        intent.putExtra("GEO_FENCING_ACTION_EXTRA", 5);
        launcher.context.startService(intent);
        releaseScreenLock();
    }

    /**
     * Publishes only from caches and makes no request. Camera state, both markers and the selected
     * index are published even when no directions are cached; in that case routes keeps its
     * previous value, so the list is rebuilt from the old routes, which are empty on the first
     * call.
     */
    public final void loadRouteAndPois() {
        MapCameraState mapCameraStateValue = this.getPoisInRouteUseCase.localDataSource.getMapCameraState();
        MutableLiveData<MapCameraState> mapCameraState = this.mapCameraStateLiveData;
        mapCameraState.setValue(mapCameraStateValue);

        MutableLiveData<UiCustomPlace> originData = this.originLiveData;
        CustomPlace origin = this.selectedPlacesUseCase.getCurrentPlace();

        GetPoiBitmapDescriptorUseCase bitmapDescriptorUseCase = this.getPoiBitmapDescriptorUseCase;
        BitmapDescriptor descriptor = bitmapDescriptorUseCase.localDataSource.getRouteStartIcon();
        // The start marker is drawn once from ic_route_origin at its intrinsic width and then
        // cached. If the drawable is missing or no bitmap results, descriptor stays null and
        // nothing is cached, so the next call tries again.
        if (descriptor == null) {
            GetPoiBitmapUseCase getPoiBitmapUseCase = bitmapDescriptorUseCase.getPoiBitmapUseCase;
            Context context = getPoiBitmapUseCase.context;
            Bitmap mapMarkerBitmap = null;
            Drawable originDrawable = ContextCompat.getDrawable(context, R.drawable.ic_route_origin);
            if (originDrawable != null) {
                Intrinsics.checkNotNullExpressionValue(originDrawable, "ContextCompat.getDrawabl\u2026 resource) ?: return null");
                mapMarkerBitmap = getPoiBitmapUseCase.drawToBitmap(originDrawable, originDrawable.getIntrinsicWidth());
            }
            if (mapMarkerBitmap != null) {
                descriptor = BitmapDescriptorFactory.fromBitmap(mapMarkerBitmap);
                bitmapDescriptorUseCase.localDataSource.setRouteStartIcon(descriptor);
                Intrinsics.checkNotNullExpressionValue(descriptor, "descriptor");
            }
        }
        originData.setValue(new UiCustomPlace(origin, descriptor));

        MutableLiveData<UiCustomPlace> destinationData = this.destinationLiveData;
        CustomPlace destination = this.selectedPlacesUseCase.getLastPlace();

        GetPoiBitmapDescriptorUseCase bitmapDescriptorUseCase2 = this.getPoiBitmapDescriptorUseCase;
        BitmapDescriptor endDescriptor = bitmapDescriptorUseCase2.localDataSource.getRouteEndIcon();
        // Same build-and-cache step for the end marker, drawn from ic_iconmap and cached
        // separately as the route end icon.
        if (endDescriptor == null) {
            GetPoiBitmapUseCase getPoiBitmapUseCase2 = bitmapDescriptorUseCase2.getPoiBitmapUseCase;
            Context context2 = getPoiBitmapUseCase2.context;
            Bitmap endBitmap = null;
            Drawable endDrawable = ContextCompat.getDrawable(context2, R.drawable.ic_iconmap);
            if (endDrawable != null) {
                Intrinsics.checkNotNullExpressionValue(endDrawable, "ContextCompat.getDrawabl\u2026 resource) ?: return null");
                endBitmap = getPoiBitmapUseCase2.drawToBitmap(endDrawable, endDrawable.getIntrinsicWidth());
            }
            if (endBitmap != null) {
                endDescriptor = BitmapDescriptorFactory.fromBitmap(endBitmap);
                bitmapDescriptorUseCase2.localDataSource.setRouteEndIcon(endDescriptor);
                Intrinsics.checkNotNullExpressionValue(endDescriptor, "descriptor");
            }
        }
        destinationData.setValue(new UiCustomPlace(destination, endDescriptor));

        Directions directions = this.getGoogleRouteUseCase.googleRoutesLocalDataSource.getDirections();
        Integer selectedIndex = this.getGoogleRouteUseCase.googleRoutesLocalDataSource.getSelectedRouteId();
        // The index is published before routeItemsLiveData, so an observer of the index can
        // briefly see it alongside the previous route list.
        this.selectedRouteIndexLiveData.setValue(selectedIndex);
        if (directions != null) {
            List<Route> newRoutes = directions.getRoutes();
            // A Directions object with null routes keeps the current list instead of clearing it.
            if (newRoutes == null) {
                newRoutes = this.routes;
            }
            this.routes = newRoutes;
        }
        List<UiRoute> routeItems = this.routeListMapper.map(this.routes);
        this.routeItemsLiveData.setValue(routeItems);
    }

    /**
     * Saves the index in the directions cache so a later loadRouteAndPois republishes the same
     * selection.
     */
    public final void selectRoute(int index) {
        this.getGoogleRouteUseCase.googleRoutesLocalDataSource.setSelectedRouteId(index);
        this.selectedRouteIndexLiveData.setValue(index);
        MutableLiveData<String> distanceTextLiveData1 = this.distanceTextLiveData;
        // The distance text comes from the first leg of the route at this index; with no legs list
        // the published text is null.
        List<Leg> legs = this.routes.get(index).getLegs();
        Distance distance = null;
        Leg firstLeg = legs == null ? null : legs.get(0);
        if (firstLeg != null) {
            distance = firstLeg.getDistance();
        }
        distanceTextLiveData1.setValue(distance == null ? null : distance.getText());
        Route route = this.routes.get(index);

        // The search polyline joins, in order, every step polyline of the leg returned by
        // findFirstLeg. Steps without a polyline are skipped, so the list can be empty.
        List<LatLng> arrayList = new ArrayList<>();
        Leg firstLeg2 = MobilityUtils.Companion.findFirstLeg(route);
        if (firstLeg2 != null) {
            List<Step> steps = firstLeg2.getSteps();
            if (steps != null) {
                for (Step item : steps) {
                    List<LatLng> polyline = item.getPolyline();
                    if (polyline != null) {
                        arrayList.addAll(polyline);
                    }
                }
            }
        }
        showProgress();

        // Type codes are kept in a Ref so RouteFavoritesResultHandler shares the same list; an
        // empty selection is turned into null before it is passed on.
        Ref.ObjectRef<List<Integer>> objectRef3 = new Ref.ObjectRef<>();
        objectRef3.element = new ArrayList<>();

        PoiFilter filter = this.poiFilterUseCase.getPoiFilter();
        User user = this.sessionUseCase.getUser();
        String userId = user == null ? null : user.getId();

        // With favorites on and a signed-in user, codes 1, 2 and 3 are all requested whatever the
        // other flags say. Otherwise each enabled flag adds its code in a fixed order, for example
        // gas stations plus car repair gives [1, 3].
        if (filter.searchFavorites && userId != null) {
            objectRef3.element = CoroutineUtils.listOf(new Integer[]{1, 2, 3});
        } else {
            if (filter.searchGasStations) {
                List<Integer> list = objectRef3.element;
                if (list != null) list.add(1);
            }
            if (filter.searchBottledGas) {
                List<Integer> list2 = objectRef3.element;
                if (list2 != null) list2.add(2);
            }
            if (filter.searchCarRepair) {
                List<Integer> list3 = objectRef3.element;
                if (list3 != null) list3.add(3);
            }
            List<Integer> typeList = objectRef3.element;
            if (typeList == null || typeList.isEmpty()) objectRef3.element = null;
        }

        Locale def = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(def, "Locale.getDefault()");
        String language = def.getLanguage();

        // The radius widens from 2500 to 5000 when the first leg is at least 50000 meters. For
        // example, a 49999 m leg uses 2500, a 50000 m leg uses 5000, and an unknown distance stays
        // at 2500.
        Distance legDistance = firstLeg2 != null ? firstLeg2.getDistance() : null;
        Integer meters = legDistance != null ? legDistance.getMeters() : null;
        int radius = 2500;
        if (meters != null && meters.intValue() >= 50000) {
            radius = 5000;
        }

        // The params go to RouteFavoritesResultHandler together with the polyline, type codes,
        // language, radius and filter they were built from.
        Ref.ObjectRef<GetPoisInRouteParams> objectRef4 = new Ref.ObjectRef<>();
        objectRef4.element = new GetPoisInRouteParams(arrayList, objectRef3.element, language, radius, filter, null);

        // The favorites path first fetches the user's favorites and continues in
        // RouteFavoritesResultHandler; the other path runs the POI search directly with
        // PoiResultHandler.
        if (filter.searchFavorites && userId != null) {
            this.getFavoritePoiUseCase.execute(userId, new RouteFavoritesResultHandler(this, objectRef4, arrayList, objectRef3, language, radius, filter));
        } else {
            this.getPoisInRouteUseCase.execute(objectRef4.element, new PoiResultHandler(this));
        }
        // The summary is published right after the search starts, without waiting for its result.
        this.summaryLiveData.setValue(this.routes.get(index).getSummary());
    }

    /**
     * Toggles the alert of the POI with this id and republishes that POI. Afterwards the screen is
     * kept awake while the POI-in-route list is non-empty and released when that list is empty.
     */
    public final void togglePoiAlert(String idPoi) {
        Intrinsics.checkNotNullParameter(idPoi, "idPoi");

        this.togglePoiAlertUseCase.execute(idPoi, new Function1<Result<? extends Poi>, Unit>() {
            @Override
            public Unit invoke(Result<? extends Poi> poiAlertResult) {
                Intrinsics.checkNotNullParameter(poiAlertResult, "result");
                if (poiAlertResult instanceof Result.Success) {
                    Poi poi = (Poi) ((Result.Success) poiAlertResult).data;
                    poiPlaceLiveData.setValue(poiMapper.map(poi));
                    List<Poi> poisListValue = PlanRouteViewModel.this.getPoisInRouteUseCase.getPois();
                    if (poisListValue.isEmpty()) {
                        PlanRouteViewModel.this.releaseScreenLock();
                    } else {
                        BaseViewModel base = PlanRouteViewModel.this;

                        // Keep the screen on and hold a wake lock while alerts are active
                        Activity activity0 = base.getActivity();
                        Window window0 = activity0 != null ? activity0.getWindow() : null;
                        // FLAG_KEEP_SCREEN_ON is skipped
                        // when there is no activity or window, but the wake lock below is still
                        // attempted.
                        if (window0 != null) window0.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        PowerManager powerManager = null;
                        Object systemService = base.context.getSystemService("power");
                        if (systemService instanceof PowerManager) powerManager = (PowerManager) systemService;

                        if (powerManager != null) {
                            // Any lock still held is released before a new one is made, so
                            // repeated toggles do not leave an earlier lock held.
                            if (base.wakeLock != null && base.wakeLock.isHeld()) base.wakeLock.release();
                            PowerManager.WakeLock wakeLockValue = null;
                            try {
                                // PARTIAL_WAKE_LOCK keeps the CPU
                                // running while the screen may turn off.
                                wakeLockValue = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.example.app:WAKE_LOCK_TAG");
                                wakeLockValue.acquire();
                            } catch (Throwable ignored) {
                            }
                            base.wakeLock = wakeLockValue;
                        }
                    }
                } else if (poiAlertResult instanceof Result.Error) {
                    // A failed toggle raises an error event that carries the no-POI-location
                    // message.
                    BaseViewModel base = PlanRouteViewModel.this;
                    BaseViewModel.showErrorEvent$default(base, TrackingTarget.APP, ErrorType.ROUTE_PLAN_TOGGLE_ALERT_ERROR, base.context.getString(R.string.error_no_poi_location), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Publishes the stored origin and destination for external navigation. Nothing is published
     * without an origin location; a missing destination leaves the end coordinates null.
     */
    public final void goToMaps() {
        CustomPlace origin = this.selectedPlacesUseCase.getCurrentPlace();
        CustomPlace destination = this.selectedPlacesUseCase.getLastPlace();
        LatLng start = origin != null ? origin.location : null;
        LatLng end = destination != null ? destination.location : null;
        if (start != null) {
            this.routeSelectionLiveData.setValue(new UiExternalApp(start.latitude, start.longitude, end != null ? end.latitude : null, end != null ? end.longitude : null));
        }
    }

    /**
     * Drops the cached directions and POIs and asks for the route between the stored places again;
     * DirectionsResultHandler hides the progress and reloads the route and its POIs.
     */
    public final void clearCacheAndReloadRoute() {
        this.getGoogleRouteUseCase.googleRoutesLocalDataSource.clear();
        this.getPoisInRouteUseCase.localDataSource.clear();
        CustomPlace origin = this.selectedPlacesUseCase.getCurrentPlace();
        CustomPlace destination = this.selectedPlacesUseCase.getLastPlace();
        // Unless both places exist, nothing is requested and progress is not shown, although the
        // caches have already been cleared.
        if (origin != null && destination != null) {
            showProgress();
            String apiKey = getApiKey(this.keyObfuscator);
            String language = Locale.getDefault().getLanguage();
            this.getGoogleRouteUseCase.execute(new app.route.poi.GetGoogleRouteUseCaseInputParams(origin.location, origin.name, destination.location, destination.name, apiKey, language), new DirectionsResultHandler(this));
        }
    }

    /**
     * Stores the id as the selected POI in the shared POI cache before navigating, so the
     * selection is in place when the detail destination opens.
     */
    public final void openPoiDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.getPoisInRouteUseCase.localDataSource.setSelectedPoi(id);
        PlanRouteNavigator planRouteDetailRouting = this.planRouteDetailRouting;
        PoiDetailNavArgs navArgs1 = new PoiDetailNavArgs();
        Intrinsics.checkNotNullExpressionValue(navArgs1, "PlanRouteDetailFragmentD\u2026nRoutePoiDetailFragment()");
        planRouteDetailRouting.navigate(navArgs1);
    }
}
