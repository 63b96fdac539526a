// Stand-in for com.welnevo.appauthlib.appauth.AuthorizationException, the error type of the
// maker's own sign-in library (a fork of AppAuth that no registry serves). It holds only the
// members that the app's files call, and hands the JSON and intent forms on to
// net.openid.appauth.AuthorizationException (AppAuth 0.11.1), whose fields it carries.
package com.welnevo.appauthlib.appauth;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationException extends Exception {

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;
    public final Uri errorUri;

    public AuthorizationException(int type, int code, String error, String errorDescription,
                                  Uri errorUri, Throwable rootCause) {
        super(errorDescription, rootCause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
    }

    /**
     * The same error as ex, with rootCause as its cause.
     */
    public static AuthorizationException fromTemplate(AuthorizationException ex, Throwable rootCause) {
        return new AuthorizationException(ex.type, ex.code, ex.error, ex.errorDescription, ex.errorUri, rootCause);
    }

    public static AuthorizationException fromJson(JSONObject json) throws JSONException {
        return from(net.openid.appauth.AuthorizationException.fromJson(json));
    }

    /**
     * The exception that an authorization response intent carries, or null when it carries none.
     */
    public static AuthorizationException fromIntent(Intent data) {
        net.openid.appauth.AuthorizationException ex = net.openid.appauth.AuthorizationException.fromIntent(data);
        return ex != null ? from(ex) : null;
    }

    public JSONObject toJson() {
        return new net.openid.appauth.AuthorizationException(type, code, error, errorDescription, errorUri, getCause()).toJson();
    }

    /**
     * Carries an error reported by AppAuth over to this type.
     */
    static AuthorizationException from(net.openid.appauth.AuthorizationException ex) {
        return new AuthorizationException(ex.type, ex.code, ex.error, ex.errorDescription, ex.errorUri, ex.getCause());
    }

    public static final class GeneralErrors {
        public static final AuthorizationException NETWORK_ERROR =
                from(net.openid.appauth.AuthorizationException.GeneralErrors.NETWORK_ERROR);
    }
}
