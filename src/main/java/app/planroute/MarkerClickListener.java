/*
 * Turns a tap on a map marker into opening that POI's detail, through the view model of the
 * fragment held by the PoiListObserver host.
 */
package app.planroute;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.map.entities.UiPoi;

public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
   public final PoiListObserver host;

   @Override
   public final boolean onMarkerClick(Marker marker) {
      Object tag = marker.getTag();
      boolean isPoi = tag instanceof UiPoi;
      String poiId = null;
      UiPoi poi = (UiPoi) (!isPoi ? null : tag);
      if (poi != null) {
         poiId = poi.id;
      }

      if (poiId != null) {
         PlanRouteDetailFragment.getViewModel(this.host.fragment).openPoiDetail(poiId);
      }

      // Always true, so the map skips its default camera move and info window, even for markers
      // without a UiPoi tag.
      return true;
   }

   public MarkerClickListener(PoiListObserver host) {
      this.host = host;
   }
}
