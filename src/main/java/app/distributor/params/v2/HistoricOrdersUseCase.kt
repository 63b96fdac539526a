/*
 * Fetches the user's historic orders from a corporate endpoint and parses the JSON body into a
 * HistoricOrderResponse. Before returning success, it adds product names and road descriptions to
 * each order. run resolves the URL, executes the request off the calling thread and maps the HTTP
 * status to a Result. On success it gathers the product list and road types from two other lookups
 * and hands them to fillDescriptions, which changes the parsed response in place. A failed lookup
 * leaves those fields unset instead of failing the whole call.
 */
package app.distributor.params.v2

import app.analytics.TrackingTarget
import app.chat.master.BusinessMasterDataLoader
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.RoadType
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct
import com.welnevo.app.domain.entities.fuel_order.HistoricOrderResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

class HistoricOrdersUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val businessMasterDataUseCase: BusinessMasterDataLoader,
    private val getBottledGasProductsUseCase: GetBottledGasProductsUseCase
) : LocalizedUseCase<HistoricOrdersInputParams, HistoricOrderResponse>() {

    /**
     * Matching compares productCode with code and roadType with id by equality, and the inner
     * loops never break. If two products share a code, the later one's desc is the one kept. A
     * null list skips that field entirely, and an order with no match keeps whatever value it
     * already had.
     */
    fun fillDescriptions(historicOrder: HistoricOrderResponse, products: List<BottledGasProduct>?, roadTypes: List<RoadType>?) {
        // A null requestList leaves the response untouched.
        historicOrder.data.requestList?.let { historicOrderList ->
            for (order in historicOrderList) {
                if (products != null) {
                    for (product in products) {
                        if (order.productCode == product.code) {
                            order.productName = product.desc
                        }
                    }
                }
                if (roadTypes != null) {
                    for (type in roadTypes) {
                        if (order.roadType == type.id) {
                            order.roadDescription = type.name
                        }
                    }
                }
            }
        }
    }

    override suspend fun run(params: HistoricOrdersInputParams): Result<HistoricOrderResponse> {
        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.requestHistoricOrders)
        return try {
            val historicOrdersApiRequest = HistoricOrdersRequest(url, "com.example.app", "2.6.0", params.requestParams)
            val request = historicOrdersApiRequest.buildRequest()
            // The blocking client call runs on the IO dispatcher, so run can be invoked from a
            // main-thread coroutine.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }

            if (response == null) return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    // A 200 with no body becomes an error before any parsing is attempted.
                    val bodyString = response.bodyString ?: run {
                        return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    }
                    val mapper = Gson()
                    // Malformed JSON makes fromJson throw, and the outer catch turns that into a
                    // Result.Error.
                    val historicOrderResponse = mapper.fromJson(bodyString, HistoricOrderResponse::class.java)

                    // fill descriptions
                    val bottledGasProductsResult = getBottledGasProductsUseCase.run(Unit)

                    // Any non-Success result, or a null data or productList, yields null, so
                    // product names are simply not filled.
                    val bottledGasProducts = if (bottledGasProductsResult is Result.Success) {
                        bottledGasProductsResult.data.data?.productList
                    } else {
                        null
                    }

                    val country = sessionUseCase.country
                    val businessMasterDataResult = businessMasterDataUseCase.run(country)
                    // Road types come from the business master data for the session's current
                    // country and fall back to null in the same way.
                    val roadTypes = if (businessMasterDataResult is Result.Success) {
                        businessMasterDataResult.data.roadTypes
                    } else {
                        null
                    }

                    fillDescriptions(historicOrderResponse, bottledGasProducts, roadTypes)

                    Result.Success(historicOrderResponse)
                }
                // 401 and 403 are both reported as SessionExpirationException, which lets callers
                // tell them apart from other HTTP failures.
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
                else -> {
                    // Every other status, including 2xx codes other than 200, is reported as a
                    // plain IOException.
                    Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            }
        } catch (ex: Throwable) {
            // Any throwable raised in the block is wrapped instead of propagated.
            Result.Error(ex, TrackingTarget.APP)
        }
    }
}
