package app.planroute;

import android.content.Context;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.CampaignMediaUtilsKt;
import app.routes.recent.model.UiCustomPlace;
import app.routes.recent.model.UiRoute;

/**
 * Draws origin and destination markers and one polyline per route, then highlights the selected
 * route and passes its id to the view model. Runs on every emission of the route list.
 */
public final class RoutePolylinesObserver<T> implements Observer {
   public final PlanRouteDetailFragment fragment;

   @Override
   public void onChanged(Object value) {
      List routes = (List) value;
      LinkedHashMap polylinesById = new LinkedHashMap<>();
      PlanRouteDetailFragment fragment = this.fragment;
      GoogleMap map = fragment.googleMap;
      // A new builder on each emission, so the bounds cover only the routes in this list and none
      // from earlier emissions.
      fragment.boundsBuilder = new LatLngBounds.Builder();
      UiCustomPlace origin = this.fragment.originPlace;
      if (origin != null) {
         CustomPlace originCustomPlace = origin.customPlace;
         // A marker is added only when the place has a location and an icon and the map exists;
         // otherwise it is skipped.
         if ((originCustomPlace != null ? originCustomPlace.getLocation() : null) != null && origin.image != null && map != null) {
            // The origin icon is centred on its point; the destination marker below keeps the
            // default anchor.
            map.addMarker(new MarkerOptions().position(origin.customPlace.getLocation()).icon(origin.image).snippet(null).title(null).anchor(0.5F, 0.5F));
         }
      }

      UiCustomPlace destination = this.fragment.destinationPlace;
      if (destination != null) {
         CustomPlace destinationCustomPlace = destination.customPlace;
         if ((destinationCustomPlace != null ? destinationCustomPlace.getLocation() : null) != null && destination.image != null && map != null) {
            map.addMarker(new MarkerOptions().position(destination.customPlace.getLocation()).icon(destination.image).snippet(null).title(null));
         }
      }

      for (UiRoute route : (List<UiRoute>) routes) {
         // Null routes and routes without a polyline are skipped and get no entry in
         // polylinesById.
         if ((route != null ? route.polyline : null) != null) {
            List<LatLng> points = route.polyline;
            PolylineOptions polylineOptions = new PolylineOptions();
            Context context = this.fragment.getContext();
            if (context != null) {
               polylineOptions.color(ContextCompat.getColor(context, R.color.routeUnselectedColor));
            }

            polylineOptions.width(15.0F);
            for (LatLng point : points) {
               polylineOptions.add(point);
               // The builder keeps points from earlier routes, so the bounds built below cover
               // every route drawn so far, not just this one.
               this.fragment.boundsBuilder.include(point);
            }

            // The builder needs at least one included point before it can build.
            LatLngBounds latlngBounds = this.fragment.boundsBuilder.build();
            Polyline polyline;
            if (map != null) {
               polyline = map.addPolyline(polylineOptions);
            } else {
               polyline = null;
            }

            if (polyline != null) {
               polyline.setClickable(true);
            }

            if (polyline != null) {
               // Every route starts at z-index 1, so the selected one, raised to 2 below, draws on
               // top.
               polyline.setZIndex(1.0F);
            }

            if (polyline != null) {
               polyline.setTag(route.id);
            }

            if (polyline != null) {
               polylinesById.put(route.id, polyline);
            }

            // Until a saved camera state has been restored, the camera follows the growing bounds with a 20 dp padding
            // converted to pixels.
            if (!this.fragment.cameraRestored) {
               int boundsPadding = CampaignMediaUtilsKt.dpToPx(20);
               if (map != null) {
                  map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latlngBounds, boundsPadding));
               }
            }
         }
      }

      if (map != null) {
         // The click listener gets the id-to-polyline map built in this pass.
         PolylineSelectionListener polylineClickListener = new PolylineSelectionListener(this, polylinesById);
         map.setOnPolylineClickListener(polylineClickListener);
      }

      PlanRouteDetailFragment detailFragment = this.fragment;
      // With no selection yet, the first route is selected, so from here on the index is never
      // null.
      if (detailFragment.selectedRouteIndex == null) {
         detailFragment.selectedRouteIndex = 0;
      }

      Number selectedIndex = this.fragment.selectedRouteIndex;
      if (selectedIndex != null) {
         int index = selectedIndex.intValue();
         // Bring the selected route to the front and highlight it
         Polyline selectedPolyline = (Polyline) polylinesById.get(index);
         if (selectedPolyline != null) {
            selectedPolyline.setZIndex(2.0F);
         }

         Context context = this.fragment.getContext();
         if (context != null && selectedPolyline != null) {
            selectedPolyline.setColor(ContextCompat.getColor(context, R.color.routeSelectedColor));
         }

         Polyline routePolyline = (Polyline) polylinesById.get(index);
         Object idTag;
         if (routePolyline != null) {
            idTag = routePolyline.getTag();
         } else {
            idTag = null;
         }

         // selectRoute is called only when the tag is an Integer, which is the route id set as tag
         // above.
         Integer routeId = idTag instanceof Integer ? (Integer) idTag : null;
         if (routeId != null) {
            PlanRouteDetailFragment.getViewModel(this.fragment).selectRoute(routeId);
         }
      }
   }

   public RoutePolylinesObserver(PlanRouteDetailFragment fragment) {
      this.fragment = fragment;
   }
}
