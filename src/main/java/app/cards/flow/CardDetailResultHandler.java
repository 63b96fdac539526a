/*
 * Completion callback for a card detail operation in CardDetailViewModel. Progress is hidden
 * whatever the result. Only an error result is passed to trackError, under the app target with the
 * card-detail error type. A success needs nothing further.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardDetailResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final CardDetailViewModel viewModel;

    public CardDetailResultHandler(CardDetailViewModel arg1) {
        super(1);
        this.viewModel = arg1;
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        this.viewModel.hideProgress();
        if (result instanceof PresentationResult.Error) {
            this.viewModel.trackError(TrackingTarget.APP, ErrorType.CARD_DETAIL_ERROR, (PresentationResult.Error) result);
        }

        return Unit.INSTANCE;
    }
}
