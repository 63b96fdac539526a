/*
 * Turns the feature keys of one feature type into UI filter entries. It fetches the keys in the
 * normalized language and sorts them by key. It then drops entries that lack a key or a value, and
 * for feature type 1 alone it attaches an image loaded from master data. A failed key lookup
 * becomes an error result; every other failure only thins the list or leaves an image empty.
 */
package app.poi.usecases

import android.graphics.Bitmap
import app.analytics.TrackingTarget
import app.chat.master.LoadBitmapParams
import app.chat.master.MasterDataBitmapSource
import app.domain.usecases.authentication.SessionHelper
import app.filter.model.UiServiceFilter
import app.livedata.event.Result
import com.welnevo.app.domain.entities.PoiFeatureKey

class GetFiltersByFeatureTypeUseCase(
    private val getPoiFeatureKeysUseCase: GetPoiFeatureKeysUseCase,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
    private val sessionUseCase: SessionHelper
) :
    LocalizedUseCase<GetFiltersByFeatureTypeParams, List<UiServiceFilter>>() {

    /**
     * Returns Error only when the key lookup fails; a successful lookup with no usable entries
     * still yields Success with an empty list.
     */
    override suspend fun run(params: GetFiltersByFeatureTypeParams): Result<List<UiServiceFilter>> {
        val language = normalizeLanguage(params.language)
        val services = mutableListOf<UiServiceFilter>()
        val poiFeaturesKeysResult =
            getPoiFeatureKeysUseCase.run(
                GetPoiFeatureKeysParams(
                    params.featureType,
                    language
                )
            )

        if (poiFeaturesKeysResult is Result.Success) {
            val country = sessionUseCase.getCountry().toTwoLetterCode()
            // Sorting runs before filtering, so entries with a null key sort first under
            // compareValues and are then skipped by the null check below.
            val poiFeatureKeys =
                poiFeaturesKeysResult.data.sortedWith(FeatureKeyComparator())
            for (poiFeatureKey: PoiFeatureKey in poiFeatureKeys) {
                // Both key and value must be present; an entry that has a key but no value
                // produces no filter.
                if (poiFeatureKey.key != null && poiFeatureKey.value != null) {
                    val key = poiFeatureKey.key!!
                    val value = poiFeatureKey.value!!
                    var bitmap: Bitmap? = null
                    // Only the first feature type has images
                    if (params.featureType == 1) {
                        // The image key is built from the feature type, the entry's key and the
                        // session country. A failed image load is not an error: the filter is
                        // still added with a null bitmap.
                        val imageResult = loadMasterDataBitmapUseCase.run(
                            LoadBitmapParams(
                                MasterDataBitmapSource.featureImageKey(params.featureType, key, sessionUseCase.getCountry()),
                                language
                            )
                        )
                        if (imageResult is Result.Success) {
                            bitmap = imageResult.data
                        }
                    }
                    services.add(
                        UiServiceFilter(
                            key,
                            value,
                            bitmap,
                            false,
                            params.featureType
                        )
                    )
                }
            }
            return Result.Success(services)
        }
        return Result.Error(Exception("Couldnt retrieve services"), TrackingTarget.APP)
    }


    /**
     * Orders by key alone; entries with equal keys keep their incoming relative order because
     * sortedWith is a stable sort.
     */
    private class FeatureKeyComparator : Comparator<PoiFeatureKey> {

        override fun compare(a: PoiFeatureKey, b: PoiFeatureKey): Int {
            val key1 = a.key
            val key2 = b.key
            return compareValues(
                key1,
                key2
            )
        }
    }
}
