/*
 * Loads the signed-in user's profile and marks whether that user may change their station. The
 * profile is requested with a GET that carries one app header and runs on the IO dispatcher. A
 * missing response, any non-200 status, or a missing body, parsed object or data field each ends
 * as `Result.Error`. After parsing, the fidelity-cards use case is queried with the user's
 * `pager`, and a matching card sets `isAllowedChangeStation` on the returned user. Any exception
 * thrown along the way becomes `Result.Error` with `TrackingTarget.APP`.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.cards.FidelityCardsUseCase
import app.domain.usecases.cards.GetFidelityCardsInputParams
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.authentication.UserResponse
import com.welnevo.app.domain.entities.cards.FidelityCard
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.withContext
import net.rentarex.Request
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class GetUserDataUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val getFidelityCardsUseCase: FidelityCardsUseCase
) : LocalizedUseCase<GetUserDataInputParams, User>() {

    override suspend fun run(params: GetUserDataInputParams): Result<User> {
        return try {
            val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.userProfile)
            val jsonMapper = GsonBuilder().create()
            val headers = HashMap<String, MutableList<String>>()
            // The map is created fresh just above, so the lookup finds nothing and the header ends
            // up with one value in a new list.
            var headerValues = headers[HEADER_APP_NAME]
            if (headerValues == null) {
                headerValues = ArrayList<String>()
            }
            headerValues.add(HEADER_APP_VALUE)
            headers[HEADER_APP_NAME] = headerValues
            val fetch = Request(
                url,
                "",
                null,
                headers,
                Request.Method.GET,
                false,
                null
            )
            // The blocking client call moves to the IO dispatcher, and a null response ends the
            // call with the same "Missing response" error used below.
            val result =
                withContext(Dispatchers.IO) {
                    restClient.execute(fetch)
                } ?: return Result.Error(
                IOException("Missing response"),
                TrackingTarget.APP
            )
            val code = result.code
            // Only 401 and 403 count as an expired session, so a 403 yields
            // `SessionExpirationException` with "Session expired, HTTP status code = 403". Any
            // other non-200 code, even 204 or 201, gives a plain IOException.
            if (code != 200) {
                if (code != 401 && code != 403) {
                    return Result.Error(
                        IOException("User profile error"),
                        TrackingTarget.APP
                    )
                }
                val message = "Session expired, HTTP status code = " + code
                return Result.Error(
                    SessionExpirationException(message),
                    TrackingTarget.APP
                )
            }
            val resultStr = result.bodyString
                ?: return Result.Error(
                    IOException("Missing response"),
                    TrackingTarget.APP
                )
            // Gson returns null for an empty body, which is mapped to "Missing response" here.
            // Malformed JSON throws instead and reaches the catch at the end.
            val userData: UserResponse = jsonMapper.fromJson(
                resultStr,
                UserResponse::class.java
            )
                ?: return Result.Error(
                    IOException("Missing response"),
                    TrackingTarget.APP
                )

            val user: User = userData.data
                ?: return Result.Error(
                    IOException("Missing response"),
                    TrackingTarget.APP
                )

            // A failed card lookup does not fail the profile: `isAllowedChangeStation` keeps
            // whatever value the parsed user already had.
            val fidelityCardsResult = getFidelityCardsUseCase.run(
                GetFidelityCardsInputParams(user.pager)
            )
            if (fidelityCardsResult is Result.Success) {
                val data = fidelityCardsResult.data.data
                val ptvCards = data?.ptvCards
                if (ptvCards != null) {
                    val iterator = ptvCards.iterator()
                    // The loop stops at the first matching card, so one match among many cards is
                    // enough.
                    while (iterator.hasNext()) {
                        val it: FidelityCard =
                            iterator.next()
                        // An active card that may be linked to a station lets the user change it
                        if ("S" == it.canAssociateStationFlag && "ALTA" == it.status) {
                            user.isAllowedChangeStation = true
                            break
                        }
                    }
                }
            }
            Result.Success(user)
        } catch (error: Throwable) {
            Result.Error(error, TrackingTarget.APP)
        }
    }

    companion object {
        private const val HEADER_APP_NAME = "X-Welnevo-App"
        private const val HEADER_APP_VALUE = "com.example.app|2.6.0"
    }
}
