package app.startup.viewmodel;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Preconditions {

    private Preconditions() {}

    /** Throws IllegalArgumentException with errorMessage when expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
