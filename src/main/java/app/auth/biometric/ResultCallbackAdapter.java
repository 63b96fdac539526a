package app.auth.biometric;

import auth.manager.AuthManager;

/**
 * Runs the same action whether revocation succeeds or fails, so callers cannot tell the two apart.
 */
public final class ResultCallbackAdapter implements AuthManager.RevokeListener {
    public final x1.n.b.a resultAction;

    public ResultCallbackAdapter(x1.n.b.a resultAction) {
        this.resultAction = resultAction;
    }

    @Override
    public void onRevokeSuccess() {
        this.resultAction.a();
    }

    @Override
    public void onRevokeFailure() {
        this.resultAction.a();
    }
}
