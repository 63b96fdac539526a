package app.map.view;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards c events to PoiDetailView.selectTab; a and b ignore theirs.
 */
public final class TabSelectedListener implements TabLayout.d {
    public final PoiDetailView owner;

    public TabSelectedListener(PoiDetailView poiDetailView) {
        this.owner = poiDetailView;
    }

    @Override
    public void c(TabLayout.g tab) {
        PoiDetailView poiDetailView = this.owner;
        // A null tab falls back to index 0.
        PoiDetailView.selectTab(poiDetailView, tab != null ? tab.d : 0);
    }

    @Override
    public void a(TabLayout.g tab) {
    }

    @Override
    public void b(TabLayout.g tab) {
    }
}
