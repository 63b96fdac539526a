/*
 * Handles the result of associating a card with a collective in CardDetailViewModel2. Progress is
 * hidden first, whatever the result. A success clears the cached card data and leaves the card
 * detail flow. An error raises an error event with a retry label. A result that is neither a
 * success nor an error only hides the progress.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssociateCollectiveResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final CardDetailViewModel2 viewModel;

    public AssociateCollectiveResultHandler(CardDetailViewModel2 arg1) {
        super(1);
        this.viewModel = arg1;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // The local card data is cleared before the navigation call, so the cache is emptied
            // before the flow is closed.
            this.viewModel.getCardsUseCase.localDataSource.clear();
            this.viewModel.router.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            if (result instanceof Result.Error) {
                BaseViewModel baseViewModel = this.viewModel;
                TrackingTarget trackingTarget = TrackingTarget.APP;
                ErrorType errorType = ErrorType.ASSOCIATE_COLLECTIVE_ERROR;
                String message = ((Result.Error) result).error.getMessage();
                String retry = this.viewModel.context.getString(R.string.retry);
                String associate_collective = this.viewModel.context.getString(R.string.associate_collective);
                // The event is tracked against the app target with the associate-collective error
                // type. It shows the error's message, and passes the retry and
                // associate_collective texts from the view model's context as labels.
                BaseViewModel.showErrorEvent$default(baseViewModel, trackingTarget, errorType, message, 0, null, retry, null, null, 0, 0, associate_collective, null, 3032, null);
            }

        }

        return Unit.INSTANCE;
    }
}
