/*
 * Recent search entry; every field except id is optional and defaults to null.
 */
package com.welnevo.app.domain.entities

data class RecentSearchesEntity(
    val id: String,
    val name: String? = null,
    val address: String? = null,
    val locality: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
