/*
 * View holder for UiCardChangeStation rows that resolves its status icon, card number, status text
 * and divider views once, in the constructor. Each lookup is checked immediately, so a layout
 * missing any of these ids fails at construction rather than when the row is bound. The context is
 * kept alongside the views.
 */
package app.cards.ui.options;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import app.cards.model.UiCardChangeStation;

import app.ui.holders.BaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends BaseHolder<UiCardChangeStation> {
    public final TextView cardNumberView;
    public final Context context;
    public final View dividerView;
    public final ImageView statusIcon;
    public final TextView statusTextView;

    public CardViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.context = context;
        // The ImageView and TextView casts also require these ids to have matching view types in
        // the layout, or construction throws.
        View findViewById = view.findViewById(R.id.statusIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.statusIcon)");
        this.statusIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.cardNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cardNumber)");
        this.cardNumberView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.statusText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.statusText)");
        this.statusTextView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.divider)");
        this.dividerView = findViewById4;
    }
}
