/*
 * Forwards a tap on a card's detail button to the pager adapter's listener as a card selection. It
 * passes the card captured when the page was built.
 */
package app.cards.stations;

import android.view.View;

import app.cards.flow.CardActionListener;
import app.cards.model.UiCard;

public final class CardDetailClickListener implements View.OnClickListener {
    public final UiCard card;
    public final CardPagerAdapter owner;

    @Override
    public final void onClick(View view) {
        // The listener is read from the owner at tap time, and a null listener makes the tap do
        // nothing.
        CardActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onCardSelected(this.card);
        }
    }

    public CardDetailClickListener(CardPagerAdapter owner, UiCard card) {
        this.owner = owner;
        this.card = card;
    }
}
