/*
 * Sends a change to a user's basic profile to a resolved corporate host and maps the reply to a
 * Result. The URL is resolved and a request is built and run on the IO dispatcher. The HTTP code
 * then picks the branch: 200 or 201 parse the JSON body and check both its status and its data
 * code, 401 or 403 mean an expired session, and anything else is a generic failure. Every failure
 * becomes a Result.Error with a tracking target, and only coroutine cancellation escapes as an
 * exception.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.livedata.event.Result
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.ChangeUserBasicData
import com.welnevo.app.domain.entities.authentication.UserBasicChangedDataResponse
import com.welnevo.app.domain.usecases.authentication.ChangeUserDataException
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Class to change user basic data.
 *
 * @property restClient The REST client.
 * @property urlResolver The value resolver.
 */
class ChangeUserBasicDataUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver
) : LocalizedUseCase<ChangeUserBasicData, UserBasicChangedDataResponse>() {

    /**
     * Runs the use case.
     *
     * @param data The user data to change.
     * @return The changed user basic data.
     */
    override suspend fun run(data: ChangeUserBasicData): Result<UserBasicChangedDataResponse> {
        return try {
            val url =
                urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.changeUserBasicData)

            val request = ChangeUserRequest(
                url,
                data,
                "com.example.app",
                "2.6.0"
            ).buildRequest()

            // The network call runs on the IO dispatcher rather than the caller's. A null response
            // is reported as a missing-response IOException.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (response.code) {
                200, 201 -> {
                    val body = response.bodyString
                        ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)
                    val json = GsonBuilder().create()
                        .fromJson(body, UserBasicChangedDataResponse::class.java)
                        ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

                    // A missing data block or code becomes "-1", which falls through to
                    // unknownServerError. Success needs status 200 and code "11" together. For
                    // example, status 200 with code "5" maps to emailAlreadyExists tracked as
                    // USER, while status 500 with code "11" maps to unknownServerError tracked as
                    // APP.
                    val collectiveResponseCode = json.data?.codest ?: "-1"
                    if (json.status != 200 || collectiveResponseCode != "11") {
                        val type: RegisterErrorType
                        type = when (collectiveResponseCode) {
                            "12" -> RegisterErrorType.badRequest
                            "5" -> RegisterErrorType.emailAlreadyExists
                            "9" -> RegisterErrorType.systemError
                            "2" -> RegisterErrorType.badEmailFormat
                            else -> RegisterErrorType.unknownServerError //We fallback to an unknown server error
                        }
                        // E-mail errors are attributed to the user, everything else to the app
                        val errorType = when (collectiveResponseCode) {
                            "5", "2" -> TrackingTarget.USER
                            else -> TrackingTarget.APP
                        }
                        // The server's description, which may be null, travels with the mapped
                        // error type.
                        return Result.Error(
                            ChangeUserDataException(type, json.data?.desc),
                            errorType
                        )
                    }

                    Result.Success(json)
                }

                // Authorization failures are reported as a SessionExpirationException that carries
                // the HTTP code. This keeps them distinct from the generic IOException in the
                // branch below.
                401, 403 -> Result.Error(
                    SessionExpirationException("Session expired, HTTP status code = ${response.code}"),
                    TrackingTarget.APP
                )

                else -> Result.Error(IOException("User change error"), TrackingTarget.APP)
            }
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the Throwable catch
            // below would turn a cancelled job into an error Result.
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other throwable, including from URL resolution, request building or JSON parsing, ends
            // as an APP-attributed error instead of propagating.
            Result.Error(throwable, TrackingTarget.APP)
        }
    }

}
