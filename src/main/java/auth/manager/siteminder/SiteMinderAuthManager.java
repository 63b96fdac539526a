/*
 * Implements the app's login, token refresh and revoke against a configured set of OAuth/OpenID
 * endpoints, keeping one in-memory token state that can be saved encrypted in shared preferences.
 * The constructor restores a saved state only when its endpoints, client id and return scheme
 * match the given config. startLogin launches the authorization request, and the app must then
 * pass the returned intent to handleAuthorizationIntent. That method exchanges the code and hands
 * the result to TokenExchangeCallback, which installs the new state and calls refreshTokens.
 * refreshTokens either reports the current tokens or requests new ones, saving the state when
 * rememberUser is set, while revokeTokens, a 401 status and startLogin without remember clear the
 * saved copy.
 */
package auth.manager.siteminder;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.welnevo.appauthlib.appauth.AuthorizationException;
import com.welnevo.appauthlib.appauth.AuthorizationService;
import com.welnevo.appauthlib.appauth.JsonUtil;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import auth.manager.AuthManager;
import auth.manager.config.SiteMinderEndpointConfig;
import auth.manager.revoke.RevokeRequest;
import app.auth.token.TokenClient;
import app.auth.storage.DeviceIdStore;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.internal.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public final class SiteMinderAuthManager implements AuthManager {

    /**
     * Only stored here; refreshTokens works with the context passed to it instead of this one.
     */
    public Context context;
    /**
     * Current token state, where null means no session. It is set by the constructor from storage
     * or by TokenExchangeCallback after a code exchange, and set back to null by revokeTokens and
     * by a 401 status.
     */
    public com.welnevo.appauthlib.AuthManager authState;
    public SiteMinderEndpointConfig siteMinderConfig;
    /**
     * Supplies the context, preference file name and encryption used both for reading and for
     * writing the saved state.
     */
    public DeviceIdStore storage;
    /**
     * Preference key under which the Base64-encoded, encrypted state JSON is written, read and
     * removed.
     */
    public final String storageKey;
    /**
     * Appended to the package name to form the intent action that startLogin sends back and
     * handleAuthorizationIntent expects, so both must build the same string.
     */
    public final String actionSuffix;
    /**
     * Listener from the last startLogin call; handleAuthorizationIntent and TokenExchangeCallback
     * report login results to it, and it stays null until startLogin runs.
     */
    public AuthListener listener;
    /**
     * Decides whether refreshTokens writes the state to preferences; set by startLogin or restored
     * together with a matching saved state.
     */
    public boolean rememberUser;

    public SiteMinderAuthManager(final SiteMinderEndpointConfig siteMinderConfig, final Context context) {
        this.siteMinderConfig = siteMinderConfig;
        this.context = context;
        this.actionSuffix = ".HANDLE_AUTHORIZATION_RESPONSE";
        this.storageKey = "memento_storage_key";
        this.storage = new DeviceIdStore(context);

        //Read previously authenticated data
        String jsonStr = null;
        // Mode 0 is Context.MODE_PRIVATE. A missing key or a failed Base64 decode or decryption
        // all leave jsonStr null, so the manager starts without a session.
        SharedPreferences sharedPreferences = storage.getContext().getSharedPreferences(storage.getPrefsName(), 0);
        if (sharedPreferences != null) {
            try {
                String encoded = sharedPreferences.getString(storageKey, null);
                if (encoded != null) {
                    // Flag 0 is Base64.DEFAULT, the same flag used when the value is encoded in
                    // refreshTokens.
                    byte[] encryptedBytes = Base64.decode(encoded, 0);
                    jsonStr = storage.getEncryption().decrypt(encryptedBytes);
                }
            } catch (Exception e) {
                // stored data that cannot be read is ignored
            }
        }
        // Key names here must match those written in refreshTokens, including the spellings
        // tokenEndPoint and revokeEndPoint. A missing rememberUser makes getBoolean throw a
        // JSONException, so the whole saved state is dropped.
        if (jsonStr != null && !jsonStr.isEmpty()) try {
            JSONObject json = new JSONObject(jsonStr);
            Uri authorizationEndpoint = JsonUtil.getUri(json, "authorizationEndpoint");
            Uri tokenEndpoint = JsonUtil.getUri(json, "tokenEndPoint");
            Uri revokeEndpoint = JsonUtil.getUri(json, "revokeEndPoint");
            String clientId = JsonUtil.getString(json, "clientId");
            String appLogInReturnScheme = JsonUtil.getString(json, "appLogInReturnScheme");
            boolean storedRememberUser = json.getBoolean("rememberUser");
            // The inner token state is stored as a JSON string rather than a nested object, so it
            // is parsed a second time.
            String authManagerJson = JsonUtil.getString(json, "authManager");
            Preconditions.checkNotEmpty(authManagerJson, "jsonStr cannot be null or empty");
            JSONObject authStateJson = new JSONObject(authManagerJson);
            Preconditions.checkNotNull(authStateJson, "json cannot be null");
            com.welnevo.appauthlib.AuthManager storedState = new com.welnevo.appauthlib.AuthManager();
            storedState.refreshToken = JsonUtil.getString(authStateJson, "refreshToken");
            storedState.scope = JsonUtil.getString(authStateJson, "scope");
            storedState.idToken = JsonUtil.getString(authStateJson, "idToken");
            if (authStateJson.has("mAuthorizationException")) {
                storedState.tokenAuthError = AuthorizationException.fromJson(authStateJson.getJSONObject("mAuthorizationException"));
            }
            if (authStateJson.has("lastAuthorizationResponse")) {
                storedState.tokenAuthResponse = AuthorizationResponse.jsonDeserialize(authStateJson.getJSONObject("lastAuthorizationResponse"));
            }
            if (authStateJson.has("mLastTokenResponse")) {
                // mLastTokenResponse is built by hand in refreshTokens with the key names this
                // deserializer reads.
                storedState.tokenResponse = TokenResponse.jsonDeserialize(authStateJson.getJSONObject("mLastTokenResponse"));
            }

            //Make sure the stored config is equal to provided config
            if (Objects.equals(authorizationEndpoint, this.siteMinderConfig.authorizationEndpoint)
                    && Objects.equals(tokenEndpoint, this.siteMinderConfig.tokenEndpoint)
                    && Objects.equals(revokeEndpoint, this.siteMinderConfig.revokeEndpoint)
                    && Objects.equals(clientId, this.siteMinderConfig.clientId)
                    && Objects.equals(appLogInReturnScheme, this.siteMinderConfig.appLogInReturnScheme)
            ) {
                // When any value differs, the saved state belongs to another configuration:
                // authState stays null and rememberUser stays false, and the old entry stays in
                // preferences until it is cleared or overwritten.
                authState = storedState;
                rememberUser = storedRememberUser;
            }

        } catch (JSONException e) {  // a stored state that cannot be parsed is ignored
        }


    }

    /**
     * When authState is null the call returns without ever invoking the callback. The local
     * listener built here is shared by both paths below: a still-valid token calls it directly,
     * and a refresh hands it to the token request.
     */
    @Override
    public void refreshTokens(Context context, AuthListener callback) {
        if (authState != null) {
            com.welnevo.appauthlib.AuthManager.AuthListener listener = new com.welnevo.appauthlib.AuthManager.AuthListener() {
                @Override
                public void onError(Exception ex) {
                    // Any refresh error, whatever its cause, reaches the caller as UNCATEGORIZED.
                    if (callback != null)
                        callback.onFailure(AuthListener.ErrorType.UNCATEGORIZED, "Fail during token refresh");
                }

                @Override
                public void onSuccess(String refreshToken, String webpagesCookie) {
                    //First store to keep track of last token
                    boolean remember = rememberUser;
                    if (remember) {
                        com.welnevo.appauthlib.AuthManager state = authState;
                        // With rememberUser set but no state at this point, nothing is saved and
                        // only the checks below run.
                        if (state != null) {
                            SiteMinderEndpointConfig config = siteMinderConfig;
                            // The outer object holds the config values the constructor compares,
                            // plus rememberUser and the serialized token state; its keys must stay
                            // in step with the reader.
                            JSONObject managerJson = new JSONObject();
                            JsonUtil.putIfNotNull(managerJson, "authorizationEndpoint", config.authorizationEndpoint);
                            JsonUtil.putIfNotNull(managerJson, "tokenEndPoint", config.tokenEndpoint);
                            JsonUtil.putIfNotNull(managerJson, "revokeEndPoint", config.revokeEndpoint);
                            JsonUtil.putIfNotNull(managerJson, "clientId", config.clientId);
                            JsonUtil.putIfNotNull(managerJson, "appLogInReturnScheme", config.appLogInReturnScheme);
                            // JSONObject.put declares JSONException, which is rethrown unchecked
                            // rather than handled.
                            try { managerJson.put("rememberUser", remember ? Boolean.TRUE : Boolean.FALSE); } catch (JSONException e) { throw new IllegalStateException(e); }
                            JSONObject stateJson = new JSONObject();
                            JsonUtil.putIfNotNull(stateJson, "refreshToken", state.refreshToken);
                            JsonUtil.putIfNotNull(stateJson, "scope", state.scope);
                            JsonUtil.putIfNotNull(stateJson, "idToken", state.idToken);
                            // The authorization exception, last authorization response and last
                            // token response are written only when present, which is why the
                            // constructor checks has() before reading each one.
                            AuthorizationException authorizationException = state.tokenAuthError;
                            if (authorizationException != null) {
                                JsonUtil.put(stateJson, "mAuthorizationException", authorizationException.toJson());
                            }
                            AuthorizationResponse lastResponse = state.tokenAuthResponse;
                            if (lastResponse != null) {
                                JsonUtil.put(stateJson, "lastAuthorizationResponse", lastResponse.jsonSerialize());
                            }
                            TokenResponse lastTokenResponse = state.tokenResponse;
                            if (lastTokenResponse != null) {
                                // The token response and its request are written field by field,
                                // with the key names TokenResponse.jsonDeserialize reads back in
                                // the constructor; the request's code verifier is not among them.
                                JSONObject tokenResponseJson = new JSONObject();
                                TokenRequest tokenRequest = lastTokenResponse.request;
                                JSONObject tokenRequestJson = new JSONObject();
                                JsonUtil.put(tokenRequestJson, "configuration", tokenRequest.configuration.toJson());
                                JsonUtil.put(tokenRequestJson, "clientId", tokenRequest.clientId);
                                JsonUtil.put(tokenRequestJson, "grantType", tokenRequest.grantType);
                                JsonUtil.putIfNotNull(tokenRequestJson, "redirectUri", tokenRequest.redirectUri);
                                JsonUtil.putIfNotNull(tokenRequestJson, "scope", tokenRequest.scope);
                                JsonUtil.putIfNotNull(tokenRequestJson, "authorizationCode", tokenRequest.authorizationCode);
                                JsonUtil.putIfNotNull(tokenRequestJson, "refreshToken", tokenRequest.refreshToken);
                                JsonUtil.put(tokenRequestJson, "additionalParameters", JsonUtil.mapToJsonObject(tokenRequest.additionalParameters));
                                JsonUtil.put(tokenResponseJson, "request", tokenRequestJson);
                                JsonUtil.putIfNotNull(tokenResponseJson, "token_type", lastTokenResponse.tokenType);
                                JsonUtil.putIfNotNull(tokenResponseJson, "access_token", lastTokenResponse.accessToken);
                                // expires_at holds the absolute expiry time in milliseconds, the
                                // same value the refresh check compares with
                                // System.currentTimeMillis().
                                JsonUtil.putIfNotNull(tokenResponseJson, "expires_at", lastTokenResponse.accessTokenExpirationTime);
                                JsonUtil.putIfNotNull(tokenResponseJson, "id_token", lastTokenResponse.idToken);
                                JsonUtil.putIfNotNull(tokenResponseJson, "refresh_token", lastTokenResponse.refreshToken);
                                JsonUtil.putIfNotNull(tokenResponseJson, "scope", lastTokenResponse.scope);
                                JsonUtil.put(tokenResponseJson, "additionalParameters", JsonUtil.mapToJsonObject(lastTokenResponse.additionalParameters));
                                JsonUtil.put(stateJson, "mLastTokenResponse", tokenResponseJson);
                            }
                            // The inner state goes in as its string form, which is why the
                            // constructor parses the authManager value with new JSONObject.
                            JsonUtil.putIfNotNull(managerJson, "authManager", stateJson.toString());
                            String value = managerJson.toString();
                            if (value != null) {
                                SharedPreferences sharedPreferences = storage.getContext().getSharedPreferences(storage.getPrefsName(), 0);
                                if (sharedPreferences != null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (editor != null) {
                                        try {
                                            // The JSON is encrypted, Base64-encoded with flag 0
                                            // and written with apply, which saves to disk
                                            // asynchronously. A failure in encryption or storage
                                            // is swallowed, so the caller still gets its result.
                                            editor.putString(storageKey, Base64.encodeToString(storage.getEncryption().encrypt(value), 0)).apply();
                                        } catch (Exception e) {
                                            // state that cannot be stored is not persisted
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Checks run after persisting. An empty refresh token or cookie is reported as
                    // a failure even though the state has already been saved.
                    boolean error = (refreshToken == null || refreshToken.length() == 0);
                    // The refresh token is checked first, so when both values are empty only
                    // ID_TOKEN_NULL is reported.
                    if (error) {
                        if (callback != null)
                            callback.onFailure(AuthListener.ErrorType.ID_TOKEN_NULL, "Fail during token refresh");
                    } else {
                        error = (webpagesCookie == null || webpagesCookie.length() == 0);
                        if (error) {
                            if (callback != null)
                                callback.onFailure(AuthListener.ErrorType.WEBPAGES_COOKIE_NULL, "Fail during token refresh");
                        } else {
                            // The first argument the caller receives is the refresh token value
                            // this listener was given.
                            if (callback != null)
                                callback.onSuccess(refreshToken, webpagesCookie);
                        }
                    }
                }
            };
            AuthorizationService authorizationService = new AuthorizationService(context);
            // No extra parameters are sent with the refresh request.
            Map<String, String> additionalParameters = Collections.emptyMap();
            Preconditions.checkNotNull(authorizationService, "service cannot be null");
            Preconditions.checkNotNull(additionalParameters, "additional params cannot be null");
            // This checks the local listener built above, which shadows the listener field.
            Preconditions.checkNotNull(listener, "action cannot be null");
            // A refresh token is required even while the access token is still valid; without one
            // the call throws instead of reporting through the callback.
            if (authState.refreshToken == null) {
                throw new IllegalStateException("No refresh token available");
            }
            boolean needsRefresh;
            // The needsRefresh flag forces a refresh. Otherwise a refresh starts one second before expiry.
            // For example, with expiry at 10,000 ms and now at 9,000 ms, 9,000 + 1,000 >= 10,000,
            // so a refresh is requested.
            if (!authState.needsRefresh) {
                if (authState.getAccessTokenExpirationTime() == null) {
                    // When there is no expiry, a refresh is needed only if getAccessToken() returns null.
                    needsRefresh = authState.getAccessToken() == null;
                } else {
                    long expiration = authState.getAccessTokenExpirationTime();
                    needsRefresh = System.currentTimeMillis() + 1000L >= expiration;
                }
            } else {
                needsRefresh = true;
            }
            // On this path the listener runs directly inside this call, before refreshTokens
            // returns.
            if (!needsRefresh) {
                Log.i("AuthManagerLib", "Token still valid, no need to request new one");
                // A still-valid token goes through the same listener as a refreshed one. It is
                // therefore persisted when rememberUser is set and checked for an empty refresh
                // token or cookie in the same way.
                listener.onSuccess(authState.getRefreshToken(), authState.getSessionToken(authState.getRefreshToken()));
            } else {
                Log.i("AuthManagerLib", "Token expired, requesting new one");
                if (authState.refreshToken == null) {
                    throw new IllegalStateException("No refresh token available for refresh request");
                }
                // The refresh reuses the configuration, client id and scope of the original
                // authorization request kept in the last authorization response, so a state
                // without that response cannot be refreshed.
                AuthorizationResponse lastResponse = authState.tokenAuthResponse;
                if (lastResponse == null) {
                    throw new IllegalStateException("No authorization configuration available for refresh request");
                }
                AuthorizationRequest lastRequest = lastResponse.request;
                TokenRequest.Builder tokenRequestBuilder = new TokenRequest.Builder(lastRequest.configuration, lastRequest.clientId);
                tokenRequestBuilder.setGrantType("refresh_token");
                tokenRequestBuilder.setScope(authState.tokenAuthResponse.request.scope);
                String refreshToken = authState.refreshToken;
                // A null token passes, but an empty string is rejected by
                // Preconditions.checkNotEmpty.
                if (refreshToken != null) {
                    Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined");
                }
                tokenRequestBuilder.setRefreshToken(refreshToken);
                tokenRequestBuilder.setAdditionalParameters(additionalParameters);
                // The state and the local listener are both handed to AuthCallback, and no result
                // reaches the caller from this method directly on this path.
                authorizationService.performTokenRequest(tokenRequestBuilder.build(), new com.welnevo.appauthlib.AuthCallback(authState, listener));
            }
        }
    }

    /**
     * The local state and the saved copy are cleared right after the request is started, whatever
     * result is later reported to revokeListener.
     */
    @Override
    public void revokeTokens(RevokeListener revokeListener) {

        com.welnevo.appauthlib.AuthManager auth = this.authState;
        // Without a state, the revoke request is still built and sent, with a null token.
        String refreshToken = (auth != null) ? auth.refreshToken : null;
        // The revoke endpoint fills the third slot of AppAuth's configuration, which is its
        // registration endpoint, so the log line below that reads registrationEndpoint prints the
        // revoke endpoint.
        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(siteMinderConfig.authorizationEndpoint, siteMinderConfig.tokenEndpoint,
                siteMinderConfig.revokeEndpoint);
        String clientId = this.siteMinderConfig.clientId;
        // A null or empty client id throws before any request is made.
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
        if (refreshToken != null) {
            Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined");
        }
        RevokeRequest tokenRequest = new RevokeRequest(configuration, clientId, refreshToken, null);
        TokenClient revokeClient = new TokenClient();
        TokenClient.TokenCallback callback = new RevokeCallback(revokeListener);
        Logger.debug("Initiating revoke request to %s", tokenRequest.configuration.registrationEndpoint);
        revokeClient.new TokenExchangeTask(tokenRequest, callback).execute();
        authState = null;
        clearStoredState();

    }

    @Override
    public boolean isAuthorized() {
        // Authorized means a state exists, it records no authorization exception, and getAccessToken()
        // or getRefreshToken() returns a value. Token expiry is not checked here.
        return authState != null
                && authState.tokenAuthError == null
                && (authState.getAccessToken() != null || authState.getRefreshToken() != null);
    }

    @Override
    public boolean handleHttpStatus(int status) {
        // Only 401 counts as lost authorization: it clears the in-memory and saved state and
        // returns false. Any other code, for example 403 or 500, returns true and leaves the state
        // alone.
        if (HttpURLConnection.HTTP_UNAUTHORIZED == status) {
            authState = null;
            clearStoredState();
            return false;
        }
        return true;
    }

    /**
     * The values passed here apply to the whole flow: rememberUser decides later persistence in
     * refreshTokens, and the listener receives results from handleAuthorizationIntent and
     * TokenExchangeCallback.
     */
    @Override
    public void startLogin(Activity activity, boolean rememberUser, AuthListener authListener) {

        this.rememberUser = rememberUser;
        this.listener = authListener;
        // Only the saved copy is removed; an existing in-memory authState stays until a successful
        // exchange replaces it.
        if (!rememberUser) {
            clearStoredState();
        }
        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(siteMinderConfig.authorizationEndpoint, siteMinderConfig.tokenEndpoint,
                siteMinderConfig.revokeEndpoint);
        // Requests an authorization code, to be returned to the redirect URI parsed from
        // appLogInReturnScheme.
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(configuration,
                siteMinderConfig.clientId,
                "code",
                Uri.parse(siteMinderConfig.appLogInReturnScheme)
        );
        builder.setScopes(Arrays.asList(new String[]{"openid"}));
        // The openid scope and the login and consent prompt values ask the server to show sign-in
        // and consent each time.
        builder.setPromptValues(Arrays.asList(new String[]{"login", "consent"}));
        AuthorizationRequest request = builder.build();

        // The completion intent targets this app's own package with the action
        // handleAuthorizationIntent checks for. CLEAR_TOP closes activities above an existing
        // instance of the target instead of stacking a new one.
        Intent intent = new Intent(activity.getPackageName() + actionSuffix);
        intent.setPackage(activity.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using request.hashCode() as the request code keeps pending intents of different requests
        // apart. FLAG_MUTABLE lets the response be added as extras, which
        // handleAuthorizationIntent reads back with fromIntent.
        PendingIntent completionIntent = PendingIntent.getActivity(activity, request.hashCode(), intent, PendingIntent.FLAG_MUTABLE);

        AuthorizationService authorizationService = new AuthorizationService(activity);
        // Any throwable from starting the request, not only a missing browser, is reported as
        // CUSTOM_TABS_NOT_AVAILABLE.
        try {
            authorizationService.performAuthorizationRequest(request, completionIntent);

        } catch (Throwable t) {
            authListener.onFailure(AuthListener.ErrorType.CUSTOM_TABS_NOT_AVAILABLE, "Custom tabs not available");
        }


    }

    /**
     * Must receive the intent delivered through startLogin's completion intent; it exchanges the
     * authorization code for tokens and leaves the result to TokenExchangeCallback.
     */
    @Override
    public void handleAuthorizationIntent(Activity activity, Intent intent) {
        String expectedAction = activity.getPackageName() + actionSuffix;
        boolean success = Objects.equals(expectedAction, intent.getAction());
        if (success) {
            // The used_intent extra is written into the same Intent object, so a second call with
            // it does nothing and reports nothing, and the same code is never exchanged twice.
            boolean alreadyUsed = intent.hasExtra("used_intent");
            if (!alreadyUsed) {
                intent.putExtra("used_intent", true);
                AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
                // The exception is not reported here; it is carried into the new state by
                // TokenExchangeCallback.
                AuthorizationException exception = AuthorizationException.fromIntent(intent);

                if (response != null) {
                    AuthorizationService authorizationService = new AuthorizationService(activity);

                    Map<String, String> additionalExchangeParameters = Collections.emptyMap();
                    Preconditions.checkNotNull(additionalExchangeParameters, "additionalExchangeParameters cannot be null");
                    // A response without a code throws instead of calling the listener.
                    if (response.authorizationCode != null) {
                        AuthorizationService auth = authorizationService;
                        AuthorizationRequest request = response.request;
                        // The exchange reuses the configuration, client id, redirect URI, scope
                        // and code verifier of the original request, because OAuth token endpoints
                        // check the redirect URI and PKCE verifier against the authorization.
                        TokenRequest.Builder tokenRequestBuilder = new TokenRequest.Builder(request.configuration, request.clientId);
                        tokenRequestBuilder.setGrantType("authorization_code");
                        Uri redirectUri = response.request.redirectUri;
                        if (redirectUri != null) {
                            Preconditions.checkNotNull(redirectUri.getScheme(), "redirectUri must have a scheme");
                        }
                        tokenRequestBuilder.setRedirectUri(redirectUri);
                        tokenRequestBuilder.setScope(response.request.scope);
                        String codeVerifier = response.request.codeVerifier;
                        if (codeVerifier != null) {
                            CodeVerifierUtil.checkCodeVerifier(codeVerifier);
                        }
                        tokenRequestBuilder.setCodeVerifier(codeVerifier);
                        String authorizationCode = response.authorizationCode;
                        if (authorizationCode != null) {
                            Preconditions.checkNotEmpty(authorizationCode, "authorization code must not be empty");
                        }
                        tokenRequestBuilder.setAuthorizationCode(authorizationCode);
                        tokenRequestBuilder.setAdditionalParameters(additionalExchangeParameters);

                        TokenRequest tokenRequest = tokenRequestBuilder.build();

                        // The callback gets this manager, the authorization response, the
                        // exception and the activity, so it can build the state and continue with
                        // refreshTokens.
                        TokenExchangeCallback callback = new TokenExchangeCallback(this, response, exception, activity);
                        auth.performTokenRequest(tokenRequest, callback);

                    } else {
                        throw new IllegalStateException("authorizationCode not available for exchange request");
                    }


                } else {
                    // A missing response, whether or not an exception came with it, is reported as
                    // UNCATEGORIZED.
                    if (listener != null)
                        listener.onFailure(AuthListener.ErrorType.UNCATEGORIZED, "Error while handling auth response");
                }
            }
        } else {
            // Any other action, including a null one, is reported as
            // INVALID_EXTERNAL_LOGIN_EXECUTION_RESULT.
            if (listener != null)
                listener.onFailure(AuthListener.ErrorType.INVALID_EXTERNAL_LOGIN_EXECUTION_RESULT,
                        "Received intent action not expected");

        }

    }

    /**
     * Removes only the saved copy, never authState. commit writes synchronously, so the removal is
     * done before the method returns unless the write fails.
     */
    public final void clearStoredState() {

        SharedPreferences sharedPreferences = storage.getContext().getSharedPreferences(storage.getPrefsName(), 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                try {
                    editor.remove(storageKey);
                    editor.commit();
                } catch (Exception e) {
                    // a failed removal keeps the previous state
                }
            }
        }
    }

}
