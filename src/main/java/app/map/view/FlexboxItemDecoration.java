package app.map.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.CampaignMediaUtilsKt;

import x1.n.c.h;

/**
 * Adds 20dp below every item and sets q on the flex layout params of every spanCount-th adapter
 * position.
 */
public final class FlexboxItemDecoration extends RecyclerView.l {
    public final int spanCount;

    public FlexboxItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        h.e(outRect, "outRect");
        h.e(view, "view");
        h.e(parent, "parent");
        h.e(state, "state");
        RecyclerView.b0 viewHolder = parent.J(view);
        h.d(viewHolder, "parent.getChildViewHolder(view)");
        int adapterPosition = viewHolder.getAdapterPosition();
        outRect.bottom = CampaignMediaUtilsKt.dpToPx(20);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // spanCount must be non-zero or the modulo throws. With spanCount 3, positions 0, 3 and 6
        // are flagged.
        if (layoutParams instanceof FlexboxLayoutManager.c && adapterPosition % this.spanCount == 0) {
            ((FlexboxLayoutManager.c) layoutParams).q = true;
        }
    }
}
