/*
 * Shows the list of recent searches in a RecyclerView, one inflated row per item, with a tap
 * handler on the row and a delete handler on its button. The item list belongs to the adapter, and
 * other code fills it directly.
 */
package app.places.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.map.poi.EventTracker;
import app.map.entities.UiRecentSearch;
import ui.viewholder.RecentSearchClickListener;
import ui.viewholder.RecentSearchViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchViewHolder> {
    public final Context context;
    /**
     * Passed to each view holder when the holder is created. Setting it after holders exist does
     * not reach those holders, though ItemRemoveListener reads the current value at click time.
     */
    public EventTracker listener;
    /**
     * Starts empty. Callers that change it directly must also send the matching RecyclerView
     * notify calls, or the display falls out of step.
     */
    public final List<UiRecentSearch> items = new ArrayList<>();

    public RecentSearchAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recent_search, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new RecentSearchViewHolder(view, this.context, this.listener);
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder recentSearchViewHolder, int i) {
        Intrinsics.checkNotNullParameter(recentSearchViewHolder, "holder");
        UiRecentSearch uiRecentSearch = this.items.get(i);
        Intrinsics.checkNotNullParameter(uiRecentSearch, "item");
        recentSearchViewHolder.startText.setText(uiRecentSearch.name);
        recentSearchViewHolder.recentSearchItemContainer.setOnClickListener(new RecentSearchClickListener(recentSearchViewHolder, uiRecentSearch));
        // The position is fixed into the listener now, so the listener stays correct only until
        // rows shift and this method runs again.
        recentSearchViewHolder.deleteButton.setOnClickListener(new ItemRemoveListener(this, i));
    }
}
