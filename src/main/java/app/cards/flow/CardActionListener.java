/*
 * Callbacks for card selection, clicks on a positioned item, detail requests and retry.
 */
package app.cards.flow;

import app.cards.model.UiCard;

public interface CardActionListener {
    void onCardSelected(UiCard card);

    void onCardItemClicked(UiCard card, int position);

    void onCardDetailRequested(UiCard card);

    void onRetry();
}
