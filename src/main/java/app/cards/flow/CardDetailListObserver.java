/*
 * Switches the card detail screen between a points message and a transaction summary, depending on
 * whether the observed list has entries. Each view reference is null-checked, so a missing view is
 * skipped and the others still update. A non-empty list is then handed to the fragment for
 * display.
 */
package app.cards.flow;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.cards.model.UiTransaction;
import com.welnevo.app.presentation.cards.CardDetailFragment;

import java.util.List;

public final class CardDetailListObserver<T> implements Observer<List<? extends UiTransaction>> {
    public final CardDetailFragment fragment;

    public CardDetailListObserver(CardDetailFragment cardDetailFragment) {
        this.fragment = cardDetailFragment;
    }

    @Override
    public void onChanged(List<? extends UiTransaction> list) {
        boolean isEmpty = true;
        // Null and an empty list are treated alike; both keep isEmpty true.
        boolean hasItems = !(list == null || list.isEmpty());
        if (hasItems) {
            isEmpty = false;
        }
        if (isEmpty) {
            TextView textView = this.fragment.pointsText;
            if (textView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the points text shows while the summary
                // group and text disappear.
                textView.setVisibility(0);
            }
            Group group = this.fragment.summaryGroup;
            if (group != null) {
                group.setVisibility(8);
            }
            TextView textView2 = this.fragment.summaryText;
            if (textView2 != null) {
                textView2.setVisibility(8);
            }
        } else {
            TextView textView3 = this.fragment.summaryText;
            if (textView3 != null) {
                // The listener is set again on every non-empty update, replacing the previous one;
                // a tap expands the summary through the view model.
                textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CardDetailFragment.getViewModel(fragment).setSummaryExpanded(true);
                    }
                });
            }
            TextView textView4 = this.fragment.pointsText;
            if (textView4 != null) {
                textView4.setVisibility(8);
            }
            Group group2 = this.fragment.summaryGroup;
            if (group2 != null) {
                group2.setVisibility(0);
            }
            TextView textView5 = this.fragment.summaryText;
            if (textView5 != null) {
                textView5.setVisibility(0);
            }
            // Reached only when the list has items, after the visibility changes.
            CardDetailFragment.updateCardTransactions(this.fragment, list);
        }
    }

}
