/*
 * Assembles the list of bottled gas products for a language from numbered master data entries,
 * where each product needs a text name and may have an image. A cached list for the language is
 * returned when present. Otherwise entries are read in order from 1 until one has no usable name.
 */
package app.poi.usecases

import android.graphics.Bitmap
import app.chat.master.LoadBitmapParams
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataBitmapSource
import app.chat.master.MasterDataTextSource
import app.livedata.event.Result
import app.poi.state.BottledGasProductCache
import com.welnevo.app.domain.entities.UiBottledGasProduct

class LoadBottledGasProductsUseCase(
    private val localDataSource: BottledGasProductCache,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource
) : LocalizedUseCase<String, List<UiBottledGasProduct>>() {

    override suspend fun run(params: String): Result<List<UiBottledGasProduct>> {
        // The normalized language serves both as the cache key and as the language for every
        // lookup.
        val language = normalizeLanguage(params)

        localDataSource.getBottledGasProducts(language)?.let {
            return Result.Success(it)
        }

        val products: MutableList<UiBottledGasProduct> = mutableListOf()

        // Products are numbered from 1; the first one without a name ends the list
        var i = 1
        // Numbering gaps end the list: if entries 1 and 2 exist but 3 does not, only two products
        // are returned even when entry 4 exists.
        while(true) {
            val product = loadProduct(language, i) ?: break

            products.add(product)

            i++
        }

        return Result.Success(products)

    }

    suspend fun loadProduct(language: String, i: Int): UiBottledGasProduct? {

        // A failed load and an empty name both return null, which stops the loop in run.
        val name = (loadMasterDataValueUseCase.run(LoadValueParams("txt_botella$i", language)) as? Result.Success<String>)?.data ?: return null
        if (name.isEmpty()) return null

        // The image is optional, so a failed image load still yields a product, with a null image.
        val image: Bitmap? = (loadMasterDataBitmapUseCase.run(LoadBitmapParams("img_botella$i", language)) as? Result.Success<Bitmap>)?.data

        return UiBottledGasProduct(name, image)
    }

}
