/*
 * Sends a user-data change as one HTTP call and reports the outcome as a Result. The URL comes
 * from ServiceUrls.corpHosts plus ApiEndpoints.changeUserData. FullNewUserRequest builds the
 * request, and the call runs on the IO dispatcher. The status code then selects success, session
 * expiry or a general error, and any other throwable becomes Result.Error too.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.livedata.event.Result
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.ChangeUserDataResult
import com.welnevo.app.domain.entities.authentication.FullNewUserData
import com.welnevo.app.network.SessionExpirationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Sends the new user data and returns success or failure as a Result. Only cancellation is thrown.
 */
class ChangeUserDataUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver
) : LocalizedUseCase<FullNewUserData, ChangeUserDataResult>() {

    override suspend fun run(
        newUserData: FullNewUserData
    ): Result<ChangeUserDataResult> {

        return try {
            // URL resolution sits inside the try, so a failure here becomes Result.Error rather
            // than escaping to the caller.
            val finalUrl = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.changeUserData)
            val request = FullNewUserRequest(
                finalUrl,
                newUserData,
                "com.example.app",
                "2.6.0"
                ).buildRequest()
            // The blocking execute runs on Dispatchers.IO. A null response skips the let block and
            // reaches the trailing elvis, which yields "Missing response".
            withContext(Dispatchers.IO) {
                return@withContext restClient.execute(request)
            }?.let {
                // Both 200 and 201 count as success. Any other code outside 401 and 403, for
                // example 204 or 500, falls to the generic "User change error".
                return@let when (it.code) {
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_CREATED -> {
                        Result.Success(
                            ChangeUserDataResult(true, null)
                        )
                    }
                    HttpURLConnection.HTTP_FORBIDDEN,
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // The status code is appended to the message, so a 403 gives "Session
                        // expired, HTTP status code = 403".
                        Result.Error(SessionExpirationException("Session expired, HTTP status code = ".plus(it.code)), TrackingTarget.APP)
                    }
                    else -> {
                        Result.Error(IOException("User change error"), TrackingTarget.APP)
                    }
                }
            } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
        } catch (e: CancellationException) {
            // This catch must stay before the Throwable catch. Otherwise coroutine cancellation
            // would be swallowed and returned as an error result instead of propagating.
            throw e
        } catch (t: Throwable) {
            Result.Error(t, TrackingTarget.APP)
        }
    }
}
