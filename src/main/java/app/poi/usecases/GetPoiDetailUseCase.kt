/*
 * Builds the detail model shown for one point of interest (POI), reading the POI from the local
 * map store and choosing a result by its numeric type. Service stations get the most enrichment:
 * each listed feature gets a localized label and an icon, and promotions, discounts and cards are
 * then added. Bottled gas points get a language-based product list. Car repair points are built
 * only from the POI's own fields. A missing POI, a missing required field or an unknown type all
 * end in the same generic error result.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.chat.master.LoadBitmapParams
import app.chat.master.MasterDataBitmapSource
import app.domain.promotions.GetPromotionsUseCase
import app.livedata.event.Result
import app.map.entities.PoiDetail
import com.welnevo.app.domain.entities.UiBottledGasProduct
import app.map.entities.UiCard
import com.welnevo.app.domain.entities.UiDiscount
import app.map.entities.UiPromo
import app.map.entities.UiProduct
import app.map.entities.UiProductAndServices
import app.map.entities.UiService
import app.poi.state.MapStore
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.authentication.Country
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * Holds no mutable state of its own; every call to run reads the store and the injected lookups
 * again, so repeated calls repeat every label and icon lookup.
 */
class GetPoiDetailUseCase(
    private val localDataSource: MapStore,
    private val getPoiFeatureKeyUseCase: GetPoiFeatureKeyUseCase,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val loadDiscountsUseCase: LoadDiscountsUseCase,
    private val loadBottledGasProductsUseCase: LoadBottledGasProductsUseCase
) : LocalizedUseCase<GetPoiDetailParams, PoiDetail>() {

    /**
     * Returns Success only when the POI exists, its id, type, name, latitude and longitude are all
     * present, and its type is 1, 2 or 3; every other path ends in an Error tagged with
     * TrackingTarget.APP.
     */
    override suspend fun run(
        params: GetPoiDetailParams
    ): Result<PoiDetail> {

        val id = params.poiId
        // A null here means the id is not in the local store, and the method falls through to the
        // final error.
        val poi = localDataSource.getPoi(
            id
        )
        if (
            poi != null
        ) {
            val poiId = poi.id
            val type = poi.type
            val name = poi.name
            val lat = poi.latitude
            val lng = poi.longitude

            // All five fields must be non-null; for example, a POI whose latitude is null is
            // reported as an error even when its type is valid.
            if (
                poiId != null
                && type != null
                && name != null
                && lat != null
                && lng != null
            ) {
                val position = LatLng(
                    lat,
                    lng
                )
                // The device's default locale supplies the language code, for example "en", which
                // is passed to every label, discount and product lookup below.
                val language = Locale.getDefault().language
                // POI types: 1 = service station, 2 = bottled gas point, 3 = car repair
                return when (
                    type
                ) {
                    1 -> Result.Success(
                        getGasStationPoiDetail(
                            poi,
                            poiId,
                            type,
                            name,
                            position,
                            language,
                            params.countryCode
                        )
                    )
                    2 -> Result.Success(
                        getBottledGasPointPoiDetail(
                            poi,
                            poiId,
                            type,
                            name,
                            position,
                            language
                        )
                    )
                    // Needs no extra lookups; a null description becomes an empty string, and the
                    // other optional fields pass through unchanged.
                    3 -> Result.Success(
                        PoiDetail.CarRepairPoiDetail(
                            poiId,
                            type,
                            name,
                            poi.formattedAddress,
                            position,
                            poi.serviceHours,
                            poi.phoneNumber,
                            poi.email,
                            poi.description.orEmpty()
                        )
                    )
                    else -> Result.Error(
                        Exception(
                            "something went wrong!!"
                        ),
                        TrackingTarget.APP
                    )
                }
            }
        }

        // Reached when the POI is null or any required field is missing.
        return Result.Error(
            Exception(
                "something went wrong!!"
            ),
            TrackingTarget.APP
        )
    }

    /**
     * Runs four feature lookups in sequence, one per feature type, then promotions and discounts,
     * and finally assembles the station model. Within each feature list, items are handled one at
     * a time, so the total work grows with the number of features.
     */
    private suspend fun getGasStationPoiDetail(
        poi: Poi,
        poiId: String,
        type: Int,
        name: String,
        position: LatLng,
        language: String,
        countryCode: String
    ): PoiDetail.ServiceStationPoiDetail {
        // May be null. The same value picks the country for product icons, the promotions query
        // and the Country in the result.
        val country = poi.address?.countryCode
        // Feature types: 1 = products, 2 = services, 3 and 4 = cards
        @Suppress("HasPlatformType")
        val products = poi.getFeatures(
            1
        ).map { productValue ->
            val keyParams = GetPoiFeatureKeyParams(
                1,
                productValue,
                language
            )
            val keyResult = getPoiFeatureKeyUseCase.run(
                keyParams
            )
            // A failed label lookup yields an empty label instead of dropping the item, so the
            // feature is still listed.
            val key = if (
                keyResult is Result.Success
            ) {
                keyResult.data

            } else {
                ""
            }

            // Only the product icons pass a country to featureImageKey; the service and card icons
            // below are keyed by feature type and value alone.
            val keyIconParams = LoadBitmapParams(
                MasterDataBitmapSource.featureImageKey(
                    1,
                    productValue,
                    Country.getFromCountryTwoLetterCode(
                        country
                    )
                ),
                language
            )
            val iconResult = loadMasterDataBitmapUseCase.run(
                keyIconParams
            )
            // A failed icon load leaves the icon null, and the item is kept.
            val icon = if (
                iconResult is Result.Success
            ) {
                iconResult.data

            } else {
                null
            }

            // The feature value is turned into a string to serve as the item's identifier.
            UiProduct(
                "$productValue",
                key,
                icon
            )
        }

        // Follows the same label-then-icon pattern as products, using feature type 2.
        val services = poi.getFeatures(
            2
        ).map { serviceValue ->
            val keyParams = GetPoiFeatureKeyParams(
                2,
                serviceValue,
                language
            )
            val keyResult = getPoiFeatureKeyUseCase.run(
                keyParams
            )
            val key = if (
                keyResult is Result.Success
            ) {
                keyResult.data

            } else {
                ""
            }

            val keyIconParams = LoadBitmapParams(
                MasterDataBitmapSource.featureImageKey(
                    2,
                    serviceValue
                ),
                language
            )
            val iconResult = loadMasterDataBitmapUseCase.run(
                keyIconParams
            )
            val icon = if (
                iconResult is Result.Success
            ) {
                iconResult.data

            } else {
                null
            }

            UiService(
                "$serviceValue",
                key,
                icon
            )
        }

        // Feature type 3 is mapped to UiCard items; these are merged with the type 4 cards further
        // down.
        val cards3 = poi.getFeatures(
            3
        ).map { serviceValue ->
            val keyParams = GetPoiFeatureKeyParams(
                3,
                serviceValue,
                language
            )
            val keyResult = getPoiFeatureKeyUseCase.run(keyParams)
            val key = if (
                keyResult is Result.Success
            ) {
                keyResult.data

            } else {
                ""
            }

            val keyIconParams = LoadBitmapParams(
                MasterDataBitmapSource.featureImageKey(
                    3,
                    serviceValue
                ),
                language
            )
            val iconResult = loadMasterDataBitmapUseCase.run(
                keyIconParams
            )
            val icon = if (
                iconResult is Result.Success
            ) {
                iconResult.data

            } else {
                null
            }

            UiCard(
                "$serviceValue",
                key,
                icon
            )
        }

        // Feature type 4 is also mapped to UiCard, using the same steps as type 3.
        val cards4 = poi.getFeatures(
            4
        ).map { serviceValue ->

            val keyParams = GetPoiFeatureKeyParams(
                4,
                serviceValue,
                language
            )
            val keyResult = getPoiFeatureKeyUseCase.run(
                keyParams
            )
            val key = if (
                keyResult is Result.Success
            ) {
                keyResult.data

            } else {
                ""
            }

            val keyIconParams = LoadBitmapParams(
                MasterDataBitmapSource.featureImageKey(
                    4,
                    serviceValue
                ),
                language
            )
            val iconResult = loadMasterDataBitmapUseCase.run(
                keyIconParams
            )
            val icon = if (
                iconResult is Result.Success
            ) {
                iconResult.data

            } else {
                null
            }

            UiCard(
                "$serviceValue",
                key,
                icon
            )
        }

        val productsAndServices = UiProductAndServices(
            products,
            services
        )

        // Stays empty when the promotions fetch fails or no promotion matches this POI.
        val promos = mutableListOf<UiPromo>()

        // Promotions are fetched per country, falling back to the given country code when the POI
        // address has none. A failed fetch leaves the promo list empty instead of failing the whole
        // detail.
        val promotionsResult = getPromotionsUseCase.run(
            country ?: countryCode
        )
        if (
            promotionsResult is Result.Success
        ) {
            promotionsResult.data.forEach { promotion ->
                val eess = promotion.eess
                // A promotion applies when its eess list is null or empty, meaning no POI
                // restriction, or when it contains an entry whose id equals poiId. For example,
                // with eess = [id "A"] and poiId "B", the promotion is skipped.
                if (
                    eess.isNullOrEmpty()
                    || eess.any { poiPromotion ->
                        poiPromotion.id == poiId
                    }
                ) {
                    val cod = promotion.cod
                    val name = promotion.nom
                    val legend = promotion.bleg
                    // A promotion missing cod, nom or bleg is dropped without any error; imgr,
                    // imgp, desc and ffin are passed on as they are.
                    if (
                        cod != null
                        && name != null
                        && legend != null
                    ) {
                        promos.add(
                            UiPromo(
                                cod,
                                promotion.imgr,
                                promotion.imgp,
                                name,
                                promotion.desc,
                                legend,
                                promotion.ffin
                            )
                        )
                    }
                }
            }
        }

        @Suppress("HasPlatformType")
        val discountsResult = loadDiscountsUseCase.run(
            language
        )
        // Discounts depend only on the language, not on this POI. A failed load gives an empty
        // list, so the detail is still built.
        val discounts = ArrayList<UiDiscount>(
            when (
                discountsResult
            ) {
                is Result.Success -> discountsResult.data
                else -> emptyList()
            }
        )

        // Type 3 cards come first, then type 4 cards, each group in the order its features were
        // returned.
        val cards = mutableListOf<UiCard>()
        cards.addAll(cards3)
        cards.addAll(cards4)

        // The Country is derived from the POI address alone; the countryCode parameter is used
        // only as the fallback for promotions.
        return PoiDetail.ServiceStationPoiDetail(
            poiId,
            type,
            name,
            poi.formattedAddress,
            position,
            poi.serviceHours,
            poi.phoneNumber,
            poi.email,
            productsAndServices,
            promos,
            discounts,
            cards,
            Country.getFromCountryTwoLetterCode(
                country
            )
        )
    }

    /**
     * The product list is loaded by language only, so every bottled gas point shows the same
     * products for a given language. A failed load gives an empty list rather than an error.
     */
    private suspend fun getBottledGasPointPoiDetail(
        poi: Poi,
        poiId: String,
        type: Int,
        name: String,
        position: LatLng,
        language: String
    ): PoiDetail.BottledGasStationPoiDetail {
        val products = mutableListOf<UiBottledGasProduct>()

        val productsResult = loadBottledGasProductsUseCase.run(
            language
        )
        if (
            productsResult is Result.Success
        ) {
            products.addAll(
                productsResult.data
            )
        }
        return PoiDetail.BottledGasStationPoiDetail(
            poiId,
            type,
            name,
            poi.formattedAddress,
            position,
            poi.serviceHours,
            poi.phoneNumber,
            poi.email,
            products
        )
    }

}
