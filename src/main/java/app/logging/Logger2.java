package app.logging;

/**
 * Logging contract with a plain message, an error, or an error with a message.
 */
public interface Logger2 {
    void logDebug(String message);

    void logError(Throwable throwable);

    void logErrorWithMessage(Throwable throwable, String message);
}
