/*
 * Kotlin function object used as the callback of a QR request on a CardsViewModel. A success
 * result is ignored. For an Error, a SessionExpirationException cause shows the session-expired
 * error, and any other cause raises an error event carrying the Error's message. classId 0 records
 * the fidelity QR error type and classId 1 a second QR error type. Otherwise the two branches
 * differ only in the final int argument passed to showErrorEvent$default.
 */
package unnamed;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;
import app.cards.flow.CardsViewModel;
import com.welnevo.app.network.SessionExpirationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Reports a failed QR request of the cards screen, or an expired session. */
public final class QrErrorResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    /**
     * Only 0 and 1 are handled; any other value makes invoke throw a NullPointerException.
     */
    public final int classId;
    public final Object target;

    public QrErrorResultHandler(int i, Object obj) {
        super(1);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(PresentationResult<? extends Unit> result) {
        switch (this.classId) {
            case 0:
                PresentationResult<? extends Unit> result2 = result;
                if (result2 instanceof PresentationResult.Error) {
                    PresentationResult.Error error = (PresentationResult.Error) result2;
                    // The test is on the wrapped cause held in error.error, not on the Error
                    // result itself, which is how a session expiry is told apart from other
                    // failures.
                    if (error.error instanceof SessionExpirationException) {
                        ((CardsViewModel) this.target).showSessionExpiredError();
                    } else {
                        // Unlike the card change handlers, no progress is hidden here. The text
                        // shown is the Error's own message field.
                        BaseViewModel.showErrorEvent$default((CardsViewModel) this.target, TrackingTarget.APP, ErrorType.CARDS_SCREEN_FIDELITY_QR_ERROR, error.message, 0, null, null, null, null, 0, 0, null, null, 3968, null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PresentationResult<? extends Unit> result3 = result;
                if (result3 instanceof PresentationResult.Error) {
                    PresentationResult.Error error2 = (PresentationResult.Error) result3;
                    if (error2.error instanceof SessionExpirationException) {
                        ((CardsViewModel) this.target).showSessionExpiredError();
                    } else {
                        BaseViewModel.showErrorEvent$default((CardsViewModel) this.target, TrackingTarget.APP, ErrorType.CARDS_SCREEN_STARRESA_QR_ERROR, error2.message, 0, null, null, null, null, 0, 0, null, null, 4064, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
