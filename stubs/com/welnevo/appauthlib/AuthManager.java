// Stand-in for com.welnevo.appauthlib.AuthManager of the maker's own sign-in library (a fork of
// AppAuth that no registry serves): the authorization state, like AppAuth's AuthState, with a
// listener that gets the refresh token and the session token read from it. Only the members that
// the app's files call; requests and responses are net.openid.appauth's (AppAuth 0.11.1).
package com.welnevo.appauthlib;

import android.util.Base64;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.Preconditions;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.internal.Logger;

import org.json.JSONObject;

public class AuthManager {

    public AuthorizationResponse tokenAuthResponse;
    public TokenResponse tokenResponse;
    public AuthorizationException tokenAuthError;
    public String refreshToken;
    public String scope;
    public String idToken;
    public boolean needsRefresh;

    public AuthManager() {
    }

    public AuthManager(AuthorizationResponse authResponse, AuthorizationException authError) {
        Preconditions.checkArgument(
                (authResponse != null) ^ (authError != null),
                "exactly one of authResponse or authError should be non-null");
        if (authError != null) {
            if (authError.type == net.openid.appauth.AuthorizationException.TYPE_OAUTH_AUTHORIZATION_ERROR) {
                this.tokenAuthError = authError;
            }
        } else {
            this.tokenAuthResponse = authResponse;
            this.tokenResponse = null;
            this.idToken = null;
            this.tokenAuthError = null;
            String grantedScope = authResponse.scope;
            this.scope = grantedScope != null ? grantedScope : authResponse.request.scope;
        }
    }

    /**
     * The access token of the latest token response, else of the authorization response; null in
     * an error state.
     */
    public String getAccessToken() {
        if (tokenAuthError != null) {
            return null;
        } else if (tokenResponse != null && tokenResponse.accessToken != null) {
            return tokenResponse.accessToken;
        } else if (tokenAuthResponse != null) {
            return tokenAuthResponse.accessToken;
        }
        return null;
    }

    /**
     * Expiry, in milliseconds since the epoch, of the token that getAccessToken returns.
     */
    public Long getAccessTokenExpirationTime() {
        if (tokenAuthError != null) {
            return null;
        } else if (tokenResponse != null && tokenResponse.accessToken != null) {
            return tokenResponse.accessTokenExpirationTime;
        } else if (tokenAuthResponse != null && tokenAuthResponse.accessToken != null) {
            return tokenAuthResponse.accessTokenExpirationTime;
        }
        return null;
    }

    /**
     * The refresh token of the latest token response, else the one this state holds; null in an
     * error state.
     */
    public String getRefreshToken() {
        if (tokenAuthError != null) {
            return null;
        } else if (tokenResponse != null && tokenResponse.refreshToken != null) {
            return tokenResponse.refreshToken;
        }
        return refreshToken;
    }

    /**
     * Decodes the payload of the given JWT and reads its "SessionToken" claim; null on any failure.
     */
    public final String getSessionToken(String refreshToken) {
        String sessionToken = null;
        try {
            String[] split = refreshToken.split("\\.");
            byte[] decoded = Base64.decode(split[1], Base64.DEFAULT);
            JSONObject body = new JSONObject(new String(decoded, "UTF-8"));
            sessionToken = body.getString("SessionToken");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionToken;
    }

    /**
     * Takes the result of a token request: a response replaces the last one and updates scope, id
     * token and refresh token where it has them; a token error is kept as the state's error.
     */
    public void update(TokenResponse tokenResponse, AuthorizationException authError) {
        Preconditions.checkArgument(
                (tokenResponse != null) ^ (authError != null),
                "exactly one of authResponse or authError should be non-null");
        if (tokenAuthError != null) {
            Logger.warn("AuthManager.update should not be called in an error state (%s), call update"
                    + "with the result of the fresh authorization response first", tokenAuthError);
            tokenAuthError = null;
        }
        if (authError != null) {
            if (authError.type == net.openid.appauth.AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                tokenAuthError = authError;
            }
            return;
        }
        this.tokenResponse = tokenResponse;
        if (tokenResponse.scope != null) {
            this.scope = tokenResponse.scope;
        }
        if (tokenResponse.idToken != null) {
            this.idToken = tokenResponse.idToken;
        }
        if (tokenResponse.refreshToken != null) {
            this.refreshToken = tokenResponse.refreshToken;
        }
    }

    public interface AuthListener {
        void onSuccess(String refreshToken, String sessionToken);

        void onError(Exception exception);
    }
}
