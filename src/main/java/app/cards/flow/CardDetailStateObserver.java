/*
 * Switches the card detail screen between two layouts depending on the observed list. A non-empty
 * list wires a retry click on the summary text, hides the points text, shows the summary group and
 * summary text, and then hands the list to the points-transaction update. A null or empty list
 * shows the points text and hides the summary group and summary text. Each view is null-checked,
 * so a missing view is skipped and the rest still update.
 */
package app.cards.flow;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardDetailFragment;

import java.util.List;

public final class CardDetailStateObserver<T> implements Observer {

  public final CardDetailFragment fragment;

  public CardDetailStateObserver(CardDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    List transactionsList = (List) t;
    boolean notEmpty = transactionsList != null && !transactionsList.isEmpty();
    if (notEmpty) {  // Not empty
      TextView summaryText = fragment.summaryText;
      if (summaryText != null) {
        // The listener keeps this observer and reads its fragment only on click, so a tap reloads
        // the card detail through that fragment's view model.
        summaryText.setOnClickListener(new CardDetailRetryClickListener(this));
      }
      TextView pointsText = fragment.pointsText;
      if (pointsText != null) {
        pointsText.setVisibility(View.GONE);
      }

      Group summaryGroup = fragment.summaryGroup;
      if (summaryGroup != null) {
        summaryGroup.setVisibility(View.VISIBLE);
      }
      TextView textView2 = fragment.summaryText;
      if (textView2 != null) {
        textView2.setVisibility(View.VISIBLE);
      }
      CardDetailFragment.updatePointsTransactions(fragment, transactionsList);

    } else {  // Empty
      TextView pointsText2 = fragment.pointsText;
      if (pointsText2 != null) {
        pointsText2.setVisibility(View.VISIBLE);
      }

      Group group = fragment.summaryGroup;
      if (group != null) {
        group.setVisibility(View.GONE);
      }

      TextView textView3 = fragment.summaryText;
      if (textView3 != null) {
        textView3.setVisibility(View.GONE);
      }
    }
  }
}
