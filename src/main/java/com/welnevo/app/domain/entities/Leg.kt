/*
 * Models one route leg: durations with and without traffic, distance, endpoint addresses and
 * coordinates, plus steps.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng

import com.google.gson.annotations.SerializedName

/**
 * Only steps is non-nullable, yet Gson's reflective parsing can still leave it null when the key
 * is missing.
 */
data class Leg(
  var duration: Duration?,
  var distance: Distance?,
  @field:SerializedName("duration_in_traffic")
  var durationInTraffic: Duration?,
  @field:SerializedName("start_address")
  var startAddress: String?,
  @field:SerializedName("end_address")
  var endAddress: String?,
  @field:SerializedName("start_location")
  var startLocation: LatLng?,
  @field:SerializedName("end_location")
  var endLocation: LatLng?,
  var steps: List<Step>)
