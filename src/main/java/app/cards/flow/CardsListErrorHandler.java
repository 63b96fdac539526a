/*
 * Finishes a cards-list load in CardsViewModel. It always hides progress and clears
 * selectedCardId, then handles an error result in one of two ways. A SessionExpirationException
 * triggers the session-expired error. Any other error empties the cards list and raises a
 * cards-screen error event with the result's message and an accept label. A success result changes
 * nothing further.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import com.welnevo.app.network.SessionExpirationException;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardsListErrorHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final CardsViewModel viewModel;

    public CardsListErrorHandler(CardsViewModel arg1) {
        super(1);
        this.viewModel = arg1;
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        this.viewModel.hideProgress();
        // The selection is cleared on success as well as on failure.
        this.viewModel.selectedCardId = null;
        if (result instanceof PresentationResult.Error) {
            if (((PresentationResult.Error) result).error instanceof SessionExpirationException) {
                this.viewModel.showSessionExpiredError();
            } else {
                // An empty list is posted rather than null, so observers get an empty card list.
                this.viewModel.cardsLiveData.setValue(new ArrayList<>());
                BaseViewModel base = this.viewModel;
                PresentationResult.Error error = (PresentationResult.Error) result;
                String accept = this.viewModel.context.getString(R.string.accept);
                BaseViewModel.showErrorEvent$default(base, TrackingTarget.APP, ErrorType.CARDS_SCREEN_ERROR, error.message, 0, null, accept, null, null, 0, 0, null, null, 4032, null);
            }
        }
        return Unit.INSTANCE;
    }
}
