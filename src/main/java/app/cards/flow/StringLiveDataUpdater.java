package app.cards.flow;

import app.livedata.event.Result;

/**
 * Callback for a string result. Only a success hands its data to the view model's card request URL
 * holder; errors are ignored.
 */
public final class StringLiveDataUpdater extends x1.n.c.i implements x1.n.b.l<Result<? extends String>, x1.h> {
    public final CardsViewModel viewModel;

    public StringLiveDataUpdater(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // x1.n.b.l
    public x1.h d(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        x1.n.c.h.e(result2, "result");
        if (result2 instanceof Result.Success) {
            ((t1.r.p) this.viewModel.cardRequestUrlLiveData).i(((Result.Success) result2).data);
        }
        return x1.h.a;
    }
}
