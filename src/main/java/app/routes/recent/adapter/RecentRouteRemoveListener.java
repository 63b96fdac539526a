package app.routes.recent.adapter;

import android.view.View;

import app.planroute.PoiActionListener;
import app.routes.recent.model.UiRecentRoute;

/**
 * Removes one row from the adapter's own list. The position is the row's adapter position, read
 * when its delete button is tapped.
 */
public final class RecentRouteRemoveListener implements View.OnClickListener {
    public final RecentRoutesAdapter adapter;
    public final int position;

    public RecentRouteRemoveListener(RecentRoutesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            // If the position is out of range, get throws before anything changes and the catch
            // below drops the click.
            UiRecentRoute item = adapter.items.get(position);
            PoiActionListener listener = adapter.removeListener;
            if (listener != null) {
                // The listener is told the route id before the row leaves the list.
                listener.onItemSelected(item.id);
            }
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinding the rows after the removed one recolours their stripes.
            adapter.notifyItemRangeChanged(position, adapter.items.size());
        } catch (Exception ignored) {
        }
    }
}
