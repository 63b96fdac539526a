package app.utils

import java.util.Locale

/** The default locale's language, such as "es"; the two texts name the expressions that must not be null. */
fun getCurrentLanguage(localeExpression: String, languageExpression: String): String {
    val locale = checkNotNull(Locale.getDefault()) { localeExpression }
    return checkNotNull(locale.language) { languageExpression }
}
