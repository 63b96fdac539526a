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

import v.a.b.c.d;
import v.a.b.c.i;
import v.a.b.c.o;
import v.a.b.c.r;
import v.a.b.c.s;
import org.json.JSONObject;

/**
 * Holds one authorization state in memory and, when rememberUser is set, mirrors it encrypted in
 * shared preferences under storageKey. The stored copy is only used again while the endpoint
 * configuration stays the same.
 */
public final class SiteMinderAuthManager implements AuthManager {

    public Context context;
    public v.a.b.b authState;
    public SiteMinderEndpointConfig siteMinderConfig;
    public DeviceIdStore storage;
    public final String storageKey;
    public final String actionSuffix;
    public AuthListener listener;
    public boolean rememberUser;

    public SiteMinderAuthManager(final SiteMinderEndpointConfig siteMinderConfig, final Context context) {
        this.siteMinderConfig = siteMinderConfig;
        this.context = context;
        // This suffix goes after the package name to form the completion intent action. startLogin
        // builds that action and handleAuthorizationIntent checks for it, so both depend on this
        // value.
        this.actionSuffix = ".HANDLE_AUTHORIZATION_RESPONSE";
        this.storageKey = "memento_storage_key";
        this.storage = new DeviceIdStore(context);

        //Read previously authenticated data
        String jsonStr = null;
        // A missing entry, or one that fails to decode or decrypt, leaves jsonStr null, and the
        // manager starts without a state.
        SharedPreferences sharedPreferences = storage.context.getSharedPreferences(storage.preferencesName, 0);
        if (sharedPreferences != null) {
            try {
                String encoded = sharedPreferences.getString(storageKey, null);
                if (encoded != null) {
                    byte[] encryptedBytes = Base64.decode(encoded, 0);
                    jsonStr = storage.cipher.decrypt(encryptedBytes);
                }
            } catch (Exception e) {
                // stored data that cannot be read is ignored
            }
        }
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            // These key names, including the capitalised "EndPoint", must match the ones written
            // in refreshTokens. If either side is renamed, saved logins are no longer restored.
            Uri authorizationEndpoint = v.a.a.a.s0.b.W(json, "authorizationEndpoint");
            Uri tokenEndpoint = v.a.a.a.s0.b.W(json, "tokenEndPoint");
            Uri revokeEndpoint = v.a.a.a.s0.b.W(json, "revokeEndPoint");
            String clientId = v.a.a.a.s0.b.S(json, "clientId");
            String appLogInReturnScheme = v.a.a.a.s0.b.S(json, "appLogInReturnScheme");
            boolean storedRememberUser = json.getBoolean("rememberUser");
            String authManagerJson = v.a.a.a.s0.b.S(json, "authManager");
            v.a.a.a.s0.b.p(authManagerJson, "jsonStr cannot be null or empty");
            JSONObject authStateJson = new JSONObject(authManagerJson);
            v.a.a.a.s0.b.s(authStateJson, "json cannot be null");
            v.a.b.b storedState = new v.a.b.b();
            storedState.a = v.a.a.a.s0.b.S(authStateJson, "refreshToken");
            storedState.c = v.a.a.a.s0.b.S(authStateJson, "scope");
            storedState.b_4 = v.a.a.a.s0.b.S(authStateJson, "idToken");
            if (authStateJson.has("mAuthorizationException")) {
                storedState.f = AuthorizationException.f(authStateJson.getJSONObject("mAuthorizationException"));
            }
            if (authStateJson.has("lastAuthorizationResponse")) {
                storedState.d = v.a.b.c.b.b(authStateJson.getJSONObject("lastAuthorizationResponse"));
            }
            if (authStateJson.has("mLastTokenResponse")) {
                storedState.e = s.a(authStateJson.getJSONObject("mLastTokenResponse"));
            }

            //Make sure the stored config is equal to provided config
            if (Objects.equals(authorizationEndpoint, this.siteMinderConfig.authorizationEndpoint)
                    && Objects.equals(tokenEndpoint, this.siteMinderConfig.tokenEndpoint)
                    && Objects.equals(revokeEndpoint, this.siteMinderConfig.revokeEndpoint)
                    && Objects.equals(clientId, this.siteMinderConfig.clientId)
                    && Objects.equals(appLogInReturnScheme, this.siteMinderConfig.appLogInReturnScheme)
            ) {
                // A stored login made against any other endpoint, client id or return scheme is
                // ignored. It stays in preferences until it is cleared or overwritten, and
                // rememberUser then keeps its default of false.
                authState = storedState;
                rememberUser = storedRememberUser;
            }

        }


    }

    @Override
    public void refreshTokens(Context context, AuthListener callback) {
        // With no state this method does nothing and the callback is never called.
        if (authState != null) {
            v.a.b.b.a listener = new v.a.b.b.a() {
                @Override
                public void a(Exception ex) {
                    if (callback != null)
                        callback.onFailure(AuthListener.ErrorType.UNCATEGORIZED, "Fail during token refresh");
                }

                @Override
                public void b(String idToken, String webpagesCookie) {
                    //First store to keep track of last token
                    boolean remember = rememberUser;
                    if (remember) {
                        v.a.b.b state = authState;
                        if (state != null) {
                            SiteMinderEndpointConfig config = siteMinderConfig;
                            JSONObject managerJson = new JSONObject();
                            v.a.a.a.s0.b.k0(managerJson, "authorizationEndpoint", config.authorizationEndpoint);
                            v.a.a.a.s0.b.k0(managerJson, "tokenEndPoint", config.tokenEndpoint);
                            v.a.a.a.s0.b.k0(managerJson, "revokeEndPoint", config.revokeEndpoint);
                            v.a.a.a.s0.b.m0(managerJson, "clientId", config.clientId);
                            v.a.a.a.s0.b.m0(managerJson, "appLogInReturnScheme", config.appLogInReturnScheme);
                            // rememberUser is always true at this point, because the state is only
                            // written when remember is set.
                            managerJson.put("rememberUser", remember ? Boolean.TRUE : Boolean.FALSE);
                            JSONObject stateJson = new JSONObject();
                            v.a.a.a.s0.b.m0(stateJson, "refreshToken", state.a);
                            v.a.a.a.s0.b.m0(stateJson, "scope", state.c);
                            v.a.a.a.s0.b.m0(stateJson, "idToken", state.b_4);
                            AuthorizationException authorizationException = state.f;
                            if (authorizationException != null) {
                                v.a.a.a.s0.b.j0(stateJson, "mAuthorizationException", authorizationException.i());
                            }
                            v.a.b.c.b lastResponse = state.d;
                            if (lastResponse != null) {
                                v.a.a.a.s0.b.j0(stateJson, "lastAuthorizationResponse", lastResponse.c());
                            }
                            s lastTokenResponse = state.e;
                            if (lastTokenResponse != null) {
                                JSONObject tokenResponseJson = new JSONObject();
                                r tokenRequest = lastTokenResponse.a;
                                JSONObject tokenRequestJson = new JSONObject();
                                v.a.a.a.s0.b.j0(tokenRequestJson, "configuration", tokenRequest.a.c());
                                v.a.a.a.s0.b.i0(tokenRequestJson, "clientId", tokenRequest.b_4);
                                v.a.a.a.s0.b.i0(tokenRequestJson, "grantType", tokenRequest.c);
                                v.a.a.a.s0.b.k0(tokenRequestJson, "redirectUri", tokenRequest.d_4);
                                v.a.a.a.s0.b.m0(tokenRequestJson, "scope", tokenRequest.f);
                                v.a.a.a.s0.b.m0(tokenRequestJson, "authorizationCode", tokenRequest.e);
                                v.a.a.a.s0.b.m0(tokenRequestJson, "refreshToken", tokenRequest.g);
                                v.a.a.a.s0.b.j0(tokenRequestJson, "additionalParameters", v.a.a.a.s0.b.d0(tokenRequest.i));
                                v.a.a.a.s0.b.j0(tokenResponseJson, "request", tokenRequestJson);
                                v.a.a.a.s0.b.m0(tokenResponseJson, "token_type", lastTokenResponse.b_4);
                                v.a.a.a.s0.b.m0(tokenResponseJson, "access_token", lastTokenResponse.c);
                                v.a.a.a.s0.b.l0(tokenResponseJson, "expires_at", lastTokenResponse.d);
                                v.a.a.a.s0.b.m0(tokenResponseJson, "id_token", lastTokenResponse.e);
                                v.a.a.a.s0.b.m0(tokenResponseJson, "refresh_token", lastTokenResponse.f);
                                v.a.a.a.s0.b.m0(tokenResponseJson, "scope", lastTokenResponse.g);
                                v.a.a.a.s0.b.j0(tokenResponseJson, "additionalParameters", v.a.a.a.s0.b.d0(lastTokenResponse.h));
                                v.a.a.a.s0.b.j0(stateJson, "mLastTokenResponse", tokenResponseJson);
                            }
                            // The state is nested as a JSON string, not an object, and the
                            // constructor parses it a second time from the "authManager" key.
                            v.a.a.a.s0.b.m0(managerJson, "authManager", stateJson.toString());
                            String value = managerJson.toString();
                            if (value != null) {
                                SharedPreferences sharedPreferences = storage.context.getSharedPreferences(storage.preferencesName, 0);
                                if (sharedPreferences != null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (editor != null) {
                                        try {
                                            // apply() writes asynchronously, so the stored copy
                                            // may lag slightly behind the callback below.
                                            editor.putString(storageKey, Base64.encodeToString(storage.cipher.encrypt(value), 0)).apply();
                                        } catch (Exception e) {
                                            // state that cannot be stored is not persisted
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Checks run after persisting. An empty id token or cookie is reported as a
                    // failure even though the state has already been saved.
                    boolean error = (idToken == null || idToken.length() == 0);
                    if (error) {
                        if (callback != null)
                            callback.onFailure(AuthListener.ErrorType.ID_TOKEN_NULL, "Fail during token refresh");
                    } else {
                        error = (webpagesCookie == null || webpagesCookie.length() == 0);
                        if (error) {
                            if (callback != null)
                                callback.onFailure(AuthListener.ErrorType.WEBPAGES_COOKIE_NULL, "Fail during token refresh");
                        } else {
                            if (callback != null)
                                callback.onSuccess(idToken, webpagesCookie);
                        }
                    }
                }
            };
            // Uses the context passed in, not the one given to the constructor.
            v.a.b.c.c authorizationService = new v.a.b.c.c(context);
            Map<String, String> additionalParameters = Collections.emptyMap();
            v.a.a.a.s0.b.s(authorizationService, "service cannot be null");
            v.a.a.a.s0.b.s(additionalParameters, "additional params cannot be null");
            v.a.a.a.s0.b.s(listener, "action cannot be null");
            // A state without a refresh token throws here, even when the current token has not
            // expired yet.
            if (authState.a == null) {
                throw new IllegalStateException("No refresh token available");
            }
            boolean needsRefresh;
            // The g flag forces a refresh. Otherwise a refresh starts one second before expiry.
            // For example, with expiry at 10,000 ms and now at 9,000 ms, 9,000 + 1,000 >= 10,000,
            // so a refresh is requested.
            if (!authState.g) {
                if (authState.b() == null) {
                    // When there is no expiry, a refresh is needed only if a() returns null.
                    needsRefresh = authState.a() == null;
                } else {
                    long expiration = authState.b();
                    needsRefresh = System.currentTimeMillis() + 1000L >= expiration;
                }
            } else {
                needsRefresh = true;
            }
            if (!needsRefresh) {
                Log.i("AuthManagerLib", "Token still valid, no need to request new one");
                // A still-valid token goes through the same listener as a refreshed one. It is
                // therefore persisted when rememberUser is set and checked for an empty id token
                // or cookie in the same way.
                listener.b(authState.c(), authState.d(authState.c()));
            } else {
                Log.i("AuthManagerLib", "Token expired, requesting new one");
                if (authState.a == null) {
                    throw new IllegalStateException("No refresh token available for refresh request");
                }
                v.a.b.c.b lastResponse = authState.d;
                if (lastResponse == null) {
                    throw new IllegalStateException("No authorization configuration available for refresh request");
                }
                v.a.b.c.a lastRequest = lastResponse.a_5;
                r.b tokenRequestBuilder = new r.b(lastRequest.a_5, lastRequest.b_4);
                tokenRequestBuilder.c("refresh_token");
                tokenRequestBuilder.d(authState.d.a_5.g);
                String refreshToken = authState.a;
                if (refreshToken != null) {
                    v.a.a.a.s0.b.p(refreshToken, "refresh token cannot be empty if defined");
                }
                tokenRequestBuilder.g = refreshToken;
                tokenRequestBuilder.b(additionalParameters);
                // The result arrives asynchronously through the listener above, and this method
                // returns before the token is refreshed.
                authorizationService.c(tokenRequestBuilder.a(), new v.a.b.a(authState, listener));
            }
        }
    }

    @Override
    public void revokeTokens(RevokeListener revokeListener) {

        v.a.b.b auth = this.authState;
        // With no state or no refresh token, the revoke request is still sent, with a null token.
        String refreshToken = (auth != null) ? auth.a : null;
        d configuration = new d(siteMinderConfig.authorizationEndpoint, siteMinderConfig.tokenEndpoint,
                siteMinderConfig.revokeEndpoint);
        String clientId = this.siteMinderConfig.clientId;
        v.a.a.a.s0.b.p(clientId, "clientId cannot be null or empty");
        if (refreshToken != null) {
            v.a.a.a.s0.b.p(refreshToken, "refresh token cannot be empty if defined");
        }
        RevokeRequest tokenRequest = new RevokeRequest(configuration, clientId, refreshToken, null);
        TokenClient revokeClient = new TokenClient();
        TokenClient.TokenCallback callback = new RevokeCallback(revokeListener);
        o.a("Initiating revoke request to %s", tokenRequest.configuration.c);
        revokeClient.new RevokeTask(tokenRequest, callback).execute();
        // The local state and its stored copy are dropped right after the request starts, not
        // after its result. A failed revoke still leaves the app logged out locally.
        authState = null;
        clearStoredState();

    }

    @Override
    public boolean isAuthorized() {
        // Authorized means a state exists, it records no authorization exception, and a() or c()
        // returns a value. Token expiry is not checked here.
        return authState != null
                && authState.f == null
                && (authState.a() != null || authState.c() != null);
    }

    @Override
    public boolean handleHttpStatus(int status) {
        // Only 401 logs the user out, clearing both the memory and the stored state. Every other
        // status, including 403 or 500, returns true.
        if (HttpURLConnection.HTTP_UNAUTHORIZED == status) {
            authState = null;
            clearStoredState();
            return false;
        }
        return true;
    }

    @Override
    public void startLogin(Activity activity, boolean rememberUser, AuthListener authListener) {

        // listener is kept in this instance so that handleAuthorizationIntent and the token
        // exchange can report to it later. The same instance must therefore handle the returned
        // intent.
        this.rememberUser = rememberUser;
        this.listener = authListener;
        // Without rememberUser, any earlier stored login is removed before the new flow starts.
        if (!rememberUser) {
            clearStoredState();
        }
        d configuration = new d(siteMinderConfig.authorizationEndpoint, siteMinderConfig.tokenEndpoint,
                siteMinderConfig.revokeEndpoint);
        v.a.b.c.a.b builder = new v.a.b.c.a.b(configuration,
                siteMinderConfig.clientId,
                "code",
                Uri.parse(siteMinderConfig.appLogInReturnScheme)
        );
        builder.g = v.a.a.a.s0.b.c0(Arrays.asList(new String[]{"openid"}));
        builder.d = v.a.a.a.s0.b.c0(Arrays.asList(new String[]{"login", "consent"}));
        v.a.b.c.a request = builder.a();

        // This action must equal the one handleAuthorizationIntent expects: the package name plus
        // actionSuffix.
        Intent intent = new Intent(activity.getPackageName() + actionSuffix);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent completionIntent = PendingIntent.getActivity(activity, request.hashCode(), intent, 0);

        v.a.b.c.c authorizationService = new v.a.b.c.c(activity);
        try {
            authorizationService.b(request, completionIntent);

        } catch (Throwable t) {
            authListener.onFailure(AuthListener.ErrorType.CUSTOM_TABS_NOT_AVAILABLE, "Custom tabs not available");
        }


    }

    @Override
    public void handleAuthorizationIntent(Activity activity, Intent intent) {
        String expectedAction = activity.getPackageName() + actionSuffix;
        boolean success = Objects.equals(expectedAction, intent.getAction());
        if (success) {
            // The marker extra makes a re-delivered intent, for example after the activity is
            // recreated, do nothing instead of exchanging the same code twice.
            boolean alreadyUsed = intent.hasExtra("used_intent");
            if (!alreadyUsed) {
                intent.putExtra("used_intent", true);
                v.a.b.c.b response = v.a.b.c.b.a(intent);
                AuthorizationException exception = AuthorizationException.e(intent);

                // A missing response is reported as UNCATEGORIZED. Failures go to the listener
                // saved by startLogin and are dropped if none was saved.
                if (response != null) {
                    v.a.b.c.c authorizationService = new v.a.b.c.c(activity);

                    Map<String, String> additionalExchangeParameters = Collections.emptyMap();
                    v.a.a.a.s0.b.s(additionalExchangeParameters, "additionalExchangeParameters cannot be null");
                    if (response.d != null) {
                        v.a.b.c.c auth = authorizationService;
                        v.a.b.c.a request = response.a_5;
                        r.b tokenRequestBuilder = new r.b(request.a_5, request.b_4);
                        tokenRequestBuilder.c("authorization_code");
                        Uri redirectUri = response.a_5.f;
                        if (redirectUri != null) {
                            v.a.a.a.s0.b.s(redirectUri.getScheme(), "redirectUri must have a scheme");
                        }
                        tokenRequestBuilder.d = redirectUri;
                        tokenRequestBuilder.d(response.a_5.g);
                        String codeVerifier = response.a_5.i_2;
                        if (codeVerifier != null) {
                            i.a(codeVerifier);
                        }
                        tokenRequestBuilder.h = codeVerifier;
                        String authorizationCode = response.d;
                        if (authorizationCode != null) {
                            v.a.a.a.s0.b.p(authorizationCode, "authorization code must not be empty");
                        }
                        tokenRequestBuilder.f = authorizationCode;
                        tokenRequestBuilder.b(additionalExchangeParameters);

                        r tokenRequest = tokenRequestBuilder.a();

                        TokenExchangeCallback callback = new TokenExchangeCallback(this, response, exception, activity);
                        auth.c(tokenRequest, callback);

                    } else {
                        // A response without an authorization code throws instead of reporting
                        // through the listener.
                        throw new IllegalStateException("authorizationCode not available for exchange request");
                    }


                } else {
                    if (listener != null)
                        listener.onFailure(AuthListener.ErrorType.UNCATEGORIZED, "Error while handling auth response");
                }
            }
        } else {
            // An intent with any other action, including null, is reported as an invalid login
            // result.
            if (listener != null)
                listener.onFailure(AuthListener.ErrorType.INVALID_EXTERNAL_LOGIN_EXECUTION_RESULT,
                        "Received intent action not expected");

        }

    }

    /**
     * commit() is synchronous, so the entry is gone before this method returns. In-memory
     * authState is left as it is.
     */
    public final void clearStoredState() {

        SharedPreferences sharedPreferences = storage.context.getSharedPreferences(storage.preferencesName, 0);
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
