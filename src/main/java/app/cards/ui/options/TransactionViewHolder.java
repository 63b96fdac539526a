/*
 * View holder for its transaction row type, showing a date and an amount. The constructor resolves
 * the root, date and amount views by id once and null-checks each, so a layout lacking one fails
 * at creation.
 */
package app.cards.ui.options;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import app.cards.model.UiCarrefourTransaction;

import app.ui.holders.BaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends BaseHolder<UiCarrefourTransaction> {
    public final TextView amountView;
    public final Context context;
    public final TextView dateView;
    public final LinearLayout rootLayout;

    public TransactionViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.context = context;
        View findViewById = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.root)");
        // The root must be a LinearLayout; unlike the points holder, this layout needs no concept
        // or points view.
        this.rootLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.itemTransactionDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.itemTransactionDate)");
        this.dateView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.itemTransactionAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.itemTransactionAmount)");
        this.amountView = (TextView) findViewById3;
    }
}
