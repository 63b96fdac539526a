/*
 * Top-level collective reply pairing a status with its nested data, either one null if absent.
 */
package com.welnevo.app.domain.entities.cards

data class CollectiveResponse(
    val status: Int?,
    val data: CollectiveResponsetData?
)
