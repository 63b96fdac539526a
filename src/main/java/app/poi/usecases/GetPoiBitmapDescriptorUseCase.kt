/*
 * Resolves the map marker icon for a POI from its type, selected flag and favorite flag. It checks
 * the icon cache first. On a miss it asks GetPoiBitmapUseCase for the bitmap, converts it to a
 * BitmapDescriptor and stores that in the cache before returning it. Each later call with the same
 * three values then reads from the cache.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.livedata.event.Result
import app.poi.state.MapIconCache
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class GetPoiBitmapDescriptorUseCase(
    @JvmField val localDataSource: MapIconCache,
    @JvmField val getPoiBitmapUseCase: GetPoiBitmapUseCase
) : LocalizedUseCase<PoiBitmapDescriptorParams, BitmapDescriptor>() {

    override suspend fun run(
        params: PoiBitmapDescriptorParams
    ): Result<BitmapDescriptor> {
        val iconCached = localDataSource.getPoiIcon(
            params.type,
            params.selected,
            params.favorite
        )

        // A cache hit for the same type, selected and favorite combination skips the fetch and the
        // bitmap conversion.
        return if (iconCached != null) {
            Result.Success(iconCached)
        } else {
            val iconFetched = getPoiBitmapUseCase.run(
                PoiBitmapParams(
                    params.type,
                    params.selected,
                    params.favorite
                )
            )

            // If the fetch returns anything other than success, its own error detail is dropped.
            // It is replaced by a generic "Missing resource" error tagged for the app.
            if (iconFetched is Result.Success) {
                val bitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(iconFetched.data)
                // The cache keeps the converted descriptor, not the raw bitmap, so a cache hit
                // needs no conversion.
                localDataSource.putPoiIcon(
                    params.type,
                    params.selected,
                    params.favorite,
                    bitmapDescriptor
                )
                Result.Success(bitmapDescriptor)
            } else Result.Error(Exception("Missing resource"), TrackingTarget.APP)
        }
    }
}
