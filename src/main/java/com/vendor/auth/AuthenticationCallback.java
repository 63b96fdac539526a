package com.vendor.auth;

import auth.manager.AuthManager;

/**
 * Told once when the sign-in configuration has been discovered: onSuccess with the AuthManager
 * built from it, or onError with what went wrong.
 */
public interface AuthenticationCallback {

    void onSuccess(AuthManager authenticationManager);

    void onError(AuthenticationError authenticationError, String errorMessage);

    enum AuthenticationError {
        CONFIGURATION_UNAVAILABLE,
        INVALID_CONFIGURATION
    }
}
