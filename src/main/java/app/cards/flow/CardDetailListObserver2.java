/*
 * When the observed list has items, passes it to the fragment's points-transaction update. In
 * every case it then hides the fragment's summary text if that view exists.
 */
package app.cards.flow;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardDetailFragment;

import java.util.List;

public final class CardDetailListObserver2<T> implements Observer {

  public final CardDetailFragment fragment;

  public CardDetailListObserver2(CardDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    List transactionsList = (List) t;
    // A null or empty list skips the update but still hides the summary text.
    if (transactionsList != null && !transactionsList.isEmpty()) {
      CardDetailFragment.updatePointsTransactions(fragment, transactionsList);
    }
    TextView textView = fragment.summaryText;
    if (textView != null) {
      textView.setVisibility(View.GONE);
    }
  }
}
