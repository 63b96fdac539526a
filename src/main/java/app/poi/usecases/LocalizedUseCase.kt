/*
 * Base class for use cases that send a language code. normalizeLanguage trims and lowercases a
 * locale string, keeps its first two characters, and falls back to "en" when the input is null or
 * the result is not in SupportedLanguages.
 */
package app.poi.usecases

import app.livedata.usecase.UseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

abstract class LocalizedUseCase<P, R> : UseCase<P, R>() {

    private val httpDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    protected fun normalizeLanguage(locale: String?): String {
        val normalizedLocale = locale
            ?.trim()
            ?.lowercase(Locale.getDefault())
            ?.let {
                // For example, " PT-br" becomes "pt-br" and is then cut to "pt", which is returned
                // only if listed. Lowercasing uses the device's default locale.
                if (it.length > 2) {
                    it.substring(0, 2)
                } else {
                    it
                }
            } ?: "en"

        return if (SupportedLanguages.supportedLanguages.contains(normalizedLocale)) {
            normalizedLocale
        } else {
            "en"
        }
    }
}
