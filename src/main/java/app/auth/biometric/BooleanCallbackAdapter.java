package app.auth.biometric;

import auth.manager.AuthManager.AuthListener;

import x1.n.b.p;
import x1.n.c.h;

/**
 * Maps login results to a success flag plus error type; the tokens and error message are dropped.
 */
public final class BooleanCallbackAdapter implements AuthListener {
    public final p resultAction;

    public BooleanCallbackAdapter(p resultAction) {
        this.resultAction = resultAction;
    }

    @Override
    public void onFailure(AuthListener.ErrorType errorType, String errorMessage) {
        h.e(errorType, "authenticationError");
        h.e(errorMessage, "errorMessage");
        this.resultAction.f(Boolean.valueOf(false), errorType);
    }

    @Override
    public void onSuccess(String userToken, String authToken) {
        // Success still reports UNCATEGORIZED, because the result action always takes an error
        // type.
        this.resultAction.f(Boolean.valueOf(true), AuthListener.ErrorType.UNCATEGORIZED);
    }
}
