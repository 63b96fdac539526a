/*
 * Shows fidelity cards in a RecyclerView, one row per entry in cards, using the
 * item_usual_station_card layout. onCreateViewHolder inflates a row and wraps it in
 * MineTroCardViewHolder. onBindViewHolder fills the row with the masked card number, the station
 * name, a town and province line and the card image loaded through Glide. It also wires the change
 * button to a StationCardClickListener that reports the card.
 */
package app.cynedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.cards.AssociatedStation;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.minetro.viewmodel.FidelityCardSelectionListener;
import app.cynedor.viewholder.MineTroCardViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MineTroCardAdapter extends RecyclerView.Adapter<MineTroCardViewHolder> {
    /**
     * Public and mutable: the adapter shows whatever the list holds, and RecyclerView picks up
     * changes only after the adapter is notified of them.
     */
    public final List<FidelityCard> cards = new ArrayList<>();
    public final Context context;
    public final FidelityCardSelectionListener listener;

    public MineTroCardAdapter(Context context, FidelityCardSelectionListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(MineTroCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FidelityCard fidelityCard = this.cards.get(position);
        Intrinsics.checkNotNullParameter(fidelityCard, "item");
        TextView cardNumberView = holder.cardNumber;
        // For a 16-character masked number ending in 3456, the text becomes ten asterisks plus
        // 3456. A string shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException, and a null one leaves the formatted value null.
        String maskedNumber = fidelityCard.getMaskedNumber();
        // Only the last four digits of the card stay visible
        String formattedNumber = maskedNumber == null ? null
                : "**********" + maskedNumber.substring(maskedNumber.length() - 4);
        cardNumberView.setText(holder.context.getString(R.string.formatted_card_number, formattedNumber));
        TextView stationNameView = holder.stationName;
        AssociatedStation associatedStation = fidelityCard.getAssociatedStation();
        String name;
        String stationName;
        // Name, town and province each go through the same lowercase-then-capitalize step. A missing
        // station or field leaves the value null.
        if (associatedStation != null && (name = associatedStation.getName()) != null) {
            String lowerCase = name.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            // capitalize upper-cases only the first character, so a name like GAS STATION NORTH
            // becomes Gas station north; toLowerCase follows the default locale.
            stationName = StringsKt.capitalize(lowerCase);
        } else {
            stationName = null;
        }
        stationNameView.setText(stationName);
        AssociatedStation associatedStation2 = fidelityCard.getAssociatedStation();
        String town;
        String stationTown;
        if (associatedStation2 != null && (town = associatedStation2.getTown()) != null) {
            String lowerCase = town.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            stationTown = StringsKt.capitalize(lowerCase);
        } else {
            stationTown = null;
        }
        String stationProvince = null;
        AssociatedStation associatedStation3 = fidelityCard.getAssociatedStation();
        if (associatedStation3 != null) {
            String province = associatedStation3.getProvince();
            if (province != null) {
                String lowerCase = province.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                stationProvince = StringsKt.capitalize(lowerCase);
            }
        }
        // Town and province are joined with " - " when both exist, as in Madrid - Madrid. If only
        // one exists it is shown alone, and with neither the line is set to an empty string.
        holder.stationAddress.setText(stationTown == null ? (stationProvince == null ? "" : stationProvince)
                : (stationProvince == null ? stationTown : stationTown + " - " + stationProvince));
        // An image is requested only when the card has a URL. A card without one has its icon
        // cleared.
        if (fidelityCard.getImageUrl() != null) {
            com.bumptech.glide.Glide.with(holder.context).load(fidelityCard.getImageUrl()).into(holder.icon);
        } else {
            // Rows are recycled, so clearing cancels any Glide load still pending for the previous
            // card and keeps its image from landing in this row.
            com.bumptech.glide.Glide.with(holder.context).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        // A new listener on each bind captures the card now at this position, so a tap on a
        // recycled row reports the card the row currently shows.
        holder.changeButton.setOnClickListener(new StationCardClickListener(this, fidelityCard));
    }

    @Override
    public MineTroCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the attaching of the view to the RecyclerView itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_usual_station_card, parent, false);
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MineTroCardViewHolder(context, view);
    }
}
