/*
 * Turns the result of a token-client revoke request into a call on AuthManager.RevokeListener,
 * where success means the request finished without an authorization exception.
 */
package auth.manager.siteminder;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import auth.manager.AuthManager;
import app.auth.token.TokenClient;

import net.openid.appauth.TokenResponse;

public final class RevokeCallback implements TokenClient.TokenCallback {
    public final AuthManager.RevokeListener listener;

    @Override
    public final void onComplete(TokenResponse tokenResponse, AuthorizationException authorizationException) {
        // The token response itself is ignored, and only the exception decides which listener
        // method runs.
        if (authorizationException == null) {
            listener.isAvailable();
        } else
            listener.onRevokeFailure();

    }

    public RevokeCallback(AuthManager.RevokeListener listener) {
        this.listener = listener;
    }
}
