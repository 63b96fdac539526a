/*
 * Item decoration for a RecyclerView laid out by FlexboxLayoutManager that starts a new flex line
 * every spanCount items.
 */
package app.map.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.CampaignMediaUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds 20dp below every item and sets wrapBefore on the flex layout params: true at every
 * spanCount-th adapter position, false at the others.
 */
public final class FlexboxItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be nonzero because it is the divisor in getItemOffsets. With 3, positions 0, 3 and 6
     * start new lines.
     */
    public final int spanCount;

    public FlexboxItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        Intrinsics.checkNotNullExpressionValue(viewHolder, "parent.getChildViewHolder(view)");
        // Can be NO_POSITION (-1) while an update is pending. Since -1 % spanCount is -1 unless
        // spanCount is 1, such items get wrapBefore false.
        int adapterPosition = viewHolder.getAdapterPosition();
        // Converted from dp on each call; only the bottom edge is set, and the other edges of
        // outRect are left untouched.
        outRect.bottom = CampaignMediaUtilsKt.dpToPx(20);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With other layout managers' params, only the bottom offset applies.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) layoutParams).setWrapBefore(adapterPosition % this.spanCount == 0);
        }
    }
}
