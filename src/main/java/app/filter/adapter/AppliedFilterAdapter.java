/*
 * Shows each applied filter as a removable row in a RecyclerView, backed by the adapter's own
 * mutable list. Binding sets the filter name and wires the delete area. A tap resolves the row's
 * current position and hands it to RemoveFilterClickListener, which tells filterListener the
 * filter's key and feature type, removes the entry and notifies the adapter.
 */
package app.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bills.ui.FilterViewHolder;
import app.filter.model.UiServiceFilter;
import app.poi.filters.PoiFilterChangeListener;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedFilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    public final Context context;

    /**
     * Starts empty and is the only source for getItemCount and binding, so code that changes it
     * from outside must call the matching notify method.
     */
    public final List<UiServiceFilter> filters;

    /**
     * May stay null; a removal then skips the callback but still drops the row.
     */
    public PoiFilterChangeListener filterListener;

    public AppliedFilterAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.filters = new ArrayList<UiServiceFilter>();
    }

    @Override public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // while RecyclerView attaches the view itself.
        final View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_filter_applied, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UiServiceFilter item = this.filters.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        String str = item.name;
        if (str != null) holder.filterNameView.setText(str);
        // The position is read when the row is tapped, so it follows the row's current place.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example once its row
                // has been removed, so such taps do nothing.
                if (current != RecyclerView.NO_POSITION) {
                    new RemoveFilterClickListener(AppliedFilterAdapter.this, current).onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }
}
