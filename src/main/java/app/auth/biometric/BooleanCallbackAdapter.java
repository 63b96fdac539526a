/*
 * Turns AuthManager login callbacks into a single (success, error type) call on a Kotlin
 * Function2; on success, UNCATEGORIZED is passed as the error type.
 */
package app.auth.biometric;

import auth.manager.AuthManager.AuthListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanCallbackAdapter implements AuthListener {
    public final Function2 resultAction;

    public BooleanCallbackAdapter(Function2 resultAction) {
        this.resultAction = resultAction;
    }

    @Override
    public void onFailure(AuthListener.ErrorType errorType, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorType, "authenticationError");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The error message is null-checked but dropped, so only the error type reaches the
        // caller.
        this.resultAction.invoke(Boolean.valueOf(false), errorType);
    }

    @Override
    public void onSuccess(String userToken, String authToken) {
        this.resultAction.invoke(Boolean.valueOf(true), AuthListener.ErrorType.UNCATEGORIZED);
    }
}
