/*
 * Kotlin function object that a CardListViewModel request can take as its result callback. On
 * every PresentationResult it first hides the progress indicator. Only for an Error does it then
 * pass the result to handleViewStateError, with the app tracking target and the card usual-station
 * confirmation error type. classIds 0 and 1 run exactly the same steps against the same target.
 */
package unnamed;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.PresentationResult;
import app.cards.flow.CardListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Hides the progress and reports a failed change of the usual station. */
public final class CardChangeResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    /**
     * Selects the branch in invoke. Only 0 and 1 are handled, and any other value makes invoke
     * throw a NullPointerException.
     */
    public final int classId;
    public final Object target;

    public CardChangeResultHandler(int i, Object obj) {
        // Arity 1 matches the single PresentationResult argument of Function1.
        super(1);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(PresentationResult<? extends Unit> result) {
        switch (this.classId) {
            case 0:
                PresentationResult<? extends Unit> result2 = result;
                ((CardListViewModel) this.target).hideProgress();
                // hideProgress runs before this type check, so the indicator is dismissed for
                // success and failure alike. A success result returns Unit with nothing reported.
                if (result2 instanceof PresentationResult.Error) {
                    ((CardListViewModel) this.target).handleViewStateError(TrackingTarget.APP, ErrorType.CARD_CHANGE_USUAL_STATION_CONFIRMATION_ERROR, (PresentationResult.Error) result2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                PresentationResult<? extends Unit> result3 = result;
                ((CardListViewModel) this.target).hideProgress();
                if (result3 instanceof PresentationResult.Error) {
                    ((CardListViewModel) this.target).handleViewStateError(TrackingTarget.APP, ErrorType.CARD_CHANGE_USUAL_STATION_CONFIRMATION_ERROR, (PresentationResult.Error) result3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
