// Stand-in for com.welnevo.appauthlib.appauth.AuthorizationService of the maker's own sign-in
// library (a fork of AppAuth that no registry serves). Only the members that the app's files call:
// it hands the browser flow and the token request on to net.openid.appauth.AuthorizationService
// (AppAuth 0.11.1) and reports token results with this library's AuthorizationException.
package com.welnevo.appauthlib.appauth;

import android.app.PendingIntent;
import android.content.Context;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

public class AuthorizationService {

    private final net.openid.appauth.AuthorizationService service;

    public AuthorizationService(Context context) {
        this.service = new net.openid.appauth.AuthorizationService(context);
    }

    /**
     * Opens the authorization page; the result comes back through completedIntent.
     */
    public void performAuthorizationRequest(AuthorizationRequest request, PendingIntent completedIntent) {
        service.performAuthorizationRequest(request, completedIntent);
    }

    /**
     * Sends the request to the token endpoint; the callback gets either the response or the error.
     */
    public void performTokenRequest(TokenRequest request, final TokenResponseCallback callback) {
        service.performTokenRequest(request, new net.openid.appauth.AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse response, net.openid.appauth.AuthorizationException ex) {
                callback.onTokenResponse(response, ex != null ? AuthorizationException.from(ex) : null);
            }
        });
    }

    public interface TokenResponseCallback {
        void onTokenResponse(TokenResponse response, AuthorizationException ex);
    }
}
