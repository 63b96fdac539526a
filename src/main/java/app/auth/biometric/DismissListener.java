/*
 * Dismissal hook that takes a no-argument Kotlin callback to run afterwards.
 */
package app.auth.biometric;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DismissListener {
    void onDismiss(Function0<Unit> resultAction);
}
