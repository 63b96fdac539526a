/*
 * Signals how an operation ended: onComplete, or onError carrying the throwable.
 */
package app.chat.callback2;

public interface ErrorListener {
    void onComplete();

    void onError(Throwable throwable);
}
