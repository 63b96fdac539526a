/*
 * Fetches the bottled gas product list, serving it from the shared order state when one is already
 * stored and otherwise requesting it over HTTP and storing the parsed list back into that state.
 * The run method resolves the endpoint from the corporate host list, builds a GET request with a
 * market query parameter and an app header, executes it on the IO dispatcher and parses the JSON
 * body with Gson. Failures inside the request block, including a non-200 status, become a
 * Result.Error tagged for the app tracking target.
 */
package app.distributor.params.v2

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.order.state.OrderState
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.fuel_order.BottledGasProductResponse
import com.welnevo.app.domain.entities.fuel_order.BottledGasProductResponseData
import com.google.gson.Gson
import net.rentarex.HttpUrl
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBottledGasProductsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    sessionUseCase: SessionHelper,
    private val localDataSource: OrderState
) : LocalizedUseCase<Unit, BottledGasProductResponse>() {

    override suspend fun run(params: Unit): Result<BottledGasProductResponse> {

        // A stored list skips the network entirely, and the built response mirrors a successful
        // reply (status 200, response code "200"), so callers cannot tell the two paths apart; an
        // empty stored list still counts, since only null falls through.
        localDataSource.products?.let { productList ->
            return Result.Success(
                BottledGasProductResponse(
                    status = HttpURLConnection.HTTP_OK,
                    data = BottledGasProductResponseData(
                        responseCode = HttpURLConnection.HTTP_OK.toString(),
                        productList = productList
                    )
                )
            )
        }

        // URL resolution sits outside the try block, so an exception thrown here reaches the
        // caller instead of becoming a Result.Error.
        val url = urlResolver.resolveIn(
            ServiceUrls.corpHosts,
            ApiEndpoints.gasBottledProducts
        )

        return try {
            // The market parameter follows the device's default locale language at the moment of
            // the call.
            val market = normalizeLanguage(Locale.getDefault().language)

            // Formatters set up alongside the request; this request does not use them
            val dateFormatter = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                Locale.US
            )
            val priceFormatter = NumberFormat.getInstance(Locale.US)
            val volumeFormatter = NumberFormat.getInstance(Locale.US)

            dateFormatter.timeZone = TimeZone.getTimeZone("GMT")
            with(priceFormatter) {
                minimumFractionDigits = 7
                isGroupingUsed = false
            }
            with(volumeFormatter) {
                minimumFractionDigits = 5
                maximumFractionDigits = 5
                isGroupingUsed = false
            }

            val parameters = HttpUrl.Builder().apply {
                addParam("market", market)
            }.build()

            val headers = HashMap<String, MutableList<String>>()
            val appHeader = headers["X-Welnevo-App"] ?: ArrayList()
            appHeader.add("com.example.fuelapp|2.6.0")
            headers["X-Welnevo-App"] = appHeader

            val request = Request(
                url,
                parameters.url, null,
                headers,
                Request.Method.GET,
                false, null
            )

            // The blocking execute call runs on the IO dispatcher; a null response becomes an
            // IOException, which the catch below turns into an error result.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: throw IOException("Missing response")
            // Any status other than 200, other 2xx codes such as 204 included, makes run return an
            // error at once.
            response.code.takeIf { it != HttpURLConnection.HTTP_OK }?.let { code ->
                return Result.Error(IOException("HTTP status code = $code"), TrackingTarget.APP)
            }

            val responseContentsString = response.bodyString
                ?: throw IOException("Missing response contents")
            // Storing the parsed product list lets the next call be served from the order state;
            // if the response has no data, null is stored and the next call goes to the network
            // again.
            Gson().fromJson(responseContentsString, BottledGasProductResponse::class.java).apply {
                localDataSource.products = this.data?.productList
            }.let { result ->
                Result.Success(result)
            }
        } catch (t: Throwable) {
            // Catching Throwable also maps Gson parse failures and the IOExceptions thrown above
            // to an error result.
            Result.Error(t, TrackingTarget.APP)
        }
    }

}
