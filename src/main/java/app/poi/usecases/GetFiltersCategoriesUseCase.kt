/*
 * Assembles filter categories for feature types 1 and 2 from master-data text and image entries,
 * choosing the Portugal-specific keys when the session country is Portugal. Type 1 always gets
 * exactly one category slot; type 2 gets as many slots as a configured total. Each slot's label,
 * integer key list and image are looked up by composed keys in the device locale's language. A
 * slot becomes a category only when it has a label and at least one key.
 */
package app.poi.usecases

import android.graphics.Bitmap
import app.chat.master.LoadBitmapParams
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataBitmapSource
import app.chat.master.MasterDataTextSource
import app.domain.usecases.authentication.SessionHelper
import app.filter.model.FilterCategory
import app.livedata.event.Result
import com.welnevo.app.domain.entities.authentication.Country
import java.util.Locale

class GetFiltersCategoriesUseCase(
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
    private val loadMasterDataValueUseCase: MasterDataTextSource
) :
    LocalizedUseCase<Unit, List<FilterCategory>>() {

    /**
     * Always returns Success; lookup failures only shrink the list, possibly down to empty.
     */
    override suspend fun run(params: Unit): Result<List<FilterCategory>> {
        val categoryList = mutableListOf<FilterCategory>()
        val country = sessionUseCase.getCountry()

        val featuresTypes = arrayOf(1, 2)
        val typesTotalKey = when (country) {
            Country.Portugal -> "cnf_filter_pt_total"
            else -> "cnf_filter_total"
        }

        // Load types total amount
        var types = 0
        // If the total is missing or isn't an integer, types stays 0 and type 2 contributes no
        // categories.
        val typesResult = loadMasterDataValueUseCase.run(LoadValueParams(typesTotalKey, Locale.getDefault().language))
        if (typesResult is Result.Success) {
            try {
                types = typesResult.data.toInt()
            } catch (throwable: Throwable) {
            }
        }
        for (type in featuresTypes) {
            var categoriesTotal = 0
            when (type) {
                1 -> {
                    categoriesTotal = 1
                }
                2 -> {
                    categoriesTotal = types
                }
            }
            // Keys use 1-based indices: for type 2 with i = 0 outside Portugal, this gives label
            // key cnf_filter_poi_feature_type2_1, image key img_cnf_filter_poi_feature_type2_1 and
            // value key cnf_filter_key_poi_feature_type2_1.
            for (i in 0 until categoriesTotal) {
                var labelKey = if (country == Country.Portugal)
                    "cnf_filter_poi_feature_pt_type" + type + "_" + (i + 1).toString() else
                    "cnf_filter_poi_feature_type" + type + "_" + (i + 1).toString()
                var imageKey: String
                var valueKey: String
                if (country == Country.Portugal) {
                    imageKey =
                        "img_cnf_filter_poi_feature_pt_type" + type + "_" + (i + 1).toString()
                    valueKey =
                        "cnf_filter_key_poi_feature_pt_type" + type + "_" + (i + 1).toString()
                } else {
                    imageKey = "img_cnf_filter_poi_feature_type" + type + "_" + (i + 1).toString()
                    valueKey = "cnf_filter_key_poi_feature_type" + type + "_" + (i + 1).toString()
                }

                var label: String? = null
                val labelResource = loadMasterDataValueUseCase.run(LoadValueParams(labelKey, Locale.getDefault().language))
                if (labelResource is Result.Success) {
                    label = labelResource.data
                }
                val keys = mutableListOf<Int>()
                val valueResult = loadMasterDataValueUseCase.run(LoadValueParams(valueKey, Locale.getDefault().language))
                if (valueResult is Result.Success) {
                    val value = valueResult.data
                    // The value is a pipe-separated list; tokens that don't parse as integers are
                    // silently dropped, so "3|x|7" yields [3, 7].
                    for (key in value.split("|")) {
                        try {
                            keys.add(key.toInt())
                        } catch (throwable: Throwable) {
                        }
                    }
                }

                var bitmap: Bitmap? = null
                // The image is optional; a failed load leaves bitmap null without discarding the
                // category.
                val bitmapResource = loadMasterDataBitmapUseCase.run(LoadBitmapParams(imageKey, Locale.getDefault().language))
                if (bitmapResource is Result.Success) {
                    bitmap = bitmapResource.data
                }

                // A slot with a missing or empty label, or with no parsable keys, is skipped even
                // if its image loaded.
                if (!label.isNullOrEmpty() && keys.isNotEmpty()) {
                    categoryList.add(FilterCategory(type, label, bitmap, keys, null, false, 0x30))
                }

            }
        }
        return Result.Success(categoryList)
    }
}
