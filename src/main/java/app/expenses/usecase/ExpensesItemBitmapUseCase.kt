/*
 * Attaches an image to each expense product by matching its product name against a fixed table of
 * image keys and loading the bitmap for that key and the session's country through the master-data
 * bitmap source. The products are changed in place and the same list is returned inside
 * Result.Success, so callers see the images on the objects they passed in.
 */
package app.expenses.usecase

import app.chat.master.LoadBitmapParams
import app.chat.master.MasterDataBitmapSource
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.my_expenses.ExpensesProduct
import java.util.Locale

class ExpensesItemBitmapUseCase constructor(
    val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
    val sessionUseCase: SessionHelper
) : LocalizedUseCase<List<ExpensesProduct>, List<ExpensesProduct>>() {

    /**
     * Loads run one after another, one call per matched product, and the result is Success even
     * when every load fails or the list is empty.
     */
    override suspend fun run(params: List<ExpensesProduct>): Result<List<ExpensesProduct>> {

        // The country code is read once for the whole list and lowercased with the device's
        // default locale before being sent with each key.
        val country = sessionUseCase.getCountry().code.lowercase(Locale.getDefault())

        for (i in params) {
            // Matching is exact and case-sensitive: "GLP" yields key img_graf_carburante_glp,
            // while "glp" or an unlisted name yields null and that product is skipped.
            val loadParams = when (i.productName) {
                "GASOLINA OPTIMA 95" -> LoadBitmapParams(
                    "img_poi_feature_type1_key2",
                    country
                )
                "GASOLINA OPTIMA 98" -> LoadBitmapParams(
                    "img_poi_feature_type1_key3",
                    country
                )
                "GASOLINA STAR 95" -> LoadBitmapParams(
                    "img_poi_feature_type1_key5",
                    country
                )
                "DIESEL OPTIMA" -> LoadBitmapParams(
                    "img_poi_feature_pt_type1_key1",
                    country
                )
                "GAS NATURAL" -> LoadBitmapParams(
                    "img_gas",
                    country
                )
                "GLP" -> LoadBitmapParams(
                    "img_graf_carburante_glp",
                    country
                )
                "GASOLEO A" -> LoadBitmapParams(
                    "img_graf_carburante_gasoleoa",
                    country
                )
                "GASOLEO B" -> LoadBitmapParams(
                    "img_poi_feature_pt_type1_key7",
                    country
                )
                "GASOLEO C" -> LoadBitmapParams(
                    "img_poi_feature_pt_type1_key8",
                    country
                )
                "MANTENIMIENTO" -> LoadBitmapParams(
                    "img_mantenimiento",
                    country
                )
                "ELECTRICIDAD" -> LoadBitmapParams(
                    "img_electricidad",
                    country
                )
                else -> null
            }
            if (loadParams != null) {
                val bitmap = loadMasterDataBitmapUseCase.run(loadParams)

                // A failed load leaves any image the product already had untouched.
                if (bitmap is Result.Success) {
                    i.productImage = bitmap.data
                }
            }
        }

        return Result.Success(params)
    }
}
