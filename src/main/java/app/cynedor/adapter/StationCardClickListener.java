/*
 * Click handler for a card row's change button: it passes the card captured at bind time to the
 * adapter's FidelityCardSelectionListener.
 */
package app.cynedor.adapter;

import android.view.View;

import com.welnevo.app.domain.entities.cards.FidelityCard;

public final class StationCardClickListener implements View.OnClickListener {
    public final MineTroCardAdapter adapter;
    public final FidelityCard card;

    public StationCardClickListener(MineTroCardAdapter adapter, FidelityCard card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onCardSelected(this.card);
    }
}
