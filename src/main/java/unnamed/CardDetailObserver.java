/*
 * LiveData observer for the card detail screen. Kind 0 responds to a valid session by showing
 * progress and requesting the selected fidelity card. Kind 1 calls the fragment's reload on true
 * and retry on false.
 */
package unnamed;

import com.welnevo.app.presentation.cards.CardDetailFragment;

import app.cards.flow.CardDetailResultHandler;
import app.cards.flow.CardDetailViewModel;
import app.cards.flow.FidelityCollectiveHandler;
import androidx.lifecycle.Observer;
import kotlin.Unit;

/* Observers of the card detail screen; kind selects session or progress handling. */
public final class CardDetailObserver<T> implements Observer<T> {

    public final int kind;

    public final Object target;

    public CardDetailObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) t;
                if (progress.booleanValue()) {
                    CardDetailFragment.reload((CardDetailFragment) this.target);
                } else {
                    CardDetailFragment.retry((CardDetailFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            // Nothing happens when the session value is false.
            Boolean validSession = (Boolean) t;
            if (validSession.booleanValue()) {
                CardDetailViewModel viewModel = CardDetailFragment.getViewModel((CardDetailFragment) this.target);
                viewModel.showProgress();
                // The use case takes no input, so Unit.INSTANCE is passed. The handler is a
                // FidelityCollectiveHandler that wraps a CardDetailResultHandler for the same view
                // model.
                viewModel.getSelectedFidelityCardUseCase.execute(Unit.INSTANCE, new FidelityCollectiveHandler(viewModel, new CardDetailResultHandler(viewModel)));
            }
        }
    }
}
