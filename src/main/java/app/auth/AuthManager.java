/*
 * Holds the state of one authorization session: the first authorization response, the latest token
 * response, a stored error, and values merged from both responses. The constructor seeds it from
 * an authorization result, and update folds in each later token result. The getters try the token
 * response first, then stored values, then the authorization response, and return null while an
 * error is held. getSessionToken reads one claim from a JWT-shaped token.
 */
package app.auth;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import app.json.JsonObject;
import app.startup.viewmodel.Preconditions;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.internal.Logger;
import net.openid.appauth.TokenResponse;

public class AuthManager {

    @Nullable public AuthorizationResponse tokenAuthResponse;
    @Nullable public TokenResponse tokenResponse;

    @Nullable public AuthorizationException tokenAuthError;
    /**
     * Last non-null refresh token merged in by update; getRefreshToken falls back to it when the
     * token response has none.
     */
    public String refreshToken;
    public String scope;
    public String idToken;
    /**
     * AuthCallback clears this after a successful token response.
     */
    public boolean needsRefresh;

    public AuthManager() {

    }

    /**
     * The two checks require exactly one argument to be non-null. An error is kept only when its
     * type is 1; any other error type leaves every field at its default.
     */
    public AuthManager(@Nullable AuthorizationResponse authResponse, @Nullable AuthorizationException authError) {
        Preconditions.checkArgument(
                (authResponse != null) ^ (authError != null),
                "exactly one of authResponse or authError should be non-null");
        Preconditions.checkArgument(
                (authError != null) ^ (authResponse != null),
                "exactly one of authResponse or authError should be non-null");

        if (authError != null) {
            if (authError.type == 1) {
                this.tokenAuthError = authError;
            }
        } else {
            this.tokenAuthResponse = authResponse;
            this.tokenResponse = null;
            this.idToken = null;
            this.tokenAuthError = null;
            // Despite its name, err holds a scope. When the response has no scope, the scope from
            // the original request is used instead.
            String err = this.tokenAuthResponse.scope;
            if (err == null) {
                err = this.tokenAuthResponse.request.scope;
            }
            this.scope = err;
        }
    }

    /**
     * Returns the current access token, from the most recent authorization response or token response,
     * if available.
     */

    @Nullable
    public String getAccessToken() {
        // A held error hides every stored token, so callers see null until update clears it.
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
     * Returns the expiration time of the current access token, if available.
     */


    @Nullable
    public Long getAccessTokenExpirationTime() {
        if (tokenAuthError != null) {
            return null;
        } else if (tokenResponse != null && tokenResponse.accessToken != null) {
            return tokenResponse.accessTokenExpirationTime;
        } else if (tokenAuthResponse != null && tokenAuthResponse.accessToken != null) {
            // Unlike getAccessToken, this branch also needs a non-null access token on the
            // authorization response before it reports that response's expiration.
            return tokenAuthResponse.accessTokenExpirationTime;
        }

        return null;
    }


    /**
     * Returns the current refresh token, from the most recent token response, else the one last
     * stored, else the authorization response, if available.
     */

    @Nullable
    public String getRefreshToken() {
        if (tokenAuthError != null) {
            return null;
        } else if (tokenResponse != null && tokenResponse.refreshToken != null) {
            return tokenResponse.refreshToken;
        } else if (refreshToken != null) {
            return refreshToken;
        } else if (tokenAuthResponse != null) {
            // Taken from the extra response parameters under "refresh_token"; this is null when
            // the server did not send one.
            return tokenAuthResponse.additionalParameters.get("refresh_token");
        }
        return null;
    }

    /**
     * Decodes the payload of the given JWT and reads its "SessionToken" claim; null on any failure.
     */
    public final String getSessionToken(String refreshToken){
        String sessionToken = null;

        String jsonWebToken = refreshToken;

        try {
            // The dot is escaped because split takes a regex. split[1] is the payload segment. A
            // null token or one with no dot throws, and the catch below turns that into a null
            // result.
            String[] split = jsonWebToken.split("\\.");
            String base64EncodedBody = split[1];
            // JWT segments are base64url: its '-' and '_' are read as the standard '+' and '/'.
            byte[] decoded = Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
            String bodyStr = new String (decoded, "UTF-8");
            JsonObject jsonObject = new JsonObject(bodyStr);
            sessionToken =  jsonObject.getString("SessionToken");
        } catch (Exception e) {
            // Every failure is printed and then swallowed, so sessionToken stays null.
            e.printStackTrace();
        }
        return sessionToken;
    }


    /**
     * Folds one token exchange result into the state; exactly one of the two arguments must be
     * non-null.
     */
    public void update(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authError) {
        Preconditions.checkArgument(
                (tokenResponse != null) ^ (authError != null),
                "exactly one of authResponse or authError should be non-null");

        if (tokenAuthError != null) {
            Logger.getInstance().log(
                    Log.WARN,
                    null,
                    "AuthManager.update should not be called in an error state (%s), call update"
                            + "with the result of the fresh authorization response first",
                    tokenAuthError);
            // The held error is logged and then cleared, so each new result starts from a state
            // with no error.
            tokenAuthError = null;
        }

        if (authError != null) {
            // Only type 2 errors are kept. Other error types return with no error held and the
            // previous token response still in place.
            if (authError.type == 2) {
                tokenAuthError = authError;
            }

            return;
        }

        // The whole token response is replaced, but scope, idToken and refreshToken are merged
        // only when non-null. For example, a refresh response without a refresh token keeps the
        // earlier refreshToken field, and getRefreshToken then returns that field.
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


    /**
     * Receives the outcome of a token exchange from AuthCallback, either both tokens or the error.
     */
    public interface AuthListener{
        public void onSuccess(String refreshToken, String sessionToken);
        public void onError(Exception exception);
    }
}
