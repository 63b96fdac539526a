package app.locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's locale, read the way the Kotlin call sites read it.
 */
public final class LocaleUtils {

    private LocaleUtils() {}

    /** The default locale's language, such as "es"; the two texts name the expressions checked. */
    public static String getDefaultLanguage(String localeExpression, String languageExpression) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, languageExpression);
        return language;
    }
}
