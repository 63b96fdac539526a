/*
 * Adds handling for failed results to the view-model base through BaseScreen, split by whether the
 * error is a session expiry. Two entry points differ in where the message comes from: handleError
 * reads the Throwable's own message, while handleViewStateError reads the message stored on the
 * PresentationResult. The optional logger is used only in the expiry case.
 */
package app.presentation.base;

import android.content.Context;

import com.welnevo.app.network.SessionExpirationException;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared error handling: session expiry shows the session-expired alert, and other errors go
 * through showErrorEvent. navigateUp closes.
 */
public abstract class BaseViewModelFragment extends BaseScreen {
    /**
     * May be null; both error handlers then skip logging.
     */
    public final Logger2 logger;

    public static void handleError(BaseViewModelFragment baseViewModelFragment, TrackingTarget trackingTarget, ErrorType errorType, app.livedata.event.Result.Error error, int i, String str, int i2, Object obj) {
        // Bit 8 of i2 forces kind to 0; otherwise i becomes the alert kind.
        int kind = (i2 & 8) != 0 ? 0 : i;
        if (baseViewModelFragment == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(trackingTarget, "errorType");
        Intrinsics.checkParameterIsNotNull(errorType, "errorEvent");
        Intrinsics.checkParameterIsNotNull(error, "result");
        Throwable throwable = error.error;
        if (throwable instanceof SessionExpirationException) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "Expired Session!!";
            }
            // Logging happens only when a logger was given. The five-argument constructor passes
            // on the logger it was given.
            Logger2 logger2 = baseViewModelFragment.logger;
            if (logger2 != null) {
                logger2.logDebug(message);
            }
            baseViewModelFragment.showSessionExpiredError();
        } else {
            String message2 = throwable.getMessage();
            // Mask 4048 leaves bit 8 clear, so the chosen kind is kept, and fills the title, icon
            // and i2 with defaults. For example, a Throwable with a null message and i2 of 0 gives
            // an alert with message "Error" and kind i.
            BaseViewModel.showErrorEvent(baseViewModelFragment, trackingTarget, errorType, message2 == null ? "Error" : message2, kind, null, null, null, null, 0, 0, null, null, 4048, null);
        }
    }

    /** The names callers use for handleError with its default bits. */
    public static void handleError$default(BaseViewModelFragment baseViewModelFragment, TrackingTarget trackingTarget, ErrorType errorType, app.livedata.event.Result.Error error, int i, String str, int i2, Object obj) {
        // Same call under another name; handleErrorEvent$default below is identical.
        handleError(baseViewModelFragment, trackingTarget, errorType, error, i, str, i2, obj);
    }

    public static void handleErrorEvent$default(BaseViewModelFragment baseViewModelFragment, TrackingTarget trackingTarget, ErrorType errorType, app.livedata.event.Result.Error error, int i, String str, int i2, Object obj) {
        handleError(baseViewModelFragment, trackingTarget, errorType, error, i, str, i2, obj);
    }

    @Override
    public void navigateUp() {
        close();
    }

    /**
     * Takes the message from result.message rather than the Throwable. A null message becomes
     * "Expired Session!!" for an expiry and an empty string otherwise, not "Error" as in
     * handleError.
     */
    public final void handleViewStateError(TrackingTarget errorType, ErrorType errorEvent, PresentationResult.Error result) {
        Intrinsics.checkParameterIsNotNull(errorType, "errorType");
        Intrinsics.checkParameterIsNotNull(errorEvent, "errorEvent");
        Intrinsics.checkParameterIsNotNull(result, "result");
        if (result.error instanceof SessionExpirationException) {
            String message = result.message;
            if (message == null) {
                message = "Expired Session!!";
            }
            Logger2 logger2 = this.logger;
            if (logger2 != null) {
                logger2.logDebug(message);
            }
            showSessionExpiredError();
        } else {
            String message2 = result.message;
            // Mask 4088 also sets bit 8, so these alerts always have kind 0.
            BaseViewModel.showErrorEvent(this, errorType, errorEvent, message2 == null ? "" : message2, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
    }

    /** A view-state error, shown and sent to analytics as handleViewStateError does. */
    public final void trackError(TrackingTarget errorType, ErrorType errorEvent, PresentationResult.Error result) {
        handleViewStateError(errorType, errorEvent, result);
    }

    public abstract void close();

    public BaseViewModelFragment(Context context, NavigationViewModel routing, SessionLogOutUseCase sessionLogOutUseCase, Logger2 logger2, int i) {
        // The logger argument is passed on. Bit 4 of i makes the session use case
        // null.
        this(context, routing, (i & 4) != 0 ? null : sessionLogOutUseCase, logger2);
    }

    public BaseViewModelFragment(Context context, NavigationViewModel routing, SessionLogOutUseCase sessionLogOutUseCase, Logger2 logger2) {
        // BaseViewModel checks context first; a null session use case is accepted, and logOut then
        // does nothing.
        super(context, sessionLogOutUseCase);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(routing, "routing");
        this.logger = logger2;
    }
}
