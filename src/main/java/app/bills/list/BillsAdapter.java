/*
 * Shows a list of UiBill rows in a RecyclerView. onCreateViewHolder inflates the bill item layout
 * and hands the current listener to each new BillViewHolder. onBindViewHolder copies the bill's
 * type, payment date and amount into the holder's text views, and shows the duplicate icon only
 * when the bill has a non-empty duplicate id. The item count follows the items list, which the
 * adapter never fills itself.
 */
package app.bills.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.bills.BillsCallback;
import app.bills.model.UiBill;
import app.bills.ui.BillClickListener;
import app.bills.ui.BillViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView.Adapter implementation.
 */
public final class BillsAdapter extends RecyclerView.Adapter {
    /**
     * Read only when a holder is created, so holders made before this field is assigned keep the
     * value it had then.
     */
    public BillsCallback listener;
    /**
     * The context.
     */
    public final Context context;
    /**
     * The items.
     */
    public final List<UiBill> items;
    /**
     * Construct BillsAdapter.
     *
     * @param context the context.
     */
    public BillsAdapter(@NonNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts empty; the list is public and mutable, so whoever changes it must also notify the
        // adapter for the rows to refresh.
        this.items = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillViewHolder holder = (BillViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        UiBill item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        String type = item.type;
        // A null field clears the view's text.
        if (type != null) {
            holder.billTypeView.setText(type);
        } else {
            holder.billTypeView.setText("");
        }

        String paymentDate = item.paymentDate;
        if (paymentDate != null) {
            holder.paymentDateView.setText(paymentDate);
        } else {
            holder.paymentDateView.setText("");
        }

        String amount = item.amount;
        if (amount != null) {
            holder.amountView.setText(amount);
        } else {
            holder.amountView.setText("");
        }

        String duplicateId = item.duplicateId;
        boolean noDuplicate;
        // Null and the empty string both count as having no duplicate; for example, duplicateId ""
        // hides the icon exactly as null does.
        if (duplicateId != null && duplicateId.length() != 0) {
            noDuplicate = false;
        } else {
            noDuplicate = true;
        }

        if (noDuplicate) {
            // GONE leaves no space for the icon.
            holder.duplicateIcon.setVisibility(View.GONE);
        } else {
            // Set on every bind because recycled holders show different items; a holder whose icon
            // is hidden keeps whatever listener it had before.
            holder.duplicateIcon.setOnClickListener(new BillClickListener(holder, item));
            holder.duplicateIcon.setVisibility(View.VISIBLE);
        }

    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot lets the RecyclerView attach the view itself; the parent
        // only supplies the layout parameters.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_bill, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BillViewHolder(view, this.listener);
    }
}
