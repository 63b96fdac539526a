package app.common.util.extensions.text

/**
 * The first [maxLength] characters of this string, or the whole string when it is not longer.
 */
fun String.truncate(maxLength: Int): String {
    return if (length <= maxLength) this else substring(0, maxLength)
}
