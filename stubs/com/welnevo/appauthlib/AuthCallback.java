// Stand-in for com.welnevo.appauthlib.AuthCallback of the maker's own sign-in library (a fork of
// AppAuth that no registry serves): it feeds a token result into an AuthManager and tells the
// listener. Only the members that the app's files call.
package com.welnevo.appauthlib;

import com.welnevo.appauthlib.appauth.AuthorizationException;
import com.welnevo.appauthlib.appauth.AuthorizationService;

import net.openid.appauth.TokenResponse;

public class AuthCallback implements AuthorizationService.TokenResponseCallback {

    public final AuthManager manager;
    public final AuthManager.AuthListener listener;

    public AuthCallback(AuthManager manager, AuthManager.AuthListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onTokenResponse(TokenResponse response, AuthorizationException ex) {
        manager.update(response, ex);
        if (ex == null) {
            manager.needsRefresh = false;
            listener.onSuccess(manager.getRefreshToken(), manager.getSessionToken(manager.getRefreshToken()));
        } else {
            listener.onError(ex);
        }
    }
}
