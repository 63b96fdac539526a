/*
 * Keeps the selected tab's position on the fragment held by a PoiDetailBinder; unselect and
 * reselect events are ignored.
 */
package app.planroute;

import com.google.android.material.tabs.TabLayout;

import app.map.entities.PoiDetail;

public final class PlanRouteTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Binder whose fragment field receives selectedTabPosition.
     */
    public final PoiDetailBinder host;

    public PlanRouteTabListener(PoiDetailBinder poiDetailBinder, PoiDetail poiDetail, PoiSelectionListener poiSelectionListener) {
        this.host = poiDetailBinder;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Remembers the position of the selected tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab stores 0, the first position.
        this.host.fragment.selectedTabPosition = tab != null ? tab.getPosition() : 0;
    }
}
