/*
 * Adapts an authentication callback to a suspended Kotlin coroutine: the waiting caller's
 * continuation resumes with TRUE once a manager arrives and with FALSE on any error. On success
 * the manager is first stored on the initializer's BiometricAuthenticator, so code that runs after
 * the coroutine resumes finds it in place.
 */
package app.initialization;

import app.auth.biometric.BiometricAuthenticator;
import com.vendor.auth.AuthenticationCallback;
import auth.manager.AuthManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializationListener implements AuthenticationCallback {
    public final AppInitializationUseCase initializer;
    public final Continuation resultCallback;

    public AppInitializationListener(Continuation resultCallback, AppInitializationUseCase initializer) {
        this.resultCallback = resultCallback;
        this.initializer = initializer;
    }

    @Override
    public void onSuccess(AuthManager authenticationManager) {
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        // If the initializer has no authenticator, a NullPointerException escapes here and the
        // continuation is not resumed by this method.
        BiometricAuthenticator biometricAuthenticator = this.initializer.continuousAuthenticationManager;
        if (biometricAuthenticator == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(authenticationManager, "manager");
        biometricAuthenticator.authenticator = authenticationManager;
        this.resultCallback.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onError(AuthenticationCallback.AuthenticationError authenticationError, String errorMessage) {
        Intrinsics.checkNotNullParameter(authenticationError, "authenticationError");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The error kind and message are checked for null and then dropped, so the caller learns
        // only false.
        this.resultCallback.resumeWith(Boolean.FALSE);
    }
}
