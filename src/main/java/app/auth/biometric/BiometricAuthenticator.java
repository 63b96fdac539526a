/*
 * Adapts an AuthManager, held in the public authenticator field, to the availability, login,
 * dismissal and token interfaces. Each method skips its AuthManager call while the field is null,
 * and in that case isAvailable and validateResponse return false. AuthManager callbacks reach
 * callers through adapter classes: BooleanCallbackAdapter for login, ResultCallbackAdapter for
 * revocation, and TokenCallback or SecondTokenCallback to resume a suspended token request.
 */
package app.auth.biometric;

import android.app.Activity;
import android.content.Context;

import auth.manager.AuthManager;
import auth.manager.AuthManager.AuthListener;
import net.sydalor.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BiometricAuthenticator implements AuthGateway, AvailabilityChecker, AuthenticationPrompt, DismissListener {
    public AuthManager authenticator;

    @Override
    public boolean isAvailable() {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if the field is reassigned meanwhile.
        AuthManager authManager = this.authenticator;
        return authManager != null ? authManager.isAuthorized() : false;
    }

    @Override
    public void onDismiss(Function0<Unit> resultAction) {
        Intrinsics.checkNotNullParameter(resultAction, "resultAction");
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            // Both revoke outcomes invoke resultAction, so the caller continues whether revocation
            // succeeds or fails.
            authManager.revokeTokens(new ResultCallbackAdapter(resultAction));
        }
    }

    @Override
    public void authenticate(Activity activity, boolean forceLogin, Function2<? super Boolean, ? super AuthListener.ErrorType, Unit> resultAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultAction, "resultAction");
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            authManager.startLogin(activity, forceLogin, new BooleanCallbackAdapter(resultAction));
        }
    }

    @Override
    public Object fetchAuthToken(Context context, Continuation<? super String> continuation) {
        // Wraps the intercepted caller continuation for the callback to resume. getOrThrow returns
        // the token if it has already arrived; otherwise it returns COROUTINE_SUSPENDED and the
        // caller is resumed later.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            // SecondTokenCallback delivers the auth token, or null on failure.
            authManager.refreshTokens(context, new SecondTokenCallback(safeContinuation));
        }
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    @Override
    public boolean validateResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        boolean handled = false;
        if (this.authenticator == null) {
            return false;
        }
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            handled = authManager.handleHttpStatus(response.code);
        }
        return handled;
    }

    @Override
    public Object fetchUserToken(Context context, Continuation<? super String> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            // Same bridge as fetchAuthToken, except that TokenCallback delivers the user token
            // instead.
            authManager.refreshTokens(context, new TokenCallback(safeContinuation));
        }
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
