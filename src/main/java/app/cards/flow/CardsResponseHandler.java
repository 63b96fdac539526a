package app.cards.flow;

import app.livedata.event.Result;
import app.presentation.base.error.ErrorMessage;

import com.welnevo.app.domain.entities.cards.CardsResponse;

/**
 * Handles the cards response. Progress is hidden for every outcome before branching.
 */
public final class CardsResponseHandler extends x1.n.c.i implements x1.n.b.l<Result<? extends CardsResponse>, x1.h> {
    public final CardDetailViewModel2 viewModel;
    public final x1.n.b.l onResult;

    public CardsResponseHandler(CardDetailViewModel2 cardDetailViewModel2, x1.n.b.l lVar) {
        super(1);
        this.viewModel = cardDetailViewModel2;
        this.onResult = lVar;
    }

    @Override // x1.n.b.l
    public x1.h d(Result<? extends CardsResponse> result) {
        Result<? extends CardsResponse> result2 = result;
        x1.n.c.h.e(result2, "result");
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            // On success, only the collective card count is used from the response.
            this.viewModel.messageRes.j(((CardsResponse) ((Result.Success) result2).data).getCollectiveCardsCount());
        } else if (result2 instanceof Result.Error) {
            // Errors skip the view model's error event and go to onResult as a generic server
            // error message.
            this.onResult.d(new ErrorMessage(this.viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
        }
        return x1.h.a;
    }
}
