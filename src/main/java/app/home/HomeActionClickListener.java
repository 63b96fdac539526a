/*
 * Click handler for one order option row: it passes the type of the item captured at construction
 * to the view holder's orderListener.
 */
package app.home;

import android.view.View;

import app.bills.model.UiOrderItem;

import com.welnevo.app.presentation.home.HomeFragment;

public final class HomeActionClickListener implements View.OnClickListener {
    public final UiOrderItem item;
    public final HomeFragment.OrderOptionViewHolder listener;

    public HomeActionClickListener(HomeFragment.OrderOptionViewHolder orderOptionViewHolder, UiOrderItem uiOrderItem) {

        this.listener = orderOptionViewHolder;
        this.item = uiOrderItem;
    }

    @Override
    public final void onClick(View view) {
        this.listener.orderListener.invoke(this.item.type);
    }
}
