/*
 * Turns a tap on a card page's info button into a retry request on the pager adapter's listener.
 * It does nothing if that listener is null.
 */
package app.cards.stations;

import android.view.View;

import app.cards.flow.CardActionListener;

public final class CardInfoClickListener implements View.OnClickListener {
    public final CardPagerAdapter owner;

    @Override
    public final void onClick(View view) {
        CardActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onRetry();
        }
    }

    public CardInfoClickListener(CardPagerAdapter owner) {
        this.owner = owner;
    }
}
