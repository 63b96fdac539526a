/*
 * Forwards each tab selection to PoiDetailView.selectTab with the tab's position, using 0 when the
 * tab is null; unselect and reselect events are ignored.
 */
package app.map.view;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PoiDetailView owner;

    public TabSelectedListener(PoiDetailView poiDetailView) {
        this.owner = poiDetailView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        PoiDetailView poiDetailView = this.owner;
        PoiDetailView.selectTab(poiDetailView, tab != null ? tab.getPosition() : 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
