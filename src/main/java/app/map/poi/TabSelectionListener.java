/*
 * Records the position of each newly selected tab in the host fragment's savedSheetState; unselect
 * and reselect events change nothing.
 */
package app.map.poi;

import com.google.android.material.tabs.TabLayout;
import app.map.entities.PoiDetail;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final PoiSelectionObserver host;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // A null tab stores 0, the position of the first tab.
        this.host.fragment.savedSheetState = tab != null ? tab.getPosition() : 0;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public TabSelectionListener(PoiSelectionObserver host, PoiDetail poi, PoiActionListener actionListener) {
        this.host = host;
    }
}
