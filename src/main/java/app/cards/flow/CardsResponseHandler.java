/*
 * Handles a cards response for CardDetailViewModel2. Progress is hidden first. On success, the
 * collective card count goes into messageRes. On error, the report goes to the onResult callback
 * given at construction instead of an error event.
 */
package app.cards.flow;

import app.livedata.event.Result;
import app.presentation.base.PresentationResult;

import com.welnevo.app.domain.entities.cards.CardsResponse;

public final class CardsResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends CardsResponse>, kotlin.Unit> {
    public final CardDetailViewModel2 viewModel;
    public final kotlin.jvm.functions.Function1 onResult;

    public CardsResponseHandler(CardDetailViewModel2 cardDetailViewModel2, kotlin.jvm.functions.Function1 lVar) {
        super(1);
        this.viewModel = cardDetailViewModel2;
        this.onResult = lVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends CardsResponse> result) {
        Result<? extends CardsResponse> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            // messageRes is set with setValue, so this callback must run on the main thread.
            this.viewModel.messageRes.setValue(((CardsResponse) ((Result.Success) result2).data).getCollectiveCardsCount());
        } else if (result2 instanceof Result.Error) {
            // The callback receives a PresentationResult.Error holding the generic server_error
            // text, not the failure's own message.
            this.onResult.invoke(new PresentationResult.Error(this.viewModel.context.getString(com.welnevo.welnevo.R.string.server_error), null, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
