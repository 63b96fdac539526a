/*
 * Logging contract with three abstract methods. The default methods log and debug forward to
 * logDebug, and error forwards to logError, so an implementer needs to write only the three
 * abstract methods.
 */
package app.logging;

public interface Logger2 {
    void logDebug(String message);

    void logError(Throwable throwable);

    void logErrorWithMessage(Throwable throwable, String message);

    /** A plain message, as logDebug. */
    default void log(String message) {
        logDebug(message);
    }

    default void debug(String message) {
        logDebug(message);
    }

    default void error(Throwable throwable) {
        logError(throwable);
    }
}
