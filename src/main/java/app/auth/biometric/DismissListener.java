package app.auth.biometric;

import x1.h;

/**
 * resultAction runs once dismissal finishes, whether it succeeded or not.
 */
public interface DismissListener {
    void onDismiss(x1.n.b.a<h> resultAction);
}
