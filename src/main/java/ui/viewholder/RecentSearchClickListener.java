/*
 * Click handler for one recent-search row that forwards the bound entry's fields to the holder's
 * tracker.
 */
package ui.viewholder;

import android.view.View;

import app.map.entities.UiRecentSearch;

public final class RecentSearchClickListener implements View.OnClickListener {

    public final RecentSearchViewHolder viewHolder;
    public final UiRecentSearch item;

    @Override
    public final void onClick(View v) {
        // The tracker is read from the holder on each click, and when the holder was built without
        // one, clicks do nothing.
        if (this.viewHolder.listener != null) {
            this.viewHolder.listener.trackPoiSelected(
                    this.item.id,
                    this.item.name,
                    this.item.address,
                    this.item.locality,
                    this.item.latitude,
                    this.item.longitude);
        }
    }

    /**
     * The entry is fixed at construction, so a rebound holder needs a new listener for its clicks
     * to report the new entry.
     */
    public RecentSearchClickListener(RecentSearchViewHolder viewHolder, UiRecentSearch item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }
}
