/*
 * Observer that writes the associated-card count into the fragment's associateCardTv view,
 * formatting it through the you_have_associated_cards string resource; each new count replaces the
 * previous text.
 */
package app.cards.flow;

import android.widget.TextView;

import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;
import com.welnevo.welnevo.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AssociatedCardsCountObserver<T> implements Observer {
    public final AssociateCollectiveFragment fragment;

    public  AssociatedCardsCountObserver(AssociateCollectiveFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        TextView associateCardTv = AssociateCollectiveFragment.getBinding(fragment).associateCardTv;

        Intrinsics.checkNotNullExpressionValue(associateCardTv, "binding.associateCardTv");
        // The Integer is turned into text with String.valueOf, so a null count shows as "null"
        // rather than throwing.
        associateCardTv.setText(fragment.getString(R.string.you_have_associated_cards, String.valueOf(it)));
    }
}
