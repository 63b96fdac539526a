/*
 * RecyclerView adapter that lists points movements. items starts empty and is filled by callers.
 * onCreateViewHolder inflates item_card_movement into a TransactionPointsViewHolder, and
 * onBindViewHolder writes a UiTransaction's date, concept and points into that holder.
 */
package app.cards.stations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

import org.jetbrains.annotations.NotNull;

import app.cards.model.UiTransaction;
import app.cards.ui.options.TransactionPointsViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CardMovementAdapter2 extends RecyclerView.Adapter {

    @NotNull
    public final Context context;
    /**
     * The list reference is final but its contents are not. After changing it, callers must call a
     * RecyclerView notify method, because getItemCount only reports the current size when
     * RecyclerView asks.
     */
    public final List<UiTransaction> items;


    public CardMovementAdapter2(@NotNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter's holders come only from onCreateViewHolder below.
        TransactionPointsViewHolder viewHolder = (TransactionPointsViewHolder) holder;
        UiTransaction item = items.get(position);
        // Alternate row backgrounds
        if (viewHolder.getAdapterPosition() % 2 == 0) {
            viewHolder.rootLayout.setBackground(ContextCompat.getDrawable(viewHolder.context, R.color.white));
        } else {
            viewHolder.rootLayout.setBackground(ContextCompat.getDrawable(viewHolder.context, R.color.backgroundRowGrey));
        }
        viewHolder.dateView.setText(item.date);
        viewHolder.conceptView.setText(item.concept);
        viewHolder.pointsView.setText(item.points);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_card_movement, parent, false);
        return new TransactionPointsViewHolder(context, view);
    }
}
