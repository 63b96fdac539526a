/*
 * Sends a GET to the ApiEndpoints.login endpoint under ServiceUrls.corpHosts and reports only
 * whether it answered 200. The session store is cleared first, then the request carrying the
 * X-Welnevo-App header runs on the IO dispatcher. The status code is mapped to a UserProfileResult
 * or to an IOException wrapped in Result.Error, and the response body is never read.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.http.HttpClient
import app.livedata.event.Result
import app.registration2.SessionStore
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.UserProfileResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class UserProfileUseCase(
    val restClient: HttpClient,
    val urlResolver: ValueResolver,
    val sessionDataSource: SessionStore
) : LocalizedUseCase<Unit, UserProfileResult>() {

    override suspend fun run(
        params: Unit
    ): Result<UserProfileResult> {

        return try {
            val baseUrl = ServiceUrls.corpHosts
            val finalUrl = urlResolver.resolveIn(baseUrl, ApiEndpoints.login)
            // Clearing happens before the request is built or sent. The session stays cleared
            // whatever the request later returns or throws, but not if resolveIn has already
            // thrown.
            sessionDataSource.clear()

            // Formatters are configured but not used by this request.
            val rfc1036 = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val numberFormat4Longitude = NumberFormat.getInstance(Locale.US)
            val numberFormat5Latitude = NumberFormat.getInstance(Locale.US)
            rfc1036.timeZone = TimeZone.getTimeZone("GMT")
            numberFormat4Longitude.minimumFractionDigits = 7
            numberFormat4Longitude.isGroupingUsed = false
            numberFormat5Latitude.minimumFractionDigits = 5
            numberFormat5Latitude.maximumFractionDigits = 5
            numberFormat5Latitude.isGroupingUsed = false

            // The request is a GET whose only header is X-Welnevo-App, with its value in a
            // one-element list.
            val request = Request(
                finalUrl,
                "",
                null,
                hashMapOf(
                    "X-Welnevo-App" to mutableListOf("com.example.app|2.6.0")
                ),
                Request.Method.GET,
                false,
                null
            )

            withContext(Dispatchers.IO) {
                return@withContext this@UserProfileUseCase.restClient.execute(request)
            }?.let {
                // Only 200 succeeds, and 401 gets its own "Unauthorized" message. Any other code,
                // for example 403 or 500, becomes "Communications error".
                return@let when (it.code) {
                    HttpURLConnection.HTTP_OK -> {
                        Result.Success(
                            UserProfileResult(true, null)
                        )
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        Result.Error(IOException("Unauthorized"), TrackingTarget.APP)
                    }
                    else -> {
                        Result.Error(IOException("Communications error"), TrackingTarget.APP)
                    }
                }
            } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
        } catch (t: Throwable) {
            // Exceptions from URL resolution, clearing the session or executing the request all
            // end up here as an error result.
            Result.Error(t, TrackingTarget.APP)
        }
    }
}
