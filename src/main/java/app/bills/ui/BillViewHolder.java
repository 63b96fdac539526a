package app.bills.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bills.BillsCallback;
import app.bills.model.UiBill;
import app.ui.holders.BaseHolder;

import com.welnevo.welnevo.R;

/**
 * Holder to show a [UiBill].
 * @param itemView The view to display the holder.
 * @property listener Callback to interact with the [UiBill].
 * @property billTypeView View to show the type of [UiBill].
 * @property paymentDateView View to show the payment date of [UiBill].
 * @property amountView View to show the amount of [UiBill].
 * @property duplicateIcon Icon to show when [UiBill] is duplicated.
 */
public final class BillViewHolder extends BaseHolder<UiBill> {

    /**
     * This may be null; BillClickListener checks it before every use.
     */
    public final BillsCallback listener;
    public final TextView billTypeView;
    public final TextView paymentDateView;
    public final TextView amountView;
    public final ImageView duplicateIcon;

    /**
     * Constructor of the class.
     * @param itemView The view to display the holder.
     * @param listener Callback to interact with the [UiBill].
     */
    public BillViewHolder(View itemView, BillsCallback listener) {
        super(itemView);
        this.listener = listener;
        // Views are looked up once per holder so that binding can reuse them. findViewById returns
        // null for any id missing from the item layout.
        billTypeView = itemView.findViewById(R.id.itemBillType);
        paymentDateView = itemView.findViewById(R.id.itemBillPaymentDate);
        amountView = itemView.findViewById(R.id.itemBillAmount);
        duplicateIcon = itemView.findViewById(R.id.itemBillDuplicate);
    }

}
