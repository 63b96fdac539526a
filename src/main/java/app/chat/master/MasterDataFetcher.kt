/*
 * Fetches master data from the corp-host master data endpoint and turns the HTTP outcome into a
 * Result. run builds the request from the params, runs the client call on the IO dispatcher, and
 * parses a 200 body with Gson using MasterDataDeserializer for MasterData. A 304 or 404 still
 * succeeds with a default-constructed MasterData. Other codes, a null response or a missing body
 * or content become Result.Error, and thrown errors are caught and returned the same way.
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

class MasterDataFetcher(val restClient: Client, val urlResolver: ValueResolver) : LocalizedUseCase<GetSpecificResourceParams, MasterData>() {

    override suspend fun run(params: GetSpecificResourceParams): Result<MasterData> {
        return try {
            val since = params.since
            // A null language becomes an empty string, which skips normalization below and goes
            // into the request unchanged.
            var language = params.language ?: ""
            val area = params.area

            if (language.isNotEmpty()) {
                language = normalizeLanguage(language)
            }

            val baseUrl = urlResolver.resolve(ServiceUrls.corpHosts, ApiEndpoints.masterData)
            val request = GetResourceRequest(baseUrl, since, area, language).buildRequest()
            // The blocking execute runs on Dispatchers.IO, and the coroutine resumes with its
            // result.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }

            if (response != null) {
                when (response.code) {
                    200 -> {
                        val responseData = response.getBodyString()

                        if (responseData != null) {

                            val gBuilder = GsonBuilder()
                            // The custom deserializer applies only where Gson meets MasterData
                            // inside MasterDataResponse.
                            gBuilder.registerTypeAdapter(MasterData::class.java, MasterDataDeserializer())

                            val masterDataResponse = gBuilder
                                    .create()
                                    .fromJson(responseData, MasterDataResponse::class.java)

                            if (masterDataResponse != null) {
                                val content = masterDataResponse.data?.content
                                // Success needs the parsed response, its data and its content all
                                // non-null; a null at any level gives the same Missing response
                                // error.
                                return@run  if(content != null){
                                    Result.Success(content)
                                } else {
                                    Result.Error(IOException("Missing response"), TrackingTarget.APP)
                                }
                            } else {
                                Result.Error(IOException("Missing response"), TrackingTarget.APP)
                            }
                        } else {
                            Result.Error(IOException("Missing response"), TrackingTarget.APP)
                        }
                    }

                    // A 304 and a 404 both yield a default-constructed MasterData as success, so
                    // callers see the same value for either.
                    304 -> {
                        val masterData = MasterData()

                        Result.Success(masterData)
                    }

                    404 -> {
                        val masterData = MasterData()

                        Result.Success(masterData)
                    }


                    else -> {
                        // Any other status, for example 500, gives the message HTTP status code =
                        // 500.
                        val message = "HTTP status code = ${response.code}"
                        Result.Error(IOException(message), TrackingTarget.APP)
                    }
                }
            } else {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
        } catch (ex: Throwable) {
            // Catching Throwable means failures from URL resolution, the client or Gson parsing
            // all come back as Result.Error instead of escaping run.
            Result.Error(ex, TrackingTarget.APP)
        }
    }
}
