/*
 * visible defaults to false but may be null, and text and url are optional.
 */
package com.welnevo.app.domain.entities

data class UiInformationOfInterest(
    val visible: Boolean? = false,
    val text: String?,
    val url: String?
)
