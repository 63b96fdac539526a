/*
 * Handles the create-QR tap on a card page. It first reports the card at this position for detail.
 * It then swaps the page's expired text for the progress spinner, and finally asks the listener to
 * generate the QR code. With a null listener both calls are skipped, but the spinner still
 * appears.
 */
package app.cards.stations;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cards.flow.CardActionListener;
import app.cards.model.UiCard;
import app.util.CampaignMediaUtilsKt;

public final class QrButtonClickListener implements View.OnClickListener {
    public final UiCard card;
    public final int position;
    public final ProgressBar progressBar;
    public final TextView expiredText;
    public final CardPagerAdapter owner;

    @Override
    public final void onClick(View view) {
        CardActionListener cardListener = this.owner.listener;
        if (cardListener != null) {
            // The card is looked up in the owner's list at tap time. The later generation request
            // uses the card captured when the page was built.
            UiCard selectedCard = this.owner.cards.get(this.position);
            cardListener.onCardDetailRequested(selectedCard);
        }
        TextView textExpired = this.expiredText;
        CampaignMediaUtilsKt.setGone(textExpired);
        ProgressBar progressQr = this.progressBar;
        CampaignMediaUtilsKt.setVisible(progressQr);
        CardActionListener actionListener = this.owner.listener;
        if (actionListener != null) {
            actionListener.onCardItemClicked(this.card, this.position);
        }
    }

    public QrButtonClickListener(CardPagerAdapter owner, int position, TextView expiredText, ProgressBar progressBar, UiCard card) {
        this.owner = owner;
        this.position = position;
        this.expiredText = expiredText;
        this.progressBar = progressBar;
        this.card = card;
    }
}
