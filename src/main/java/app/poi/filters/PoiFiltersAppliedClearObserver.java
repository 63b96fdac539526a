/*
 * On any emitted value, empties the applied filters adapter one item at a time, notifying each
 * removal separately. The emitted value itself is not read.
 */
package app.poi.filters;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;

import app.filter.adapter.AppliedFilterAdapter;

public final class PoiFiltersAppliedClearObserver<T> implements Observer<T> {
    public final PoiFiltersAppliedFragment fragment;

    public PoiFiltersAppliedClearObserver(PoiFiltersAppliedFragment poiFiltersAppliedFragment) {
        this.fragment = poiFiltersAppliedFragment;
    }

    public void onChanged(T it) {
        AppliedFilterAdapter it2 = this.fragment.adapter;
        if (it2 != null) {
            // Any exception inside the loop stops it and is discarded, so the items not yet
            // removed stay in the list.
            try {
                // Remove the items one by one from the end so each removal is animated
                for (int i = it2.filters.size() - 1; i >= 0; i--) {
                    it2.filters.remove(i);
                    it2.notifyItemRemoved(i);
                    // After each removal, the rest of the list from that index is rebound. With
                    // three items, for example, removals run at indexes 2, 1 and 0.
                    it2.notifyItemRangeChanged(i, it2.filters.size());
                }
            } catch (Exception e) {
            }
        }
    }
}
