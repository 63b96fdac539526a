/*
 * Downloads general master data, optionally limited by a since value and a language, and maps the
 * outcome into a Result. run normalizes a non-empty language, builds the request, executes it on
 * the IO dispatcher and parses a 200 body with a custom deserializer for the MasterData part.
 */
package app.chat.master

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.MasterData
import com.welnevo.app.domain.entities.MasterDataDeserializer
import com.welnevo.app.domain.entities.MasterDataResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class MasterDataLoader(
    val restClient: Client,
    val urlResolver: ValueResolver
) : LocalizedUseCase<GetMasterDataParams, MasterData>() {

    override suspend fun run(params: GetMasterDataParams): Result<MasterData> = try {
        val since = params.since
        // A null language becomes empty and is sent as is; only non-empty values go through
        // normalizeLanguage.
        var language = params.language ?: ""

        if (language.isNotEmpty())
            language = normalizeLanguage(language)

        val request = GetMasterDataRequest(
            urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.masterData),
            since, language).buildRequest()

        val response = withContext(Dispatchers.IO) {
            restClient.execute(request)
        } ?: throw IOException("Missing response")

        // Statuses map as follows: 200 parses the body, 304 and 404 both give an empty MasterData
        // as success, and anything else, e.g. 500, throws and ends as Result.Error with the code
        // in the message.
        when (response.code) {
            200 -> response.bodyString?.let { callResponse ->
                Result.Success(
                    GsonBuilder()
                        .apply {
                            // The adapter applies to MasterData nested inside the response, and
                            // the payload is read from data.content; a null anywhere on that path
                            // is reported as a missing response.
                            registerTypeAdapter(
                                MasterData::class.java,
                                MasterDataDeserializer()
                            )
                        }
                        .create()
                        .fromJson(
                            callResponse,
                            MasterDataResponse::class.java
                        )?.data?.content ?: throw IOException("Missing response")
                )
            } ?: throw IOException("Missing response")

            304 -> Result.Success(MasterData())

            404 -> Result.Success(MasterData())

            else -> throw IOException("HTTP status code = " + response.code)
        }
    } catch (e: Throwable) {
        // Every throwable, from URL resolution to parsing, is wrapped in Result.Error rather than
        // propagated.
        Result.Error(e, TrackingTarget.APP)
    }
}
