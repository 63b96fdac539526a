package app.common.util.extensions.text

/** This text cut to its first [maxLength] characters; shorter text stays as it is. */
fun String.truncate(maxLength: Int): String = if (length > maxLength) substring(0, maxLength) else this
