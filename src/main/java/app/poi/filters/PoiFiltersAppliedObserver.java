/*
 * Refreshes the applied filters list whenever a new filter list is observed. The adapter's
 * contents are replaced as a whole, and the recycler view is then pointed at the fragment's
 * adapter.
 */
package app.poi.filters;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;

import java.util.List;

import app.databinding2.ListActionBinding;
import app.filter.adapter.AppliedFilterAdapter;
import app.filter.model.UiServiceFilter;
import kotlin.jvm.internal.Intrinsics;

public final class PoiFiltersAppliedObserver<T> implements Observer<T> {
    public final PoiFiltersAppliedFragment fragment;

    public PoiFiltersAppliedObserver(PoiFiltersAppliedFragment poiFiltersAppliedFragment) {
        this.fragment = poiFiltersAppliedFragment;
    }

    public void onChanged(T it) {
        List<UiServiceFilter> filters = (List) it;
        PoiFiltersAppliedFragment poiFiltersAppliedFragment = this.fragment;
        // A null list fails this check and throws before the adapter is touched.
        Intrinsics.checkNotNullExpressionValue(filters, "filters");
        AppliedFilterAdapter adapter = poiFiltersAppliedFragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(filters, "filtersApplied");
            // Clearing before addAll replaces the contents instead of appending, so entries from
            // earlier emissions do not pile up.
            adapter.filters.clear();
            adapter.filters.addAll(filters);
            adapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = ((ListActionBinding) poiFiltersAppliedFragment.getBinding()).itemsRecyclerView;
        if (recyclerView != null) {
            // The adapter is set again on every emission, which also attaches it when it was not
            // attached yet.
            recyclerView.setAdapter(poiFiltersAppliedFragment.adapter);
        }
    }
}
