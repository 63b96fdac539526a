/*
 * Contract for checking and recording whether the app has run before.
 */
package app.firstrun;

public interface FirstExecutionStore {
    boolean isFirstExecution();

    void markExecuted();
}
