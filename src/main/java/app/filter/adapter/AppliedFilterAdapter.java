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

/**
 * Shows applied filters as removable rows. RemoveFilterClickListener reads and changes filters and
 * filterListener directly.
 */
public final class AppliedFilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    public final Context context;

    public final List<UiServiceFilter> filters;

    /**
     * May stay null; removals then happen without notification.
     */
    public PoiFilterChangeListener filterListener;

    public AppliedFilterAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.filters = new ArrayList<UiServiceFilter>();
    }

    @Override public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_filter_applied, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UiServiceFilter item = this.filters.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        String str = item.name;
        if (str != null) holder.filterNameView.setText(str);
        // A new listener per bind captures this position, so rows shifted by a removal must be
        // rebound to keep it current.
        holder.deleteLayout.setOnClickListener(new RemoveFilterClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }
}
