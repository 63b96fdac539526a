/*
 * Builds a detail model for a point of interest held in the route repository, choosing the model
 * variant by the POI's numeric type. run loads the POI by id, requires its id, type, name,
 * latitude and longitude, and returns an error result when the POI is missing, incomplete or of an
 * unhandled type. Type 1 goes through fetchGasStationDetail, which turns the POI's feature ids in
 * four groups into named entries with optional images and then adds matching promotions, discounts
 * and a country. Type 2 goes through fetchBottledGasPointDetail, and type 3 is built inline. A
 * failed sub-lookup never fails the whole call; it leaves an empty name, a null image or an empty
 * list instead.
 */
package app.route.poi

import app.analytics.TrackingTarget
import app.chat.master.LoadBitmapParams
import app.chat.master.MasterDataBitmapSource
import app.domain.promotions.GetPromotionsUseCase
import app.livedata.event.Result
import app.map.entities.PoiDetail
import app.map.entities.UiCard
import app.map.entities.UiProduct
import app.map.entities.UiProductAndServices
import app.map.entities.UiPromo
import app.map.entities.UiService
import app.poi.state.PoisInRouteRepository
import app.poi.usecases.GetPoiFeatureKeyParams
import app.poi.usecases.GetPoiFeatureKeyUseCase
import app.poi.usecases.LoadBottledGasProductsUseCase
import app.poi.usecases.LoadDiscountsUseCase
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.UiBottledGasProduct
import com.welnevo.app.domain.entities.UiDiscount
import com.welnevo.app.domain.entities.authentication.Country
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

class GetPoiInRouteDetailUseCase(
    private val localDataSource: PoisInRouteRepository,
    private val getPoiFeatureKeyUseCase: GetPoiFeatureKeyUseCase,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val loadDiscountsUseCase: LoadDiscountsUseCase,
    private val loadBottledGasProductsUseCase: LoadBottledGasProductsUseCase,
) : LocalizedUseCase<GetPoiInRouteDetailUseCaseParams, PoiDetail>() {
    /**
     * The same error message and tracking target are returned for a missing POI, an incomplete POI
     * and an unknown type, so callers cannot tell these cases apart from the result.
     */
    override suspend fun run(params: GetPoiInRouteDetailUseCaseParams): Result<PoiDetail> {
        val poi = localDataSource.getPoi(params.id)
        if (poi != null) {
            val id = poi.id
            val type = poi.type
            val name = poi.name
            val latitude = poi.latitude
            val longitude = poi.longitude
            val countryCode = params.countryCode

            // All five fields must be non-null. A POI with coordinates but no name, for example,
            // falls through to the error return at the end rather than producing a partial detail.
            if (id != null && type != null && name != null && latitude != null && longitude != null) {
                val latLng = LatLng(latitude, longitude)
                // The language comes from the default locale, not from params. A device set to
                // Spanish passes "es" to every feature-name, image, product and discount lookup
                // below.
                val languageCode = Locale.getDefault().language
                return when (type) {
                    // Only this branch receives countryCode, and fetchGasStationDetail uses it
                    // solely as the fallback for loading promotions.
                    1 -> Result.Success(fetchGasStationDetail(poi, id, type, name, latLng, languageCode, countryCode))

                    2 -> Result.Success(fetchBottledGasPointDetail(poi, id, type, name, latLng, languageCode))

                    // A missing description becomes an empty string, while the other optional
                    // contact fields are passed through unchanged.
                    3 -> Result.Success(
                        PoiDetail.CarRepairPoiDetail(
                            id,
                            type,
                            name,
                            poi.formattedAddress,
                            latLng,
                            poi.serviceHours,
                            poi.phoneNumber,
                            poi.email,
                            poi.description ?: ""
                        )
                    )

                    else -> Result.Error(Exception("something went wrong!!"), TrackingTarget.APP)
                }
            }
        }
        // Reached when getPoi returns null or when any of the five required fields is null.
        return Result.Error(Exception("something went wrong!!"), TrackingTarget.APP)
    }

    private suspend fun fetchBottledGasPointDetail(
        poi: Poi,
        id: String,
        type: Int,
        name: String,
        latLng: LatLng,
        languageCode: String
    ): PoiDetail.BottledGasStationPoiDetail {
        // The list starts empty, so a failed product load still yields a detail, just with no
        // products.
        val products = mutableListOf<UiBottledGasProduct>()
        // The product load is called with the language alone and receives nothing from this POI.
        val productsResult = loadBottledGasProductsUseCase.run(languageCode)
        if (productsResult is Result.Success) {
            products.addAll(productsResult.data)
        }
        return PoiDetail.BottledGasStationPoiDetail(
            id,
            type,
            name,
            poi.formattedAddress,
            latLng,
            poi.serviceHours,
            poi.phoneNumber,
            poi.email,
            products
        )
    }

    /**
     * Each feature id triggers two suspend calls in sequence, one for its name and one for its
     * image. A station with ten feature ids across the four groups therefore makes twenty lookups
     * before promotions and discounts are loaded.
     */
    private suspend fun fetchGasStationDetail(
        poi: Poi,
        id: String,
        type: Int,
        name: String,
        latLng: LatLng,
        languageCode: String,
        countryCode: String
    ): PoiDetail.ServiceStationPoiDetail {
        val products = mutableListOf<UiProduct>()
        // Group 1 feature ids become products. If the name lookup fails, the entry keeps an empty
        // name instead of being skipped.
        poi.getFeatures(1).forEach { fid ->
            var featureName = ""
            val featureNameResult = getPoiFeatureKeyUseCase.run(
                GetPoiFeatureKeyParams(
                    1,
                    fid,
                    languageCode
                )
            )

            if (featureNameResult is Result.Success) {
                featureName = featureNameResult.data
            }

            // Only group 1 image keys include a country, taken from the POI's address. A null
            // address or a null code is passed on to Country.getFromCountryTwoLetterCode as null.
            val countryTwoLetterCode = poi.address?.countryCode
            val img = loadMasterDataBitmapUseCase.run(
                LoadBitmapParams(
                    MasterDataBitmapSource.featureImageKey(
                        1,
                        fid,
                        Country.getFromCountryTwoLetterCode(countryTwoLetterCode)
                    ),
                    languageCode
                )
            ).let { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    // A failed image load leaves img null, but the product is still added.
                    null
                }
            }
            // The feature id becomes the UI id as a string, and entries keep the order returned by
            // getFeatures.
            products.add(UiProduct(fid.toString(), featureName, img))
        }

        val services = mutableListOf<UiService>()
        // Group 2 feature ids become services. Their names are resolved the same way as products,
        // but the image key is built without a country.
        poi.getFeatures(2).forEach { fid ->
            var featureName = ""
            val featureNameResult = getPoiFeatureKeyUseCase.run(
                GetPoiFeatureKeyParams(
                    2,
                    fid,
                    languageCode
                )
            )

            if (featureNameResult is Result.Success) {
                featureName = featureNameResult.data
            }

            val img = loadMasterDataBitmapUseCase.run(
                LoadBitmapParams(
                    MasterDataBitmapSource.featureImageKey(
                        2,
                        fid
                    ),
                    languageCode
                )
            ).let { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    null
                }
            }
            services.add(UiService(fid.toString(), featureName, img))
        }

        val cards3 = mutableListOf<UiCard>()
        // Groups 3 and 4 both produce UiCard entries. They are collected in separate lists and
        // joined just before the detail is built.
        poi.getFeatures(3).forEach { fid ->
            var featureName = ""
            val featureNameResult = getPoiFeatureKeyUseCase.run(
                GetPoiFeatureKeyParams(
                    3,
                    fid,
                    languageCode
                )
            )

            if (featureNameResult is Result.Success) {
                featureName = featureNameResult.data
            }

            val img = loadMasterDataBitmapUseCase.run(
                LoadBitmapParams(
                    MasterDataBitmapSource.featureImageKey(
                        3,
                        fid
                    ),
                    languageCode
                )
            ).let { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    null
                }
            }
            cards3.add(UiCard(fid.toString(), featureName, img))
        }

        val cards4 = mutableListOf<UiCard>()
        // These use the same lookup steps as group 3, with group number 4 in both the name params
        // and the image key.
        poi.getFeatures(4).forEach { fid ->
            var featureName = ""
            val featureNameResult = getPoiFeatureKeyUseCase.run(
                GetPoiFeatureKeyParams(
                    4,
                    fid,
                    languageCode
                )
            )

            if (featureNameResult is Result.Success) {
                featureName = featureNameResult.data
            }

            val img = loadMasterDataBitmapUseCase.run(
                LoadBitmapParams(
                    MasterDataBitmapSource.featureImageKey(
                        4,
                        fid
                    ),
                    languageCode
                )
            ).let { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    null
                }

            }
            cards4.add(UiCard(fid.toString(), featureName, img))
        }

        // Cards are not part of this object; they are passed separately as cards.
        val productsAndServices = UiProductAndServices(
            products,
            services,
        )

        val promos = mutableListOf<UiPromo>()
        // Promotions fall back to the given country code when the address or its country code is
        // null. The country field returned below gets the raw, possibly null code instead.
        val cc = poi.address?.countryCode ?: countryCode
        getPromotionsUseCase.run(cc).let { result ->
            if (result is Result.Success) {
                // For example, a promotion whose eess lists stations "A" and "B" is kept for
                // station id "B" and skipped for station id "C".
                result.data.forEach { promo ->
                    val eess = promo.eess
                    // A promotion without a station list applies to every station
                    if (eess.isNullOrEmpty() || eess.any { it.id == id }) {
                        // A matching promotion that lacks cod, nom or bleg is dropped without
                        // notice. Its other fields may still be null.
                        if (promo.cod != null && promo.nom != null && promo.bleg != null) {
                            promos.add(
                                UiPromo(
                                    promo.cod,
                                    promo.imgr,
                                    promo.imgp,
                                    promo.nom,
                                    promo.desc,
                                    promo.bleg,
                                    promo.ffin
                                )
                            )
                        }
                    }
                }
            }
        }

        // Discounts are loaded by language only and attached to the station without any filtering.
        // A failed load gives an empty list.
        val discounts = loadDiscountsUseCase.run(languageCode).let { result ->
            val discounts = mutableListOf<UiDiscount>()
            if (result is Result.Success) {
                discounts.addAll(result.data)
            }
            discounts
        }

        // cards3 is added before cards4, so group 3 cards always come before group 4 cards in the
        // resulting list.
        val cards = mutableListOf<UiCard>()
        cards.addAll(cards3)
        cards.addAll(cards4)
        return PoiDetail.ServiceStationPoiDetail(
            id,
            type,
            name,
            poi.formattedAddress,
            latLng,
            poi.serviceHours,
            poi.phoneNumber,
            poi.email,
            productsAndServices,
            promos,
            discounts,
            cards,
            Country.getFromCountryTwoLetterCode(poi.address?.countryCode)
        )
    }

}
