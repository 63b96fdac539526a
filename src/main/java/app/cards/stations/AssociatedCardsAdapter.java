/*
 * Shows each card in `cards` as a RecyclerView row with a masked number and an associated or
 * not-associated status. Rows are inflated from the associated-cards layout into CardViewHolder.
 * Binding reads the list by position, so the owner fills the public list and then notifies the
 * adapter.
 */
package app.cards.stations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.model.UiCardChangeStation;
import app.cards.ui.options.CardViewHolder;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

public final class AssociatedCardsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, empty at construction. The adapter only reads it, so the item count and bind
     * positions follow whatever the owner puts here.
     */
    public final List<UiCardChangeStation> cards;
    public final Context context;

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public AssociatedCardsAdapter(Context context) {
        this.context = context;
        this.cards = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String maskedNumber;
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        UiCardChangeStation uiCardChangeStation = this.cards.get(position);
        TextView textView = cardViewHolder.cardNumberView;
        String number = uiCardChangeStation.cardNumber;
        // Mask all but the last four digits
        if (number == null) {
            maskedNumber = null;
        } else {
            // The number must have at least four characters, because a shorter one makes substring
            // throw. For example, "1234567890" shows as "**********7890".
            maskedNumber = "**********" + number.substring(number.length() - 4);
        }
        textView.setText(maskedNumber);
        // updated picks the green success icon with the associated text. Otherwise the row gets
        // the error icon with the not-associated text, and every bind sets one pair or the other.
        if (uiCardChangeStation.updated) {
            cardViewHolder.statusIcon.setImageDrawable(cardViewHolder.context.getDrawable(R.drawable.ic_success_green));
            cardViewHolder.statusTextView.setText(cardViewHolder.context.getString(R.string.associated_card));
        } else {
            cardViewHolder.statusIcon.setImageDrawable(cardViewHolder.context.getDrawable(R.drawable.ic_error));
            cardViewHolder.statusTextView.setText(cardViewHolder.context.getString(R.string.card_not_associated));
        }
        // The last row hides its divider. Other rows show it, so recycled rows never keep it hidden.
        if (position == this.cards.size() - 1) {
            CampaignMediaUtilsKt.setGone(cardViewHolder.dividerView);
        } else {
            cardViewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_associated_cards_to_station, parent, false);
        return new CardViewHolder(this.context, view);
    }
}
