/*
 * Deletes one row from the recent-search list when its delete button is clicked. It reports the
 * item's id to the adapter's tracker, removes the item from the adapter's list and tells the
 * RecyclerView which rows changed.
 */
package app.places.search;

import android.view.View;

import app.map.poi.EventTracker;
import app.map.entities.UiRecentSearch;

public final class ItemRemoveListener implements View.OnClickListener {
    public final RecentSearchAdapter adapter;
    /**
     * The row position captured when the holder was bound, not looked up again at click time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        RecentSearchAdapter recentSearchAdapter = this.adapter;
        int i = this.position;
        try {
            // The item is read before removal so its id can still be reported after it leaves the
            // list.
            UiRecentSearch uiRecentSearch = recentSearchAdapter.items.get(i);
            EventTracker eventTracker = recentSearchAdapter.listener;
            if (eventTracker != null) {
                eventTracker.trackScreen(uiRecentSearch.id);
            }
            // Example: with 5 items and position 1, the list drops to 4. The range call then
            // covers 4 rows starting at 1, so later rows rebind and receive listeners with their
            // shifted positions.
            recentSearchAdapter.items.remove(i);
            recentSearchAdapter.notifyItemRemoved(i);
            recentSearchAdapter.notifyItemRangeChanged(i, recentSearchAdapter.items.size());
        } catch (Exception ignored) {
            // Failures while removing the item are ignored.
        }
    }

    public ItemRemoveListener(RecentSearchAdapter recentSearchAdapter, int i) {
        this.adapter = recentSearchAdapter;
        this.position = i;
    }
}
