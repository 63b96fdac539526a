/*
 * Passes the id of a selected POI to openPoiDetail on the view model of the fragment held by the
 * given PoiListObserver.
 */
package app.planroute;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

public final class PoiDetailSelectListener implements PoiDetailListener {
    public final PoiListObserver observer;

    public PoiDetailSelectListener(PoiListObserver poiListObserver) {
        this.observer = poiListObserver;
    }

    @Override // PoiDetailListener
    public void onPoiSelected(String str) {
        // A null id is rejected here, before the view model is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        PlanRouteDetailFragment.getViewModel(this.observer.fragment).openPoiDetail(str);
    }
}
