package app.auth.biometric;

import android.app.Activity;
import android.content.Context;

import auth.manager.AuthManager;
import auth.manager.AuthManager.AuthListener;
import net.sydalor.Response;

import x1.h;
import x1.k.d;
import x1.k.i;
import x1.n.b.p;

/**
 * Adapts AuthManager to the app's auth interfaces. While authenticator is null, checks return
 * false and the callback-based calls never report back.
 */
public final class BiometricAuthenticator implements AuthGateway, AvailabilityChecker, AuthenticationPrompt, DismissListener {
    public AuthManager authenticator;

    @Override
    public boolean isAvailable() {
        AuthManager authManager = this.authenticator;
        // An unset manager counts as unavailable.
        return authManager != null ? authManager.isAuthorized() : false;
    }

    @Override
    public void onDismiss(x1.n.b.a<h> resultAction) {
        x1.n.c.h.e(resultAction, "resultAction");
        AuthManager authManager = this.authenticator;
        // ResultCallbackAdapter runs resultAction on both revoke success and failure. With no
        // manager, resultAction is never called.
        if (authManager != null) {
            authManager.revokeTokens(new ResultCallbackAdapter(resultAction));
        }
    }

    @Override
    public void authenticate(Activity activity, boolean forceLogin, p<? super Boolean, ? super AuthListener.ErrorType, h> resultAction) {
        x1.n.c.h.e(activity, "activity");
        x1.n.c.h.e(resultAction, "resultAction");
        AuthManager authManager = this.authenticator;
        // With no manager, resultAction is never called.
        if (authManager != null) {
            authManager.startLogin(activity, forceLogin, new BooleanCallbackAdapter(resultAction));
        }
    }

    @Override
    public Object fetchAuthToken(Context context, d<? super String> continuation) {
        i safeContinuation = new i(v.k.a.a.a.c.P(continuation));
        AuthManager authManager = this.authenticator;
        // With no manager, no callback is registered to complete the continuation. On success the
        // auth token is delivered, and on failure null.
        if (authManager != null) {
            authManager.refreshTokens(context, new SecondTokenCallback(safeContinuation));
        }
        Object result = safeContinuation.a();
        if (result == x1.k.j.a.COROUTINE_SUSPENDED) {
            x1.n.c.h.e(continuation, "frame");
        }
        return result;
    }

    @Override
    public boolean validateResponse(Response response) {
        x1.n.c.h.e(response, "response");
        boolean handled = false;
        // No manager means the response is reported as not handled.
        if (this.authenticator == null) {
            return false;
        }
        AuthManager authManager = this.authenticator;
        if (authManager != null) {
            // Only the HTTP status code is passed on, not the body.
            handled = authManager.handleHttpStatus(response.code);
        }
        return handled;
    }

    @Override
    public Object fetchUserToken(Context context, d<? super String> continuation) {
        i safeContinuation = new i(v.k.a.a.a.c.P(continuation));
        AuthManager authManager = this.authenticator;
        // Same flow as fetchAuthToken, but the callback delivers the user token; null on failure.
        if (authManager != null) {
            authManager.refreshTokens(context, new TokenCallback(safeContinuation));
        }
        Object result = safeContinuation.a();
        if (result == x1.k.j.a.COROUTINE_SUSPENDED) {
            x1.n.c.h.e(continuation, "frame");
        }
        return result;
    }
}
