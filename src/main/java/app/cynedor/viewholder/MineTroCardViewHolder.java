/*
 * Caches the views of one fidelity card row. They are looked up once by id when the holder is
 * created, so binding in MineTroCardAdapter does not search the view tree again. The adapter reads
 * these public fields and sets their content.
 */
package app.cynedor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import app.ui.holders.BaseHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MineTroCardViewHolder extends BaseHolder<FidelityCard> {
    public final ImageView icon;
    public final TextView cardNumber;
    public final TextView stationName;
    public final TextView stationAddress;
    public final TextView changeButton;
    /**
     * Context the adapter uses for string formatting and Glide requests on this row.
     */
    public final Context context;

    public MineTroCardViewHolder(Context context, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.context = context;
        // Each lookup is checked and cast. An id missing from the layout throws
        // NullPointerException, and a view of another type throws ClassCastException, so the
        // layout must provide all five views with these types, with the change button as a
        // TextView.
        View iconView = itemView.findViewById(R.id.cardIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.cardIcon)");
        this.icon = (ImageView) iconView;
        View cardNumberView = itemView.findViewById(R.id.cardNumber);
        Intrinsics.checkNotNullExpressionValue(cardNumberView, "itemView.findViewById(R.id.cardNumber)");
        this.cardNumber = (TextView) cardNumberView;
        View stationNameView = itemView.findViewById(R.id.fuelStationNameTv);
        Intrinsics.checkNotNullExpressionValue(stationNameView, "itemView.findViewById(R.id.fuelStationNameTv)");
        this.stationName = (TextView) stationNameView;
        View stationAddressView = itemView.findViewById(R.id.fuelStationAddrsTv);
        Intrinsics.checkNotNullExpressionValue(stationAddressView, "itemView.findViewById(R.id.fuelStationAddrsTv)");
        this.stationAddress = (TextView) stationAddressView;
        View changeButtonView = itemView.findViewById(R.id.changeBt);
        Intrinsics.checkNotNullExpressionValue(changeButtonView, "itemView.findViewById(R.id.changeBt)");
        this.changeButton = (TextView) changeButtonView;
    }
}
