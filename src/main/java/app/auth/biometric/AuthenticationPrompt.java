package app.auth.biometric;

import android.app.Activity;

import auth.manager.AuthManager.AuthListener;

import x1.h;
import x1.n.b.p;

/**
 * forceLogin is passed through; the result is a success flag plus error type.
 */
public interface AuthenticationPrompt {
    void authenticate(Activity activity, boolean forceLogin, p<? super Boolean, ? super AuthListener.ErrorType, h> resultAction);
}
