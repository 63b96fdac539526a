/*
 * Looks up bottled-gas distributors for a postal code and market and returns them as a Result. A
 * product id equal to the master-data value yields a 200 response with no distributor list,
 * touching neither cache nor network. Otherwise the order state acts as a cache keyed by postal
 * code, and a hit is returned as a 200 response. On a miss it sends a GET request, parses the JSON
 * body with Gson, and stores any non-null list along with the zip code. Anything thrown along the
 * way becomes a Result.Error tagged for the app.
 */
package app.distributor.params.v2

import app.livedata.event.Result
import app.client.Client
import app.resolve.ValueResolver
import net.rentarex.HttpUrl
import net.rentarex.Request
import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.order.state.OrderState
import app.poi.usecases.LocalizedUseCase
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import com.welnevo.app.domain.entities.fuel_order.DistributorResponse
import com.welnevo.app.domain.entities.fuel_order.DistributorResponseData
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GetBottledGasDistributorsUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver,
        private val masterDataValueUseCase: MasterDataTextSource,
        private val localDataSource: OrderState
) : LocalizedUseCase<BottledGasDistributorsInputParams, DistributorResponse>() {

    /**
     * Asks the master-data source for the value in the device's default language, and turns any
     * non-Success result into null. So a failed lookup can only match the product check when
     * productId is null too.
     */
    private suspend fun getResource(key: String) = masterDataValueUseCase.run(LoadValueParams(key, Locale.getDefault().language)).let { res ->
        when (res) {
            is Result.Success -> res.data
            else -> null
        }
    }

    override suspend fun run(params: BottledGasDistributorsInputParams): Result<DistributorResponse> {

        val gasProductId = getResource("cnf_producto_gas_puntoventa")

        // This match returns code 200 with a null distributor list, so callers must handle a
        // successful result that holds no list.
        if (params.productId == gasProductId) {
            val distributorData = DistributorResponseData("200", null)
            val distributorResponse = DistributorResponse(200, distributorData)
            return Result.Success(distributorResponse)
        }

        val postalCode = params.postalCode
        // A null from the cache means a miss and falls through to the network. A stored list is
        // wrapped in a built 200 response that looks like a server reply.
        localDataSource.getDistributors(postalCode)?.let {
            val filteredDistributors = it
            val distributorData = DistributorResponseData("200", filteredDistributors)
            val distributorResponse = DistributorResponse(200, distributorData)
            return Result.Success(distributorResponse)
        }

        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.gasBottledDistributors)

        return try {
            val market = params.market
            val locale = Locale.US
            val httpDataFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale)
            val dataFormat = NumberFormat.getInstance(Locale.US)
            val formatterLat = NumberFormat.getInstance(Locale.US)

            httpDataFormat.timeZone = TimeZone.getTimeZone("GMT")

            dataFormat.minimumFractionDigits = 7
            dataFormat.isGroupingUsed = false
            formatterLat.minimumFractionDigits = 5
            formatterLat.maximumFractionDigits = 5
            formatterLat.isGroupingUsed = false

            // Only market and postalCode go into the query, and the resolved endpoint URL is
            // passed to the request separately.
            val queryUrl = HttpUrl.Builder().run {
                addParam("market", market)
                addParam("postalCode", postalCode)

                build().url
            }

            // Header values are lists, so one name can carry several values, but here each name
            // gets exactly one.
            val headers = HashMap<String, MutableList<String>>()
            val appHeader = headers["X-Welnevo-App"] ?: ArrayList()
            appHeader.add("com.example.app|2.6.0")
            headers["X-Welnevo-App"] = appHeader

            val request = Request(url, queryUrl, null, headers, Request.Method.GET, false, null)

            // The blocking client call runs on the IO dispatcher so the caller's coroutine context
            // is not blocked.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            when {
                response == null -> Result.Error(IOException("Missing response"), TrackingTarget.APP)
                response.code != 200 -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                else -> {
                    val body = response.getBodyString()
                    if (body == null) {
                        Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    } else {
                        val gson = GsonBuilder().create()
                        val distributorResponse = gson.fromJson(body, DistributorResponse::class.java)

                        // Only a non-null list is cached, and that list answers the next request
                        // for the same postal code.
                        distributorResponse.data?.distributorList?.let {
                            localDataSource.putDistributors(postalCode, distributorResponse.data!!.distributorList)
                            localDataSource.setZipCode(params.postalCode)
                        }

                        Result.Success(distributorResponse)
                    }
                }
            }
        } catch (e: Throwable) {
            // Errors from JSON parsing or the client end up here as a Result.Error instead of
            // propagating to the caller.
            Result.Error(e, TrackingTarget.APP)
        }
    }
}
