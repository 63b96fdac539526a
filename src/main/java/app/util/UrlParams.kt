@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

/** A query parameter value in form encoding, UTF-8. */
fun urlEncode(value: String): String = UrlEncoder.encode(value)
