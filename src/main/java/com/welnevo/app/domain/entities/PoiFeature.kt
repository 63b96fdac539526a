/*
 * Feature group whose keys Poi.getFeatures collects by type.
 */
package com.welnevo.app.domain.entities

data class PoiFeature(val type: Int?, val keys: List<Int>?)
