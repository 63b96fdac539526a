/*
 * Loads the app's startup data for a given language by first clearing the POI, route, promotion,
 * business master data, favorites and card stores, then running the POI type, POI feature,
 * promotion and business master data loaders one after another. The stores are cleared before any
 * loader runs, so each load starts from empty stores. A failed load is only logged and never stops
 * the sequence.
 */
package app.chat.master

import app.directions.DirectionsStore
import app.domain.promotions.GetPromotionsUseCase
import app.domain.usecases.authentication.SessionHelper
import app.domain.usecases.cards.GetCardsUseCase
import app.favorites.FavoritesCache
import app.livedata.event.Result
import app.logging.Logger2
import app.masterdata.cache.BusinessMasterDataCache
import app.poi.state.MapStore
import app.poi.state.PoiFeaturesCache
import app.poi.state.PoiTypeStore
import app.poi.state.PoisInRouteRepository
import app.poi.state.PromotionStore
import app.poi.usecases.GetPoiFeaturesUseCase
import app.poi.usecases.GetPoiTypesUseCase
import app.poi.usecases.LocalizedUseCase

class GetStartDataUseCase(
  private val logger: Logger2,
  private val poiTypesLocalDataSource: PoiTypeStore,
  private val poiFeaturesLocalDataSource: PoiFeaturesCache,
  private val poiLocalDataSource: MapStore,
  private val poisInRouteLocalDataSource: PoisInRouteRepository,
  private val googleRoutesLocalDataSource: DirectionsStore,
  private val promotionsLocalDataSource: PromotionStore,
  private val getPoiTypesUseCase: GetPoiTypesUseCase,
  private val getPoiFeaturesUseCase: GetPoiFeaturesUseCase,
  private val getPromotionsUseCase: GetPromotionsUseCase,
  private val getBusinessMasterDataUseCase: BusinessMasterDataLoader,
  private val businessMasterDataLocalDataSource: BusinessMasterDataCache,
  private val favoritesPreferenceDataSource: FavoritesCache,
  private val sessionUseCase: SessionHelper,
  private val cardsUseCase: GetCardsUseCase
) : LocalizedUseCase<String, String>() {

  /**
   * Returns Success with the normalized language even when every loader reports an error, so
   * callers cannot tell from the result whether any data arrived.
   */
  override suspend fun run(language: String): Result<String> {
    logger.logDebug("Loading startup data...")

    logger.logDebug("Clearing POI local data sources")
    poiTypesLocalDataSource.clear()
    poiFeaturesLocalDataSource.clear()
    poiLocalDataSource.clear()
    poisInRouteLocalDataSource.clear()
    googleRoutesLocalDataSource.clear()
    promotionsLocalDataSource.clear()
    businessMasterDataLocalDataSource.clear()
    favoritesPreferenceDataSource.clear()
    // Favorites and cards are cleared here, but nothing in this method reloads them.
    cardsUseCase.localDataSource.clear()

    val languageNormalized = normalizeLanguage(language)
    val country = sessionUseCase.getCountry()

    logger.logDebug("Loading POI types")
    // The result is used only to choose a log message, and the next load runs either way.
    when (getPoiTypesUseCase.run(languageNormalized)) {
      is Result.Error -> logger.logDebug("POI types load failed")
      else -> logger.logDebug("POI types loaded")
    }

    logger.logDebug("Loading POI features")
    when (getPoiFeaturesUseCase.run(languageNormalized)) {
      is Result.Error -> logger.logDebug("POI features load failed")
      else -> logger.logDebug("POI features loaded")
    }

    logger.logDebug("Loading promotions")
    // Promotions read the country from the session again and take its two-letter code, while the
    // business master data loader below gets the country value read earlier.
    when (getPromotionsUseCase.run(sessionUseCase.getCountry().toTwoLetterCode())) {
      is Result.Error -> logger.logDebug("Promotions load failed")
      else -> logger.logDebug("Promotions loaded")
    }

    logger.logDebug("Loading business master data")
    when (getBusinessMasterDataUseCase.run(country)) {
      is Result.Error -> logger.logDebug("business master data load failed")
      else -> logger.logDebug("business master data loaded")
    }

    logger.logDebug("Startup data load completed")
    return Result.Success(languageNormalized)
  }

}
