package auth.manager.siteminder;

import android.app.Activity;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import v.a.b.c.s;

import auth.manager.AuthManager;

/**
 * Completes the code exchange that handleAuthorizationIntent starts, and reports to the listener
 * stored on the manager.
 */
public final class TokenExchangeCallback implements v.a.b.c.c.c_2 {

    public final SiteMinderAuthManager authenticator;
    public final v.a.b.c.b response;
    public final AuthorizationException exception;
    public final Activity activity;

    @Override
    public final void a(s tokenResponse, AuthorizationException authorizationException) {
        if (authorizationException != null) {
            if (this.authenticator.listener != null)
                this.authenticator.listener.onFailure(AuthManager.AuthListener.ErrorType.UNCATEGORIZED,
                        "Could not obtain tokens");
        } else {
            // A null response with no exception reports nothing to the listener.
            if (tokenResponse != null) {
                // The new state replaces the manager's state. Calling refreshTokens then delivers
                // the token through the same checks and persistence as a refresh.
                v.a.b.b authManager = new v.a.b.b(this.response, this.exception);
                authManager.e(tokenResponse, authorizationException);
                this.authenticator.authState = authManager;
                this.authenticator.refreshTokens(this.activity, this.authenticator.listener);
            }

        }


    }

    public TokenExchangeCallback(SiteMinderAuthManager authenticator, v.a.b.c.b response, AuthorizationException exception, Activity activity) {
        this.authenticator = authenticator;
        this.response = response;
        this.exception = exception;
        this.activity = activity;
    }
}
