/*
 * Click handler that flips the isExpanded flag of the UiOrder held in a Ref, then asks
 * OrdersAdapter to rebind the captured position so the row redraws expanded or collapsed.
 */
package app.presentation.poi;

import android.view.View;

import app.melvolin.ui.model.UiOrder;

import kotlin.jvm.internal.Ref;

public final class ExpandToggleListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final Ref.ObjectRef holder;
    public final int position;

    public ExpandToggleListener(OrdersAdapter ordersAdapter, Ref.ObjectRef qVar, int i) {

        this.adapter = ordersAdapter;
        this.holder = qVar;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The order is read from the Ref at click time, not when the listener was built.
        Ref.ObjectRef qVar = this.holder;
        ((UiOrder) qVar.element).isExpanded = !((UiOrder) qVar.element).isExpanded;
        this.adapter.notifyItemChanged(this.position);
    }
}
