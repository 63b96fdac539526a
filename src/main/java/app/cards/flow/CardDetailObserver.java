/*
 * Forwards each AlertContent emitted by an observed LiveData to the card detail fragment's static
 * handleAlert, along with the fragment it was built with.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.cards.CardDetailFragment;

public final class CardDetailObserver<T> implements Observer<AlertContent> {
    public final CardDetailFragment fragment;

    public CardDetailObserver(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        CardDetailFragment.handleAlert(fragment, alertContent);
    }
}
