/*
 * Geocodes a free-text address by sending a GET request to the maps host and returning the
 * coordinates of the first result. The URL comes from the configured hosts, and the address, a
 * fixed region and the caller's key are added as query parameters. The client call runs on the IO
 * dispatcher. Gson, with a LatLng deserializer registered, parses the body into a geocoding
 * response. An "OK" status yields the first result's location; any other status, a missing body or
 * a thrown error becomes an error result tagged for app tracking.
 */
package app.maps.geocode

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.GoogleGeocodingResponse
import com.welnevo.app.domain.entities.LatLngDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.HttpUrl
import net.rentarex.Request
import net.rentarex.RequestBody
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no mutable state of its own, only the injected client and resolver, so every run builds
 * its request and parser from scratch.
 */
class FindCoordinatesFromAddressUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver
) : LocalizedUseCase<FindCoordinatesFromAddressInputParams, LatLng>() {

    override suspend fun run(params: FindCoordinatesFromAddressInputParams): Result<LatLng> {

        // The URL is resolved outside the try, so a failure in the resolver reaches the caller
        // instead of becoming an Error result.
        val url = urlResolver(ServiceUrls.mapsHosts, ApiEndpoints.findCoordinatesFromAddress)

        return try {
            val serverFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val decimalFormat = NumberFormat.getInstance(Locale.US)
            val utcDecimalFormat = NumberFormat.getInstance(Locale.US)
            serverFormat.timeZone = TimeZone.getTimeZone("GMT")
            decimalFormat.minimumFractionDigits = 7
            decimalFormat.isGroupingUsed = false
            utcDecimalFormat.minimumFractionDigits = 5
            utcDecimalFormat.maximumFractionDigits = 5
            utcDecimalFormat.isGroupingUsed = false

            val method = Request.Method.GET
            val address = params.address
            val googleApiKey = params.googleApiKey
            val requestBody: RequestBody? = null

            val builder = HttpUrl.Builder()
            // All inputs travel in the query string built here, and the request carries no body.
            builder.addParam("address", address)
            builder.addParam("region", "es")
            builder.addParam("key", googleApiKey)

            val headerMap = HashMap<String, String>()

            val queryParams = builder.build().url
            // url, query string, body, headers, method
            val httpRequest = Request(
                    url,
                    queryParams,
                    requestBody,
                    headerMap,
                    method,
                    false,
                    null
            )
            val response = withContext(Dispatchers.IO) { restClient.execute(httpRequest) }

            // A null response and a null body both end up in the "Missing response" error at the
            // bottom.
            response?.getBodyString()?.let { responseBody ->

                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapter(LatLng::class.java, LatLngDeserializer())

                // A null parse result also maps to "Missing response", while malformed JSON throws
                // and is turned into an error by the catch below.
                gsonBuilder.create().fromJson(responseBody, GoogleGeocodingResponse::class.java)?.let { googleGeocodingResponse ->

                    when (googleGeocodingResponse.status) {
                        "OK" -> {
                            // An "OK" status can still give a null value: results = [] gives
                            // Success(null), and so does a first result with no geometry. Callers
                            // must therefore handle null inside a success.
                            Result.Success(googleGeocodingResponse.results?.let { if(it.isEmpty()) null else it[0].geometry?.location })
                        }
                        else -> Result.Error(IOException(googleGeocodingResponse.status), TrackingTarget.APP)
                    }
                } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)

            } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)

        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch so that coroutine cancellation
            // keeps propagating instead of being reported as an error result.
            throw e
        } catch (e: Throwable) {
            // Any other throwable, including a JSON parse failure, becomes an error tagged for app
            // tracking instead of propagating.
            Result.Error(e, TrackingTarget.APP)
        }

    }
}
