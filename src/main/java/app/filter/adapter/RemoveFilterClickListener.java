package app.filter.adapter;

import android.view.View;

import app.filter.model.UiServiceFilter;
import app.poi.filters.PoiFilterChangeListener;

/**
 * Removes the filter at the given adapter position, read when the row is tapped.
 */
public final class RemoveFilterClickListener implements View.OnClickListener {

    public final AppliedFilterAdapter adapter;

    public final int position;

    public RemoveFilterClickListener(AppliedFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final AppliedFilterAdapter adapter = this.adapter;
        final int position = this.position;
        try {
            final UiServiceFilter removedFilter = adapter.filters.get(position);
            final PoiFilterChangeListener listener = adapter.filterListener;
            // With no filterListener, the filter is still removed, just without notice.
            if (listener != null)
                listener.onFilterValueChanged(
                        removedFilter.key,
                        removedFilter.featureType);
            adapter.filters.remove(position);
            adapter.notifyItemRemoved(position);
            // The rows after the removed one are rebound at their shifted positions.
            adapter.notifyItemRangeChanged(position, adapter.filters.size());
        } catch (Exception e) {
            // a failed removal is ignored
        }
    }
}
