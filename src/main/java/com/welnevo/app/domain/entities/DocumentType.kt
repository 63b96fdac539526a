/*
 * Maps a document type's Int "code" to id and its "description" to name; both may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class DocumentType (
    @SerializedName("code")
    val id: Int?,
    @SerializedName("description")
    val name: String?
)
