/*
 * Receives the result of the authorization-code exchange started by handleAuthorizationIntent,
 * installs a new token state in the SiteMinderAuthManager, then continues through its
 * refreshTokens. Persistence and the final success or failure report therefore follow the same
 * path as a refresh.
 */
package auth.manager.siteminder;

import android.app.Activity;

import com.welnevo.appauthlib.appauth.AuthorizationException;
import com.welnevo.appauthlib.appauth.AuthorizationService;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import auth.manager.AuthManager;

public final class TokenExchangeCallback implements AuthorizationService.TokenResponseCallback {

    public final SiteMinderAuthManager authenticator;
    public final AuthorizationResponse response;
    public final AuthorizationException exception;
    public final Activity activity;

    @Override
    public final void onTokenResponse(TokenResponse tokenResponse, AuthorizationException authorizationException) {
        // An exchange error reaches the login listener as UNCATEGORIZED, and no state is stored.
        if (authorizationException != null) {
            if (this.authenticator.listener != null)
                this.authenticator.listener.onFailure(AuthManager.AuthListener.ErrorType.UNCATEGORIZED,
                        "Could not obtain tokens");
        } else {
            // With neither an exception nor a response, nothing is stored or reported.
            if (tokenResponse != null) {
                com.welnevo.appauthlib.AuthManager authManager = new com.welnevo.appauthlib.AuthManager(this.response, this.exception);
                authManager.update(tokenResponse, authorizationException);
                this.authenticator.authState = authManager;
                // The activity serves as the context, and the login listener set by startLogin
                // receives the outcome.
                this.authenticator.refreshTokens(this.activity, this.authenticator.listener);
            }

        }


    }

    public TokenExchangeCallback(SiteMinderAuthManager authenticator, AuthorizationResponse response, AuthorizationException exception, Activity activity) {
        this.authenticator = authenticator;
        this.response = response;
        this.exception = exception;
        this.activity = activity;
    }
}
