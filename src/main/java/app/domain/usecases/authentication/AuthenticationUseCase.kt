/*
 * Logs a user in by running the profile use case, then the user-data lookup for the given country,
 * storing the user in the session store and then requesting privacy-policy consent info. A
 * non-success from either of the first two steps returns a generic login error. Exceptions are
 * also turned into errors, except cancellation.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.poi.usecases.LocalizedUseCase
import app.legal.collectives.ConsentType
import app.legal.collectives.GetConsentInfoInputParams
import app.legal.collectives.GetConsentInfoUseCase
import app.livedata.event.Result
import app.registration2.SessionStore
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.app.domain.entities.authentication.User
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthenticationUseCase(
    private val userProfileUseCase: UserProfileUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val sessionDataSource: SessionStore,
    private val getConsentInfoUseCase: GetConsentInfoUseCase,
    private val logOutExecutor: SessionLogOutUseCase
) : LocalizedUseCase<AuthenticationParams, User>() {

    /**
     * Resumes at once with an IOException error tagged for app tracking.
     */
    suspend fun loginFailed(): Result<User> = suspendCoroutine { continuation ->
        continuation.resume(Result.Error(IOException("Login failed"), TrackingTarget.APP))
    }

    override suspend fun run(params: AuthenticationParams): Result<User> {

        return try {
            val userProfileResult = userProfileUseCase.run(Unit)
            if (userProfileResult !is Result.Success) return loginFailed()

            val country: Country = params.country
            val userDataResult = getUserDataUseCase.run(GetUserDataInputParams(country))
            if (userDataResult !is Result.Success) return loginFailed()

            val user = userDataResult.data
            // The user is stored before the consent call, so if that call throws, the session
            // still holds the user while the caller gets an error.
            sessionDataSource.setUser(user)
            val language = Locale.getDefault().language

            // The returned result is ignored, so a failed consent lookup still yields success
            // unless it throws.
            getConsentInfoUseCase.run(
                GetConsentInfoInputParams(
                    ConsentType.POLICY_PRIVACY,
                    language
                )
            )

            Result.Success(user)

        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the Throwable catch below
            // would otherwise turn it into an error.
            throw exception
        } catch (exception: Throwable) {
            Result.Error(
                exception,
                TrackingTarget.APP
            )
        }
    }
}
