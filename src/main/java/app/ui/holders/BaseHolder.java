package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import x1.n.c.h;

/**
 * Base for every list holder; T names the item type the subclass displays.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        h.e(itemView, "itemView");
    }
}
