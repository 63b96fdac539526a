package app.poi.usecases

import app.client.Client
import app.livedata.event.Result
import app.poi.state.PoiFeaturesCache
import com.welnevo.app.domain.entities.PoiFeatureKey

/**
 * Use case to get a List of the PoiFeatureType.key.
 *
 * Filters by the provided type.
 */
class GetPoiFeatureKeysUseCase(
  /**
   * REST client / Service connector
   */
  restClient: Client,

  /**
   * Local data source to store POI features locally
   */
  val localDataSource: PoiFeaturesCache,

  /**
   * Use case to get all the POI features
   */
  val getPoiFeaturesUseCase: GetPoiFeaturesUseCase
) : LocalizedUseCase<GetPoiFeatureKeysParams, List<PoiFeatureKey>>() {
  /**
   * A) Get the PoiFeatureTypes (cached or remote), as defined in [GetPoiFeaturesUseCase]
   * B) Filter by the provided type (if any)
   * C) Return the keys of the PoiFeatureTypes
   */
  public override suspend fun run(getPoiFeatureKeysParams: GetPoiFeatureKeysParams): Result<List<PoiFeatureKey>> {
    // The language is normalized before the lookup so it matches the key GetPoiFeaturesUseCase
    // uses when it fills the same cache.
    val language = normalizeLanguage(getPoiFeatureKeysParams.language)
    // In order to reuse the local data cache, we find if there is already cached data
    val cachedPoiFeatures = this.localDataSource.getFeatureTypes(language)
    // There are no cached PoiFeatureType, call the PoiFeaturesUseCase to find them.
    // Then, get the PoiFeatureKey filtered by type.
    // The call to the PoiFeaturesUseCase already saves the features in the local data source
    if (cachedPoiFeatures == null) {
      // The returned list is not used. On success this call has filled the cache, and the read
      // below depends on that.
      val result = this.getPoiFeaturesUseCase.run(language)
      // A failed fetch stops here, so the error is not turned into an empty key list.
      if (result is Result.Error) {
        return Result.Error(result.error)
      }
    }
    val types = localDataSource.getFeatureKeys(getPoiFeatureKeysParams.type)

    // When the cache has nothing for this type, the result is an empty list and still a success.
    return Result.Success(types ?: listOf())
  }
}
