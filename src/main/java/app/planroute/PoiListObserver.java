/*
 * Refreshes the route-detail map and POI list when the observed list changes. If the fragment's
 * GoogleMap exists, the old markers are removed. A marker is then added for each UiPoi, tagged
 * with it and included in the fragment's bounds builder, and the camera is fitted unless it was
 * restored. The adapter then receives the whole list, including entries that are not UiPoi,
 * together with three fresh callbacks, and a scroll runnable is posted on the fragment's handler.
 * The adapter part runs even when the map is absent.
 */
package app.planroute;

import android.os.Handler;
import android.os.RemoteException;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.map.entities.UiPoi;
import app.routes.recent.adapter.PoiListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PoiListObserver implements androidx.lifecycle.Observer {
    public final PlanRouteDetailFragment fragment;

    public PoiListObserver(PlanRouteDetailFragment planRouteDetailFragment) {
        this.fragment = planRouteDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        List list = (List) t;
        com.google.android.gms.maps.GoogleMap googleMap = this.fragment.googleMap;
        if (googleMap != null) {
            List<Marker> list2 = this.fragment.markers;
            if (list2 != null) {
                // Markers are removed from the map and then the list is cleared, so the list holds
                // only markers added by this update.
                for (Marker marker : list2) {
                    marker.remove();
                }
            }
            List<Marker> list3 = this.fragment.markers;
            if (list3 != null) {
                list3.clear();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "uiPoiMap");
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // Only UiPoi entries get markers; the other entries reach the adapter only.
                if (obj instanceof UiPoi) {
                    arrayList.add(obj);
                }
            }
            for (Object obj2 : arrayList) {
                Marker marker = googleMap.addMarker(new MarkerOptions().position(((UiPoi) obj2).location).icon(((UiPoi) obj2).unSelectedIcon));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marker, "marker");
                // The tag keeps the UiPoi on the marker, so a click handler can read it back.
                marker.setTag((UiPoi) obj2);
                List<Marker> list4 = this.fragment.markers;
                if (list4 != null) {
                    list4.add(marker);
                }
                this.fragment.boundsBuilder.include(marker.getPosition());
            }
            googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
            PlanRouteDetailFragment planRouteDetailFragment = this.fragment;
            // Fit the camera to the bounds of all POI markers
            if (!planRouteDetailFragment.cameraRestored && !arrayList.isEmpty()) {
                // Padding is 20 dp converted with the system density; for example, density 2.0
                // gives 40 px.
                com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(planRouteDetailFragment.boundsBuilder.build(), (int) (20 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                googleMap.animateCamera(cameraUpdate);
            }
        }
        PlanRouteLocationHandler planRouteLocationHandler = new PlanRouteLocationHandler(this);
        PoiLocateListener poiLocateListener = new PoiLocateListener(this);
        PoiDetailSelectListener poiDetailSelectListener = new PoiDetailSelectListener(this);
        PoiListAdapter poiListAdapter = this.fragment.adapter;
        if (poiListAdapter != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "uiPoiMap");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "routes");
            // Items are replaced, not merged, and the whole list is redrawn.
            poiListAdapter.items.clear();
            poiListAdapter.items.addAll(list);
            poiListAdapter.notifyDataSetChanged();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiLocateListener, "listenerNavigateApp");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiDetailSelectListener, "listenerPoiDetail");
            // Each update replaces the adapter's three callbacks with the ones built above.
            poiListAdapter.planCallbacks = planRouteLocationHandler;
            poiListAdapter.poiCallbacks = poiLocateListener;
            poiListAdapter.routePresenter = poiDetailSelectListener;
            Handler handler = this.fragment.handler;
            if (handler != null) {
                // Runs later from the handler's queue, not inside this call.
                handler.post(new ScrollToSelectedRunnable(this));
            }
        }
    }
}
