/*
 * Fetches the service stations for a country, province and town from an endpoint resolved from the
 * corporate hosts, and parses the JSON body into a PTVStationsInfoResponse. Only a 200 reply with
 * a body succeeds, 401 and 403 map to SessionExpirationException, and any other failure except
 * cancellation becomes a Result.Error. Fetching never reads or writes the cards cache. setMineTro
 * is the only member that touches the cache, and the two calls can be made in any order.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.cards.CardsCache
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.PTVStationsInfoResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class GetPTVServiceStationsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val cardsLocalDataSource: CardsCache,
) : LocalizedUseCase<GetPTVServiceStationsInputParams, PTVStationsInfoResponse>() {

    override suspend fun run(
        params: GetPTVServiceStationsInputParams
    ): Result<PTVStationsInfoResponse> {
        // Resolved before the try, so an exception from the resolver reaches the caller rather
        // than becoming an error result.
        val url = urlResolver.getUrl(
            ServiceUrls.corpHosts,
            ApiEndpoints.ptvServiceStations
        )
        try {
            // The location parts are passed through as given, along with fixed app identifier and
            // version strings.
            val request = LocationRequest2(
                url,
                params.country,
                params.province,
                params.town,
                "com.example.app",
                "2.6.0"
            ).buildRequest()

            // The client call runs on the IO dispatcher, not on the caller's thread.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }
            return when {
                response == null -> Result.Error(IOException("Missing response"), TrackingTarget.APP)
                response.code != 200 -> {
                    when (response.code) {
                        401, 403 -> Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                        else -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                    }
                }
                else -> {
                    val bodyString = response.bodyString
                    when {
                        bodyString == null -> Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        else -> {
                            // Malformed JSON throws from Gson and is returned as an error by the
                            // Throwable catch.
                            val stationsInfo = Gson().fromJson<PTVStationsInfoResponse>(
                                bodyString,
                                PTVStationsInfoResponse::class.java
                            )
                            Result.Success(stationsInfo)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not swallowed by the catch below.
            throw e
        } catch (e: Throwable) {
            return Result.Error(e, TrackingTarget.APP)
        }
    }

    /** Keeps the station chosen as usual station, for the confirmation screen. */
    fun setMineTro(serviceStation: com.welnevo.app.domain.entities.cards.ServiceStation) = cardsLocalDataSource.setServiceStation(serviceStation)
}
