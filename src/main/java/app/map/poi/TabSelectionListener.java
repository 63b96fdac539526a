package app.map.poi;

import com.google.android.material.tabs.TabLayout;
import app.map.entities.PoiDetail;

/**
 * c stores tab.d in the fragment's savedTabIndex, or 0 when tab is null. a and b do nothing.
 */
public final class TabSelectionListener implements TabLayout.d {

    public final PoiSelectionObserver host;

    @Override
    public void c(TabLayout.g tab) {

        this.host.fragment.savedTabIndex = tab != null ? tab.d : 0;
    }

    @Override
    public void a(TabLayout.g tab) {
    }

    @Override
    public void b(TabLayout.g tab) {
    }

    public TabSelectionListener(PoiSelectionObserver host, PoiDetail poi, PoiActionListener actionListener) {
        this.host = host;
    }
}
