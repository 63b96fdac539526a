package app.presentation.poi;

import android.view.View;

import app.melvolin.ui.model.UiOrder;

import x1.n.c.q;

/**
 * Toggles the expanded state of one order row in place.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final q holder;
    public final int position;

    public ExpandToggleListener(OrdersAdapter ordersAdapter, q qVar, int i) {

        this.adapter = ordersAdapter;
        this.holder = qVar;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        q qVar = this.holder;
        ((UiOrder) qVar.e).isExpanded = !((UiOrder) qVar.e).isExpanded;
        // Redraws only the position captured when the listener was built, not the whole list.
        this.adapter.notifyItemChanged(this.position);
    }
}
