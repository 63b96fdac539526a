package app.auth.biometric;

import auth.manager.AuthManager.AuthListener;

import x1.k.d;
import x1.n.c.h;

/**
 * Completes the continuation with the auth token on success and with null on any failure; the user
 * token is ignored.
 */
public final class SecondTokenCallback implements AuthListener {
    public final d continuation;

    public SecondTokenCallback(d continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(AuthListener.ErrorType errorType, String errorMessage) {
        h.e(errorType, "authenticationError");
        h.e(errorMessage, "errorMessage");
        this.continuation.g(null);
    }

    @Override
    public void onSuccess(String userToken, String authToken) {
        this.continuation.g(authToken);
    }
}
