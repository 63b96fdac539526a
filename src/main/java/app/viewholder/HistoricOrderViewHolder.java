/*
 * Holds the widgets of one past-order row. These are a summary of date, product and postal code,
 * an expand arrow, a collapsible section with quantity, supply address and request date, and a
 * repeat-order button. All views are found once in the constructor. RepeatOrderClickListener reads
 * this holder's listener to pass an order id on.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melvolin.ui.TextCallback;
import app.melvolin.ui.model.UiOrder;
import app.ui.holders.BaseHolder;
import com.welnevo.welnevo.R;

public final class HistoricOrderViewHolder extends BaseHolder<UiOrder> {

    public final TextView dateLabel;

    public final TextView productNameLabel;

    public final TextView zipCodeLabel;

    public final ImageView expandArrow;

    public final LinearLayout collapsableLayout;

    public final TextView quantityLabel;

    public final TextView supplyAddressLabel;

    public final TextView requestDateLabel;

    public final Button repeatOrderButton;

    /**
     * Public so that RepeatOrderClickListener can read it. It may be null, and that listener then
     * does nothing on click.
     */
    public final TextCallback listener;

    public final Context context;

    public HistoricOrderViewHolder(Context context, View itemView, TextCallback listener) {
        super(itemView);

        this.context = context;
        this.listener = listener;

        // These lookups require the row layout to hold each id. A missing id leaves the field
        // null, and a widget of another type makes the cast throw ClassCastException.
        View findViewById = itemView.findViewById(R.id.orderDate);
        this.dateLabel = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.productName);
        this.productNameLabel = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.zipCode);
        this.zipCodeLabel = (TextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.expandArrow);
        this.expandArrow = (ImageView) findViewById4;

        View findViewById5 = itemView.findViewById(R.id.collapsableLayout);
        this.collapsableLayout = (LinearLayout) findViewById5;

        View findViewById6 = itemView.findViewById(R.id.quantity);
        this.quantityLabel = (TextView) findViewById6;

        View findViewById7 = itemView.findViewById(R.id.supplyAddress);
        this.supplyAddressLabel = (TextView) findViewById7;

        View findViewById8 = itemView.findViewById(R.id.requestDate);
        this.requestDateLabel = (TextView) findViewById8;

        View findViewById9 = itemView.findViewById(R.id.repeatOrderButton);
        this.repeatOrderButton = (Button) findViewById9;
    }
}
