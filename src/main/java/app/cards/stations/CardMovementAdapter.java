/*
 * Lists card transactions as RecyclerView rows showing date and amount, with backgrounds
 * alternating between white and grey. Rows come from the card-movement layout wrapped in
 * TransactionViewHolder. The owner fills the public movements list and then notifies the adapter.
 */
package app.cards.stations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.model.UiCarrefourTransaction;
import app.cards.ui.options.TransactionViewHolder;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

public final class CardMovementAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list, empty at construction and read by position during bind.
     */
    public final List<UiCarrefourTransaction> movements;

    @Override
    public int getItemCount() {
        return this.movements.size();
    }

    public CardMovementAdapter(Context context) {
        this.context = context;
        this.movements = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        UiCarrefourTransaction uiCarrefourTransaction = this.movements.get(position);
        // Alternate row backgrounds
        if (transactionViewHolder.getAdapterPosition() % 2 == 0) {
            transactionViewHolder.rootLayout.setBackground(ContextCompat.getDrawable(transactionViewHolder.context, R.color.white));
        } else {
            transactionViewHolder.rootLayout.setBackground(ContextCompat.getDrawable(transactionViewHolder.context, R.color.backgroundRowGrey));
        }
        transactionViewHolder.dateView.setText(uiCarrefourTransaction.date);
        transactionViewHolder.amountView.setText(uiCarrefourTransaction.amount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_carrefour_card_movement, parent, false);
        Context holderContext = this.context;
        return new TransactionViewHolder(holderContext, view);
    }
}
