package app.text;

import android.content.Context;
import android.util.Log;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * String building shared by the screens, models and requests: builders that start with a prefix,
 * concatenation, parameter checks and the formatting of amounts.
 */
public final class MessageBuilder {

    private MessageBuilder() {}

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

    /** Same as newBuilder. */
    public static StringBuilder start(String prefix) {
        return newBuilder(prefix);
    }

    /** Same as newBuilder. */
    public static StringBuilder of(String prefix) {
        return newBuilder(prefix);
    }

    /** Same as newBuilder. */
    public static StringBuilder builderOf(String prefix) {
        return newBuilder(prefix);
    }

    /** Same as newBuilder. */
    public static StringBuilder newMessage(String prefix) {
        return newBuilder(prefix);
    }

    /** A builder that holds first followed by second. */
    public static StringBuilder builderWith(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Same as builderWith. */
    public static StringBuilder concatBuilder(String first, String second) {
        return builderWith(first, second);
    }

    /** first followed by second; a null second is written as "null". */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** Same as concat: value followed by suffix. */
    public static String withSuffix(String value, String suffix) {
        return concat(value, suffix);
    }

    /** Same as concat: a host followed by a path. */
    public static String build(String first, String second) {
        return concat(first, second);
    }

    /** value between prefix and suffix. */
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Throws NullPointerException naming the first of the three parameters that is null. */
    public static void checkNotNullParams(Object first, String firstName, Object second, String secondName,
                                          Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /** Same as checkNotNullParams. */
    public static void checkParameters(Object first, String firstName, Object second, String secondName,
                                       Object third, String thirdName) {
        checkNotNullParams(first, firstName, second, secondName, third, thirdName);
    }

    /** The part of text from startIndex to its end: "1234567890" from 6 gives "7890". */
    public static String substring(String text, int startIndex, String message) {
        String part = text.substring(startIndex);
        Intrinsics.checkNotNullExpressionValue(part, message);
        return part;
    }

    /** Same as substring. */
    public static String substringFrom(String text, int startIndex, String message) {
        return substring(text, startIndex, message);
    }

    /**
     * amount in the default locale with between minFractionDigits and maxFractionDigits decimals,
     * without the symbol, which the caller appends: 2 and 2 give "12.50" for 12.5 in English.
     */
    public static String formatAmount(String symbol, String symbolName, String formatterName,
                                      int minFractionDigits, int maxFractionDigits, double amount) {
        Intrinsics.checkNotNullParameter(symbol, symbolName);
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter, formatterName);
        formatter.setMinimumFractionDigits(minFractionDigits);
        formatter.setMaximumFractionDigits(maxFractionDigits);
        return formatter.format(amount);
    }

    /** Same as formatAmount. */
    public static String formatNumber(String symbol, String symbolName, String formatterName,
                                      int minFractionDigits, int maxFractionDigits, double amount) {
        return formatAmount(symbol, symbolName, formatterName, minFractionDigits, maxFractionDigits, amount);
    }

    /** Logs message followed by value at debug level under tag. */
    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /** The language code of the default locale, such as "es". */
    public static String defaultLanguage(String localeMessage, String languageMessage) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, languageMessage);
        return language;
    }

    /** Puts the string resId under code in messages, replacing any earlier one. */
    public static void putString(Context context, int resId, String message, Map<Integer, String> messages, int code) {
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, message);
        messages.put(code, text);
    }
}
