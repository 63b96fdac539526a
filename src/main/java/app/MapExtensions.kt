package app

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Distance in metres between two points, along the ellipsoid as [Location.distanceBetween] measures it. */
fun distanceBetween(from: LatLng, to: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0]
}
