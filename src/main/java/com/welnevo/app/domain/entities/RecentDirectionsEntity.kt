/*
 * Holds one recent route entry: start and end coordinates, both place names, and distance stored
 * as text.
 */
package com.welnevo.app.domain.entities

data class RecentDirectionsEntity(
    val id: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double,
    val endLongitude: Double,
    val originName: String,
    val destinationName: String,
    val distance: String,
)
