/*
 * On click, reaches the fragment through the given state observer and asks that fragment's view
 * model to load the card detail, passing true.
 */
package app.cards.flow;

import android.view.View;

import com.welnevo.app.presentation.cards.CardDetailFragment;

public final class CardDetailRetryClickListener implements View.OnClickListener {

  public final CardDetailStateObserver observer;

  public CardDetailRetryClickListener(CardDetailStateObserver observer) {
    this.observer = observer;
  }

  @Override
  public final void onClick(View view) {
    CardDetailFragment.getViewModel(observer.fragment).loadCardDetail(true);
  }
}
