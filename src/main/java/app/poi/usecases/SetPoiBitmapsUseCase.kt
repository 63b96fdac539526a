/*
 * Fills each map POI in place with map icons and raw bitmaps for its selected and unselected
 * states, then returns the same list. Icons come from a cache keyed by type, selected flag and
 * favourite flag. On a miss they are built from the bitmap use case and stored back.
 */
package app.poi.usecases

import app.livedata.event.Result
import app.map.entities.UiPoi
import app.poi.state.MapIconCache
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class SetPoiBitmapsUseCase(
    private val localDataSource: MapIconCache,
    private val getPoiBitmapUseCase: GetPoiBitmapUseCase,
) :
    LocalizedUseCase<List<UiPoi>, List<UiPoi>>() {

    override suspend fun run(params: List<UiPoi>): Result<List<UiPoi>> {
        params.forEach {
            val type = it.type
            val isFavourite = it.favorite
            var iconId = localDataSource.getPoiIcon(type, true, isFavourite)
            if (iconId == null) {
                val result = getPoiBitmapUseCase.run(PoiBitmapParams(type, true, isFavourite))
                if (result is Result.Success) {
                    iconId = BitmapDescriptorFactory.fromBitmap(result.data)
                    localDataSource.putPoiIcon(type, true, isFavourite, iconId)
                }
            }
            // If both the cache and the load fail, the icon is set to null.
            it.selectedIcon = iconId
            iconId = localDataSource.getPoiIcon(type, false, isFavourite)
            if (iconId == null) {
                val result = getPoiBitmapUseCase.run(PoiBitmapParams(type, false, isFavourite))
                if (result is Result.Success) {
                    iconId = BitmapDescriptorFactory.fromBitmap(result.data)
                    localDataSource.putPoiIcon(type, false, isFavourite, iconId)
                }
            }
            it.unSelectedIcon = iconId
            // Raw bitmaps always ask for the non-favourite variant and skip the icon cache, so
            // every POI costs two bitmap loads on each call.
            val result = getPoiBitmapUseCase.run(PoiBitmapParams(type, true, false))
            if (result is Result.Success) {
                it.selectedBitmap = result.data
            }
            val result1 = getPoiBitmapUseCase.run(PoiBitmapParams(type, false, false))
            if (result1 is Result.Success) {
                it.unselectedBitmap = result1.data
            }
        }
        return Result.Success(params)
    }
}
