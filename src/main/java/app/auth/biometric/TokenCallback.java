/*
 * Resumes a stored continuation when a token refresh completes: with the user token on success, or
 * with null on failure after null-checking the error arguments.
 */
package app.auth.biometric;

import auth.manager.AuthManager.AuthListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCallback implements AuthListener {
    public final Continuation continuation;

    public TokenCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(AuthListener.ErrorType errorType, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorType, "authenticationError");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.continuation.resumeWith(null);
    }

    @Override
    public void onSuccess(String userToken, String authToken) {
        // Uses the first onSuccess argument; SecondTokenCallback resumes with the second,
        // authToken.
        this.continuation.resumeWith(userToken);
    }
}
