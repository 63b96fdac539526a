package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.map.entities.UiPoi;
import app.planroute.StringCallback;
import app.ui.holders.BaseHolder;
import com.welnevo.app.components.CustomButtonWithIcon;
import com.welnevo.welnevo.R;

/**
 * Holds the views for one UiPoi row and the callback its navigation click uses.
 */
public final class PoiViewHolder extends BaseHolder<UiPoi> {

    public final ImageView typeImage;

    public final TextView nameLabel;

    public final TextView address1Label;

    public final TextView address2Label;

    public final CustomButtonWithIcon navigationButton;

    /**
     * May be null; PoiNavigationClickListener checks it before calling.
     */
    public final StringCallback listener;

    public final Context context;

    /**
     * Looks up each child view once. Every cast requires the layout to use that view type,
     * otherwise construction throws ClassCastException.
     */
    public PoiViewHolder(View itemView, StringCallback listener, Context context) {
        super(itemView);
        this.listener = listener;
        this.context = context;
        View findViewById = itemView.findViewById(R.id.poiTypeImage);
        this.typeImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.poiNameLabel);
        this.nameLabel = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.poiAddress1Label);
        this.address1Label = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.poiAddress2Label);
        this.address2Label = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.navigationAppButton);
        this.navigationButton = (CustomButtonWithIcon) findViewById5;
    }
}
