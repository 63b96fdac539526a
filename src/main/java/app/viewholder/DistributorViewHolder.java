package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.melvolin.ui.StringCallback;
import app.melvolin.ui.MessageListener;
import app.map.entities.UiPoi;
import app.ui.holders.BaseHolder;
import com.welnevo.welnevo.R;

/**
 * Holds the views for one distributor row, which is bound from a UiPoi.
 */
public final class DistributorViewHolder extends BaseHolder<UiPoi> {

    public final MessageListener callback;

    public final TextView nameLabel;

    public final TextView addressLabel;

    public final TextView contactLink;

    public final TextView phoneButton;

    public final StringCallback handler;

    public final Context context;


    /**
     * Stores context and both callbacks as given, without null checks. Each cast requires the
     * layout view under that id to be a TextView.
     */
    public DistributorViewHolder(Context context, View itemView, MessageListener
            callback, StringCallback handler) {
        super(itemView);

        this.context = context;
        this.callback = callback;
        this.handler = handler;

        View findViewById = itemView.findViewById(R.id.distributorName);
        this.nameLabel = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.distributorAddress);
        this.addressLabel = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.contactLink);
        this.contactLink = (TextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.phoneButton);
        this.phoneButton = (TextView) findViewById4;
    }
}
