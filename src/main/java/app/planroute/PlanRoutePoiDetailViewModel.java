/*
 * Backs the detail screen of a POI on a planned route. fetchPoiRoute loads the detail of the POI
 * that the route use case marks as current, sets its alert flag from whether that use case has the
 * POI, and passes it on for its icon. togglePoiAlert asks SetPoiAlertUseCase to change the alert
 * and reloads the detail on success. Dialog callbacks with tag 49785 post an alert event, and
 * finishRoute tears down route data, geofences and the screen lock together. Both loaders do
 * nothing when there is no current POI or it has no id.
 */
package app.planroute;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import app.livedata.event.Event;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.PoiBitmapParams;
import app.poi.usecases.WebviewUseCase;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.route.poi.GetGoogleRouteUseCase;
import app.route.poi.GetPoiInRouteDetailUseCase;
import app.route.poi.GetPoiInRouteDetailUseCaseParams;
import app.route.poi.GetPoisInRouteUseCase;
import app.route.poi.SetPoiAlertUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.geofencing.GeoFenceLauncher;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;
import app.presentation.base.BaseViewModelFragment;
import app.presentation.base.PresentationResult;
import app.map.entities.PoiDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlanRoutePoiDetailViewModel extends BaseViewModelFragment {
   public final Logger2 logging;
   public final GetPoiBitmapUseCase getPoiBitmapUseCase;
   public final GetPoiInRouteDetailUseCase getPoiInRouteDetailUseCase;
   public final GetFavoritesUseCase getFavoritePoiUseCase;
   public final GetPoisInRouteUseCase getPoisInRouteUseCase;
   public final GetPromotionsUseCase getPromotionsUseCase;
   public final GetGoogleRouteUseCase getGoogleRouteUseCase;
   public final PlanRouteMapBehavior planRoutePoiDetailRouting;
   public final GeoFenceLauncher geoFenceClient;
   public final SessionHelper sessionUseCase;
   public final LocationProvider getLocationUseCase;
   public final WebviewUseCase webViewUseCase;
   public final SetPoiAlertUseCase togglePoiAlertUseCase;
   public final MasterDataTextSource loadMasterDataValueUseCase;
   public final MutableLiveData<PoiDetail> routeLiveData;
   /**
    * Posted with TRUE from both dialog callbacks below; postValue allows calls off the main
    * thread.
    */
   public final MutableLiveData<Event<Boolean>> alertLiveData;

   @Override
   public void onBackPressed2(int tag) {
      super.onBackPressed2(tag);
      if (tag == 49785) {
         this.alertLiveData.postValue(new Event<>(Boolean.TRUE));
      }

   }

   @Override
   public void onSecondaryButtonClick(int tag) {
      super.onSecondaryButtonClick(tag);
      if (tag == 49785) {
         this.alertLiveData.postValue(new Event<>(Boolean.TRUE));
      }

   }

   @Override
   public boolean canGoBack() {
      this.planRoutePoiDetailRouting.navigateUp();
      return true;
   }

   @Override
   public void close() {
      // Close leaves the plan-route flow.
      this.planRoutePoiDetailRouting.navigateToDestination(R.id.action_finishPlanRouteFlow);
   }

   /**
    * Here the callback hears only of a failed detail load; on success it travels with the detail
    * to BitmapResultHandler through PoiLoadContext. With no current POI or id it is never invoked.
    */
   public final void fetchPoiRoute(Function1<? super PresentationResult<Unit>, Unit> callback) {
      Poi poi = this.getPoisInRouteUseCase.getCurrentPoi();
      String id;
      if (poi != null) {
         id = poi.getId();
      } else {
         id = null;
      }

      if (id != null) {
         // The country is sent as the session country's two-letter code.
         String country = this.sessionUseCase.getCountry().toTwoLetterCode();
         GetPoiInRouteDetailUseCaseParams params = new GetPoiInRouteDetailUseCaseParams(id, country);
         // id is assigned in two branches, so it is not effectively final and the local class
         // cannot capture it; this copy can be captured.
         String poiId = id;
         final class PoiDetailResultCallback extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends PoiDetail>, Unit> {
            @Override
            public Unit invoke(app.livedata.event.Result<? extends PoiDetail> result) {
               if (result instanceof app.livedata.event.Result.Success) {
                  PoiDetail poiDetail = (PoiDetail) ((app.livedata.event.Result.Success) result).data;
                  // The flag is recomputed on every load from hasPoi, so it reflects the route use
                  // case at load time rather than the fetched detail.
                  poiDetail.alert = PlanRoutePoiDetailViewModel.this.getPoisInRouteUseCase.hasPoi(poiId);
                  // The icon is requested for the POI type, and the detail goes on to the handler
                  // along with it.
                  PlanRoutePoiDetailViewModel.this.getPoiBitmapUseCase.execute(new PoiBitmapParams(poiDetail.getType(), true, false), new BitmapResultHandler(new PoiLoadContext(PlanRoutePoiDetailViewModel.this, callback), poiDetail));
               } else if (result instanceof app.livedata.event.Result.Error) {
                  // A detail that cannot be loaded is shown as an error, and the callback ends the
                  // loading.
                  BaseViewModel viewModel = PlanRoutePoiDetailViewModel.this;
                  // The error event uses the connection-issues text, while the callback gets the
                  // cause's own message.
                  BaseViewModel.showErrorEvent(viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_POI_ERROR, viewModel.context.getString(R.string.there_are_connection_issues), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                  callback.invoke((PresentationResult<Unit>) new PresentationResult.Error(((app.livedata.event.Result.Error) result).error.getMessage(), null, 2));
               }

               return Unit.INSTANCE;
            }

            PoiDetailResultCallback() {
               super(1);
            }
         }
         this.getPoiInRouteDetailUseCase.execute(params, new PoiDetailResultCallback());
      }

   }

   public final String currentUserId() {
      // Null when the session holds no user.
      User user = this.sessionUseCase.getUser();
      return user != null ? user.getId() : null;
   }

   public final void togglePoiAlert() {
      // The current POI is read afresh, so the toggle applies to whichever POI is current when
      // this is called.
      Poi poi = this.getPoisInRouteUseCase.getCurrentPoi();
      if (poi != null) {
         String id = poi.getId();
         if (id != null) {
            final class AlertToggleResultCallback extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends Poi>, Unit> {
               @Override
               public Unit invoke(app.livedata.event.Result<? extends Poi> result) {
                  if (result instanceof app.livedata.event.Result.Success) {
                     // Success reloads the detail to refresh its alert flag; NoOpResultConsumer
                     // discards the reload's result, so a failed reload only shows its error
                     // event.
                     PlanRoutePoiDetailViewModel.this.fetchPoiRoute(NoOpResultConsumer.INSTANCE);
                  } else if (result instanceof app.livedata.event.Result.Error) {
                     BaseViewModel viewModel = PlanRoutePoiDetailViewModel.this;
                     // A failed toggle reports error_no_poi_location under
                     // ROUTE_PLAN_TOGGLE_ALERT_ERROR and changes nothing else.
                     BaseViewModel.showErrorEvent(viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_TOGGLE_ALERT_ERROR, viewModel.context.getString(R.string.error_no_poi_location), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                  }

                  return Unit.INSTANCE;
               }

               AlertToggleResultCallback() {
                  super(1);
               }
            }
            this.togglePoiAlertUseCase.execute(id, new AlertToggleResultCallback());
         }
      }

   }

   public PlanRoutePoiDetailViewModel(Logger2 logging, Context context, GetPoiBitmapUseCase getPoiBitmapUseCase, GetPoiInRouteDetailUseCase getPoiInRouteDetailUseCase, GetFavoritesUseCase getFavoritePoiUseCase, GetPoisInRouteUseCase getPoisInRouteUseCase, GetPromotionsUseCase getPromotionsUseCase, GetGoogleRouteUseCase getGoogleRouteUseCase, PlanRouteMapBehavior planRoutePoiDetailRouting, GeoFenceLauncher geoFenceClient, SessionHelper sessionUseCase, LocationProvider getLocationUseCase, WebviewUseCase webViewUseCase, SetPoiAlertUseCase togglePoiAlertUseCase, MasterDataTextSource loadMasterDataValueUseCase) {
      // The routing object goes to the base class and is kept here for canGoBack and close.
      super(context, planRoutePoiDetailRouting, null, null, 12);
      this.logging = logging;
      this.getPoiBitmapUseCase = getPoiBitmapUseCase;
      this.getPoiInRouteDetailUseCase = getPoiInRouteDetailUseCase;
      this.getFavoritePoiUseCase = getFavoritePoiUseCase;
      this.getPoisInRouteUseCase = getPoisInRouteUseCase;
      this.getPromotionsUseCase = getPromotionsUseCase;
      this.getGoogleRouteUseCase = getGoogleRouteUseCase;
      this.planRoutePoiDetailRouting = planRoutePoiDetailRouting;
      this.geoFenceClient = geoFenceClient;
      this.sessionUseCase = sessionUseCase;
      this.getLocationUseCase = getLocationUseCase;
      this.webViewUseCase = webViewUseCase;
      this.togglePoiAlertUseCase = togglePoiAlertUseCase;
      this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
      this.routeLiveData = new MutableLiveData<>();
      this.alertLiveData = new MutableLiveData<>();
   }

   /**
    * Ends the route once its last POI was reached: clears the cached directions and POIs, tells
    * the geofencing service to drop its fences (action 5) and releases the wake lock, as
    * PlanRouteViewModel.stopRouteTracking does.
    */
   public final void finishRoute() {
      this.getGoogleRouteUseCase.googleRoutesLocalDataSource.clear();
      this.getPoisInRouteUseCase.localDataSource.clear();
      GeoFenceLauncher launcher = this.geoFenceClient;
      // The intent names GeoFenceService explicitly and is started on the launcher's own context.
      android.content.Intent intent = new android.content.Intent(launcher.context, com.welnevo.app.geofencing.service.GeoFenceService.class);
      intent.putExtra("GEO_FENCING_ACTION_EXTRA", 5);
      launcher.context.startService(intent);
      // releaseScreenLock comes from the base view model.
      releaseScreenLock();
   }
}
