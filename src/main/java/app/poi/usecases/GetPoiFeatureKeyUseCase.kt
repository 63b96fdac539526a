/*
 * Looks up one POI feature value in the cache. When the cache holds no feature types for the
 * normalized language, it first fills them through the features use case.
 */
package app.poi.usecases

import app.client.Client
import app.livedata.event.Result
import app.poi.state.PoiFeaturesCache

class GetPoiFeatureKeyUseCase(
    restClient: Client,
    private val localDataSource: PoiFeaturesCache,
    private val getPoiFeaturesUseCase: GetPoiFeaturesUseCase,
) :
    LocalizedUseCase<GetPoiFeatureKeyParams, String>() {

    override suspend fun run(params: GetPoiFeatureKeyParams): Result<String> {
        val language = normalizeLanguage(params.language)
        var types = localDataSource.getFeatureTypes(language)
        if (types == null) {
            var result = getPoiFeaturesUseCase.run(language)
            if (result is Result.Error) {
                return Result.Error(result.error)
            }
        }
        // The lookup uses only type and key, not language, and a missing value comes back as an
        // empty string rather than an error.
        val key = localDataSource.getFeatureValue(params.type, params.key)
        return Result.Success(key.orEmpty())
    }
}
