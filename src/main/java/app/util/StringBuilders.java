package app.util;

import app.text.MessageBuilder;

/**
 * Builders for the toString of data classes: a builder that starts with the class name and first
 * field, and the last field appended with the closing text.
 */
public final class StringBuilders {

    private StringBuilders() {}

    /** A builder that holds prefix. */
    public static StringBuilder newBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /** Same as newBuilder. */
    public static StringBuilder startBuilder(String prefix) {
        return newBuilder(prefix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return MessageBuilder.appendAndBuild(builder, value, suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return MessageBuilder.appendAndBuild(builder, value, suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        return MessageBuilder.appendAndBuild(builder, value, suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendStringAndClose(StringBuilder builder, String value, String suffix) {
        return MessageBuilder.appendAndBuild(builder, value, suffix);
    }
}
