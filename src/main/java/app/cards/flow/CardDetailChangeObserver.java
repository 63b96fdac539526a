/*
 * Reacts to every card detail posted to the observed stream: it first settles the summary state on
 * the fragment's view model, then renders the card.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.cards.model.UiCardDetail;
import com.welnevo.app.presentation.cards.CardDetailFragment;

public final class CardDetailChangeObserver<T> implements Observer<UiCardDetail> {
    public final CardDetailFragment fragment;

    public CardDetailChangeObserver(CardDetailFragment cardDetailFragment) {
        this.fragment = cardDetailFragment;
    }

    @Override
    public void onChanged(UiCardDetail uiCardDetail) {
        // A null detail, or one with that flag true, hides the summary; any other detail only
        // collapses it.
        if (uiCardDetail == null || uiCardDetail.isCarrefour) {
            CardDetailFragment.getViewModel(this.fragment).setSummaryVisible(false);
        } else {
            CardDetailFragment.getViewModel(this.fragment).setSummaryExpanded(false);
        }
        CardDetailFragment.renderCard(this.fragment, uiCardDetail);
    }
}
