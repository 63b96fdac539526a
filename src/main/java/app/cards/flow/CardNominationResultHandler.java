package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.cards.CardNominationResponse;

/**
 * Handles the nomination submission. Success moves from the form to the result screen; failure
 * goes through the shared error handling.
 */
public final class CardNominationResultHandler extends x1.n.c.i implements x1.n.b.l<Result<? extends CardNominationResponse>, x1.h> {
    public final CardNominationViewModel viewModel;

    public CardNominationResultHandler(CardNominationViewModel cardNominationViewModel) {
        super(1);
        this.viewModel = cardNominationViewModel;
    }

    @Override // x1.n.b.l
    public x1.h d(Result<? extends CardNominationResponse> result) {
        Result<? extends CardNominationResponse> result2 = result;
        x1.n.c.h.e(result2, "result");
        // Progress is hidden before branching, for both outcomes.
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            NavigationViewModel navigationViewModel = this.viewModel.router;
            if (navigationViewModel != null) {
                t1.v.a actionCardNominationFormDestToCardNominationResultDest = new t1.v.a(com.welnevo.welnevo.R.id.action_cardNominationFormDest_to_cardNominationResultDest);
                x1.n.c.h.d(actionCardNominationFormDestToCardNominationResultDest, "CardNominationFormFragme…ardNominationResultDest()");
                navigationViewModel.navigate(actionCardNominationFormDestToCardNominationResultDest);
            } else {
                throw null;
            }
        } else if (result2 instanceof Result.Error) {
            // The whole Error result is passed on, not a prepared message as in the other
            // handlers.
            BaseViewModelFragment.handleError$default(this.viewModel, TrackingTarget.APP, ErrorType.CARD_NOMINATION_ERROR, (Result.Error) result2, 0, null, 24, null);
        }
        return x1.h.a;
    }
}
