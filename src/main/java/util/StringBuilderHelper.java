package util;

import app.text.MessageBuilder;

/**
 * Builders for the toString of the UI models: a builder that starts with the class name and first
 * field, and the last field appended with the closing text.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {}

    /** A builder that holds prefix. */
    public static StringBuilder newBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return MessageBuilder.appendAndBuild(builder, value, suffix);
    }

    /** Same as appendAndBuild. */
    public static String appendObjectAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendStringAndBuild(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
