/*
 * View holder for UiTransaction rows showing a date, a concept and points. The constructor finds
 * the root, date, concept and points views by id and null-checks each one, so a layout lacking any
 * of them fails when the holder is created. It uses the same root and date ids as
 * TransactionViewHolder but also needs the concept and points views.
 */
package app.cards.ui.options;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import app.cards.model.UiTransaction;

import app.ui.holders.BaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionPointsViewHolder extends BaseHolder<UiTransaction> {
    public final TextView conceptView;
    public final TextView dateView;
    public final Context context;
    public final TextView pointsView;
    public final LinearLayout rootLayout;

    public TransactionPointsViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.context = context;
        View findViewById = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.root)");
        // The root view must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.itemTransactionDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.itemTransactionDate)");
        this.dateView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.itemTransactionConcept);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.itemTransactionConcept)");
        this.conceptView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.itemTransactionPoints);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.itemTransactionPoints)");
        this.pointsView = (TextView) findViewById4;
    }
}
