package app.bills.ui;

import android.view.View;

import app.bills.BillsCallback;
import app.bills.model.UiBill;

/**
 * Click listener class to handle the click of a given Bill view.
 *
 * @property bill The [UiBill] contained in the view.
 * @property holder The holder containing the view.
 */
public final class BillClickListener implements View.OnClickListener {

    public final UiBill bill;
    public final BillViewHolder holder;

    /**
     * Constructor of the class.
     *
     * @param holder The holder containing the view.
     * @param bill The bill related to the view.
     */
    public BillClickListener(BillViewHolder holder, UiBill bill) {
        this.holder = holder;
        this.bill = bill;
    }

    /** {@inheritDoc} */
    @Override
    public final void onClick(View view) {
        // The holder's callback may be null, and then the click does nothing; otherwise the bill's
        // business id and id are passed on.
        BillsCallback listener = holder.listener;
        if (listener != null) {
            listener.onPicked(bill.businessId, bill.id);
        }
    }

}
