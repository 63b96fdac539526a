package app

import com.google.android.gms.maps.model.LatLng
import app.databinding.ExtensionsKt

/** Distance in metres between two points, as app.databinding.ExtensionsKt measures it. */
fun distanceBetween(from: LatLng, to: LatLng): Float = ExtensionsKt.distanceBetween(from, to)
