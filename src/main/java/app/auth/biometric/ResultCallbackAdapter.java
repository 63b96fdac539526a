/*
 * Bridges AuthManager's revoke listener to a Kotlin Function0 and runs it on both isAvailable and
 * onRevokeFailure, so callers cannot tell the two outcomes apart.
 */
package app.auth.biometric;

import auth.manager.AuthManager;
import kotlin.jvm.functions.Function0;

public final class ResultCallbackAdapter implements AuthManager.RevokeListener {
    public final Function0 resultAction;

    public ResultCallbackAdapter(Function0 resultAction) {
        this.resultAction = resultAction;
    }

    @Override
    public void isAvailable() {
        this.resultAction.invoke();
    }

    @Override
    public void onRevokeFailure() {
        this.resultAction.invoke();
    }
}
