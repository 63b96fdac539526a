/*
 * Backs the main plan-route screen: it plans a route between two points, saves each planned route
 * as a recent one, and loads, deletes and replays those recent routes. Results come back through
 * callbacks given to the use cases. fetchRecentRoutes, fetchForbiddenWords, removeRecentRoute and
 * showRouteDetail show progress before starting their use case. The list published on
 * routesLiveData is also the lookup table for routeToExternalApp and showRouteDetail, so those do
 * nothing until fetchRecentRoutes has delivered. A planned route's end points are also written
 * into the places data source reached through selectedPlacesUseCase.
 */
package app.planroute;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.Directions;
import com.welnevo.app.domain.entities.Distance;
import com.welnevo.app.domain.entities.Leg;
import com.welnevo.app.domain.entities.MobilityUtils;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.poi.usecases.DeleteRecentDirectionUseCase;
import app.poi.usecases.GetRecentDirectionsUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.SaveRecentDirectionsParams;
import app.poi.usecases.SaveRecentDirectionsUseCase;
import app.masterdata.constants.RecoverForbiddenWordsFromMasterDataUseCase;
import app.route.poi.GetGoogleRouteUseCase;
import app.route.poi.GetGoogleRouteUseCaseInputParams;
import app.presentation.base.BaseViewModelFragment;
import app.presentation.base.PresentationResult;
import app.routes.recent.mapper.RecentRouteMapperFactory;
import app.routes.recent.model.UiRecentRoute;
import app.routes.recent.model.UiExternalApp;
import app.crypto.EncryptedValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlanRouteMainViewModel extends BaseViewModelFragment {
   public final LocationProvider getLocationUseCase;
   public final GetGoogleRouteUseCase getGoogleRouteUseCase;
   public final PlacesUseCase selectedPlacesUseCase;
   public final SaveRecentDirectionsUseCase saveRecentDirectionsUseCase;
   public final GetRecentDirectionsUseCase getRecentDirectionsUseCase;
   public final DeleteRecentDirectionUseCase deleteRecentDirectionsByIdUseCase;
   public final RecoverForbiddenWordsFromMasterDataUseCase recoverForbiddenWordsUseCase;
   public final RecentRouteMapperFactory recentDirectionsMapper;
   public final PlanRouteMainBehavior planRouteMainRouting;
   public final EncryptedValues keyObfuscator;
   /**
    * Recent routes as mapped for display; posted by RecentDirectionsResultHandler and searched by
    * findRecentRoute, which finds nothing while this holds no value.
    */
   public final MutableLiveData<List<UiRecentRoute>> routesLiveData;
   /**
    * Whether the stored recent list is non-empty, judged on the unmapped entities.
    */
   public final MutableLiveData<Boolean> hasRoutesLiveData;
   /**
    * Written with setValue, so routeToExternalApp must run on the main thread.
    */
   public final MutableLiveData<UiExternalApp> routeDetailLiveData;
   /**
    * Holds the forbidden words from master data, posted by PlaceNamesResultHandler.
    */
   public final MutableLiveData<ArrayList<String>> placeNamesLiveData;
   public final MutableLiveData<CustomPlace> selectedPlaceLiveData;

   @Override
   public void close() {
      // Close leaves the plan-route flow; it does not retry.
      this.planRouteMainRouting.navigateToDestination(R.id.action_finishPlanRouteFlow);
   }

   /**
    * Requests directions and, from the first leg found, builds named origin and destination
    * places, stores them as the current places and saves the trip as a recent route. The callback
    * gets a route_not_available error when no leg or no end coordinate is found, or when the use
    * case fails; on success it is passed on to SaveRouteResultHandler. A result that is neither
    * Success nor Error never reaches the callback.
    */
   public final void fetchRoute(LatLng origin, LatLng destination, String originName, String destinationName, Function1<? super PresentationResult<Unit>, Unit> callback) {
      String apiKey = this.getApiKey(this.keyObfuscator);
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      final class RouteResultCallback extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends Directions>, Unit> {
         @Override
         public Unit invoke(app.livedata.event.Result<? extends Directions> result) {
            if (result instanceof app.livedata.event.Result.Success) {
               Directions directions = (Directions) ((app.livedata.event.Result.Success) result).data;
               // Only the first leg supplies names, coordinates and distance; when findFirstLeg
               // returns null the callback gets the route_not_available error.
               Leg leg = MobilityUtils.Companion.findFirstLeg(directions.getRoutes());
               if (leg != null) {
                  // Name fallback: the caller's name, else the leg's start address, else its
                  // coordinates as text, else the empty string. For example, originName null, no
                  // address and start (40.4, -3.7) give formatCoordinatesAsText(40.4, -3.7).
                  String startName = originName;
                  if (startName == null) {
                     startName = leg.getStartAddress();
                     if (startName == null) {
                        LatLng startLocation = leg.getStartLocation();
                        if (startLocation != null) {
                           double latitude = startLocation.latitude;
                           double longitude = startLocation.longitude;
                           startName = MobilityUtils.Companion.formatCoordinatesAsText(latitude, longitude);
                        } else {
                           startName = "";
                        }
                     }
                  }

                  // Catches any null left by the chain above, such as from
                  // formatCoordinatesAsText, so startName is never null in the place or the save
                  // params.
                  if (startName == null) {
                     startName = "";
                  }

                  // Same fallback order as for the start name, applied to the end of the leg.
                  String endName = destinationName;
                  if (endName == null) {
                     endName = leg.getEndAddress();
                     if (endName == null) {
                        LatLng endLocation = leg.getEndLocation();
                        if (endLocation != null) {
                           double latitude = endLocation.latitude;
                           double longitude = endLocation.longitude;
                           endName = MobilityUtils.Companion.formatCoordinatesAsText(latitude, longitude);
                        } else {
                           endName = "";
                        }
                     }
                  }

                  if (endName == null) {
                     endName = "";
                  }

                  // The places take the leg's locations even when the caller passed its own
                  // coordinates; only the names follow the caller.
                  CustomPlace startPlace = new CustomPlace(directions.getIdStart(), startName, null, null, leg.getStartLocation());
                  CustomPlace endPlace = new CustomPlace(directions.getIdEnd(), endName, null, null, leg.getEndLocation());
                  Distance distance = leg.getDistance();
                  String distanceText;
                  // A missing distance or missing distance text is saved as "---".
                  if (distance == null || (distanceText = distance.getText()) == null) {
                     distanceText = "---";
                  }

                  // The shared places data source holds this route's ends before the save starts,
                  // and keeps them even when the save is skipped below.
                  PlanRouteMainViewModel.this.selectedPlacesUseCase.placesLocalDataSource.setOrigin(startPlace);
                  PlanRouteMainViewModel.this.selectedPlacesUseCase.placesLocalDataSource.setDestination(endPlace);
                  String id = directions.getId();
                  // Directions without an id are saved under the empty id.
                  String routeId = id != null ? id : "";
                  // Saved coordinates prefer the caller's points and fall back to the leg's; if
                  // either end is still null nothing is saved and the callback gets the
                  // route_not_available error.
                  LatLng start = origin;
                  if (start == null) {
                     start = leg.getStartLocation();
                  }

                  LatLng end = destination;
                  if (end == null) {
                     end = leg.getEndLocation();
                  }

                  if (start != null && end != null) {
                     PlanRouteMainViewModel viewModel = PlanRouteMainViewModel.this;
                     Function1 resultCallback = callback;
                     SaveRecentDirectionsParams params = new SaveRecentDirectionsParams(routeId, start.latitude, start.longitude, end.latitude, end.longitude, startName, endName, distanceText);
                     // The caller's callback is passed on to SaveRouteResultHandler rather than
                     // invoked here.
                     viewModel.saveRecentDirectionsUseCase.execute(params, new SaveRouteResultHandler(viewModel, resultCallback));
                  } else {
                     String message = PlanRouteMainViewModel.this.context.getString(R.string.route_not_available);
                     callback.invoke((PresentationResult<Unit>) new PresentationResult.Error(message, null, 2));
                  }
               } else {
                  String message = PlanRouteMainViewModel.this.context.getString(R.string.route_not_available);
                  callback.invoke((PresentationResult<Unit>) new PresentationResult.Error(message, null, 2));
               }
            } else if (result instanceof app.livedata.event.Result.Error) {
               String message = PlanRouteMainViewModel.this.context.getString(R.string.route_not_available);
               callback.invoke((PresentationResult<Unit>) new PresentationResult.Error(message, ((app.livedata.event.Result.Error) result).error.getMessage()));
            }

            return Unit.INSTANCE;
         }

         RouteResultCallback() {
            super(1);
         }
      }
      // Both names go into the request as given, null included.
      this.getGoogleRouteUseCase.execute(new GetGoogleRouteUseCaseInputParams(origin, originName, destination, destinationName, apiKey, language), new RouteResultCallback());
   }

   /**
    * Loads the saved recent routes; RecentDirectionsResultHandler hides the progress and publishes
    * them with whether any exist.
    */
   public final void fetchRecentRoutes() {
      showProgress();
      this.getRecentDirectionsUseCase.execute(Unit.INSTANCE, new RecentDirectionsResultHandler(this));
   }

   /**
    * Loads the words a place search may not use; PlaceNamesResultHandler hides the progress and
    * publishes them on placeNamesLiveData.
    */
   public final void fetchForbiddenWords() {
      showProgress();
      this.recoverForbiddenWordsUseCase.execute(Unit.INSTANCE, new PlaceNamesResultHandler(this));
   }

   /**
    * Deletes the recent route with this id; DeleteRouteResultHandler hides the progress and
    * refreshes whether any route is left.
    */
   public final void removeRecentRoute(String id) {
      showProgress();
      this.deleteRecentDirectionsByIdUseCase.execute(id, new DeleteRouteResultHandler(this));
   }

   /**
    * Publishes the recent route with this id for an external maps app. An unknown id, or a route
    * without an origin, publishes nothing.
    */
   public final void routeToExternalApp(String id) {
      // Only routes in the last published list can be sent; the destination may be missing.
      UiRecentRoute route = findRecentRoute(id);
      if (route != null && route.origin != null) {
         // Boxed so that a route without a destination passes null for both end coordinates.
         Double endLat = route.destination != null ? route.destination.latitude : null;
         Double endLng = route.destination != null ? route.destination.longitude : null;
         this.routeDetailLiveData.setValue(new UiExternalApp(route.origin.latitude, route.origin.longitude, endLat, endLng));
      }
   }

   /**
    * Plans the recent route with this id again; on success PlanRouteSearchResultHandler opens the
    * route detail. An unknown id does nothing.
    */
   public final void showRouteDetail(String id) {
      // The stored coordinates and names go straight into fetchRoute, so the saved names are
      // reused instead of the leg's addresses.
      UiRecentRoute route = findRecentRoute(id);
      if (route != null) {
         // fetchRoute shows no progress itself, so it is started here.
         showProgress();
         fetchRoute(route.origin, route.destination, route.originName, route.destinationName, new PlanRouteSearchResultHandler(this));
      }
   }

   /**
    * The published recent route with this id, or null.
    */
   public final UiRecentRoute findRecentRoute(String id) {
      List<UiRecentRoute> routes = this.routesLiveData.getValue();
      if (routes != null) {
         for (UiRecentRoute route : routes) {
            // Linear scan: the first match wins if ids repeat, and a null id never matches because
            // equals(null) is false.
            if (route.id != null && route.id.equals(id)) {
               return route;
            }
         }
      }
      return null;
   }

   public PlanRouteMainViewModel(Context context, LocationProvider getLocationUseCase, GetGoogleRouteUseCase getGoogleRouteUseCase, PlacesUseCase selectedPlacesUseCase, SaveRecentDirectionsUseCase saveRecentDirectionsUseCase, GetRecentDirectionsUseCase getRecentDirectionsUseCase, DeleteRecentDirectionUseCase deleteRecentDirectionsByIdUseCase, RecoverForbiddenWordsFromMasterDataUseCase recoverForbiddenWordsFromMasterDataUseCase, RecentRouteMapperFactory recentDirectionsMapper, PlanRouteMainBehavior planRouteMainRouting, EncryptedValues keyObfuscator) {
      // The routing object also goes to the base class; it is kept here for close().
      super(context, planRouteMainRouting, null, null, 12);
      this.getLocationUseCase = getLocationUseCase;
      this.getGoogleRouteUseCase = getGoogleRouteUseCase;
      this.selectedPlacesUseCase = selectedPlacesUseCase;
      this.saveRecentDirectionsUseCase = saveRecentDirectionsUseCase;
      this.getRecentDirectionsUseCase = getRecentDirectionsUseCase;
      this.deleteRecentDirectionsByIdUseCase = deleteRecentDirectionsByIdUseCase;
      this.recoverForbiddenWordsUseCase = recoverForbiddenWordsFromMasterDataUseCase;
      this.recentDirectionsMapper = recentDirectionsMapper;
      this.planRouteMainRouting = planRouteMainRouting;
      this.keyObfuscator = keyObfuscator;
      // Every LiveData starts without a value, so getValue returns null until a first post lands.
      this.routesLiveData = new MutableLiveData<>();
      this.hasRoutesLiveData = new MutableLiveData<>();
      this.routeDetailLiveData = new MutableLiveData<>();
      this.placeNamesLiveData = new MutableLiveData<>();
      this.selectedPlaceLiveData = new MutableLiveData<>();
   }
}
