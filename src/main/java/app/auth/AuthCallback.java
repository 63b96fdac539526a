/*
 * Passes the result of a token exchange to an AuthManager and then to a listener. The manager is
 * updated first, so the tokens given to onSuccess come from the response just stored.
 */
package app.auth;

import androidx.annotation.Nullable;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import com.welnevo.appauthlib.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public class AuthCallback implements AuthorizationService.TokenResponseCallback{

    public final AuthManager manager;
    public final AuthManager.AuthListener listener;

    public AuthCallback(AuthManager manager, AuthManager.AuthListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onTokenResponse(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {
        manager.update(response, ex);
        if(ex==null){
            manager.needsRefresh = false;
            // getSessionToken returns null when the refresh token is not a decodable JWT, so
            // onSuccess may receive a null session token.
            listener.onSuccess(manager.getRefreshToken(), manager.getSessionToken(manager.getRefreshToken()));
        }
        else{
            listener.onError(ex);
        }
    }
}
