/*
 * Declares a single retry action with no arguments and no result.
 */
package app.presentation.base;

public interface Retryable {

    public abstract void retry();
}
