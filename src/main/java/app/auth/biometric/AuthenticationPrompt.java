/*
 * Starts a login from an Activity and reports success plus an error type through a two-argument
 * Kotlin callback; forceLogin is passed along.
 */
package app.auth.biometric;

import android.app.Activity;

import auth.manager.AuthManager.AuthListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface AuthenticationPrompt {
    void authenticate(Activity activity, boolean forceLogin, Function2<? super Boolean, ? super AuthListener.ErrorType, Unit> resultAction);
}
