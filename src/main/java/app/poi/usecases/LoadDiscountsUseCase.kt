/*
 * Builds the discount list for a language. It returns the cached list when there is one, and
 * otherwise reads numbered master-data entries in turn until the first missing or empty
 * description.
 */
package app.poi.usecases

import app.chat.master.LoadBitmapParams
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataBitmapSource
import app.chat.master.MasterDataTextSource
import app.livedata.event.Result
import app.poi.state.DiscountCache
import com.welnevo.app.domain.entities.UiDiscount

class LoadDiscountsUseCase(
    private val localDataSource: DiscountCache,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
) :
    LocalizedUseCase<String, List<UiDiscount>>() {

    override suspend fun run(params: String): Result<List<UiDiscount>> {
        val language = normalizeLanguage(params)
        val discounts = localDataSource.getDiscounts(language)
        return if (discounts != null) {
            Result.Success(discounts)
        } else {
            val loadedDiscounts = arrayListOf<UiDiscount>()
            // Numbering starts at 1, so if entries 1 to 3 have text and entry 4 is blank, the
            // result holds three discounts; an entry 1 without text gives an empty list, not an
            // error.
            var index = 1
            while (true) {
                val discount = loadDiscount(language, index)
                if (discount != null) {
                    loadedDiscounts.add(discount)
                    index += 1
                } else {
                    break
                }
            }
            Result.Success(loadedDiscounts)
        }
    }

    suspend fun loadDiscount(
        language: String,
        index: Int,
    ): UiDiscount? {
        // For index 3 the text key is txt_dto3 and the image key is img_dto3.
        val key = "txt_dto" + index.toString()
        val description =
            (loadMasterDataValueUseCase.run(LoadValueParams(key, language)) as? Result.Success)?.data
        // A failed text lookup and an empty text both end the sequence, but a failed image lookup
        // still yields a discount with a null image.
        return if (description != null && description.isNotEmpty()) {
            UiDiscount(
                description,
                (loadMasterDataBitmapUseCase.run(LoadBitmapParams("img_dto" + index.toString(),
                    language)) as? Result.Success)?.data,
            )
        } else {
            null
        }
    }
}
