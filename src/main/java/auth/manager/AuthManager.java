package auth.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Auth service handler that helps login, token refresh and token revoke inside the app
 */
public interface AuthManager {

    /**
     * Initiate a refresh token if needed or just return the tokens if they are still valid
     *
     * @param context  current context
     * @param callback to be called after process is done
     */
    void refreshTokens(Context context, AuthListener callback);

    /**
     * Initiate the revoke refresh token process
     *
     * @param callback to be called after process is done
     */
    void revokeTokens(RevokeListener callback);

    /**
     * Check if the user is already authorized
     *
     * @return true if authorized, false otherwise
     */
    boolean isAuthorized();

    /**
     * Initiate login flow using custom tabs
     *
     * @param activity      that will contain the custom tab
     * @param rememberUser  if true, will try to persist login process in case of closing app and not revoking tokens
     * @param authListener  to be called after the process is done
     */
    void startLogin(Activity activity, boolean rememberUser, AuthListener authListener);

    /**
     * Evaluate the intent action and proceed to token request if success
     *
     * @param intent to be evaluated
     */
    void handleAuthorizationIntent(Activity activity, Intent intent);

    /**
     * Helper to automatically evaluate and process the HTTP status code
     *
     * @param status of the http response to be evaluated
     * @return true if user is authorized
     */
    boolean handleHttpStatus(int status);

    /**
     * Only success versus failure is reported. isAvailable is the success callback, and neither
     * method carries the cause.
     */
    interface RevokeListener {
        /**
         * Called when revoke process was successful
         */
        void isAvailable();

        /**
         * Called when revoke process was not successful
         */
        void onRevokeFailure();
    }

    /**
     * Listener for the login and refresh flows. SiteMinderAuthManager calls it at most once per
     * request, and only when a listener was given.
     */
    interface AuthListener {
        /**
         * Called when Token was successfully obtained
         */
        void onSuccess(String accessToken, String webpagesCookie);

        /**
         * Called when any failure occurs
         *
         * @param errorType found
         * @param message   error
         */
        void onFailure(ErrorType errorType, String message);

        /**
         * ID_TOKEN_NULL and WEBPAGES_COOKIE_NULL are also reported when the value is an empty
         * string, not only when it is null.
         */
        enum ErrorType {
            NOT_AUTHENTICATED,
            INVALID_EXTERNAL_LOGIN_EXECUTION_RESULT,
            ID_TOKEN_NULL,
            WEBPAGES_COOKIE_NULL,
            CONFIGURATION_UNAVAILABLE,
            UNCATEGORIZED,
            CUSTOM_TABS_NOT_AVAILABLE
        }
    }

}
