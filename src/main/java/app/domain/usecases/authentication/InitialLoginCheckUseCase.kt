/*
 * Checks at startup whether a stored session is still usable and, if so, starts authentication. A
 * user marked as logged in but with no stored token gets `expectedSessionNotFound`. Otherwise, if
 * the gateway is available, authentication runs for the current country. Every path clears the
 * logged status before returning.
 */
package app.domain.usecases.authentication

import android.content.Context
import app.auth.biometric.AuthGateway
import app.auth.biometric.BiometricAuthenticator
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase

class InitialLoginCheckUseCase(
    private val userLoggedStatusChecked: StatusExtensionStore,

    private val continuousAuthenticationLoggedStatusChecker : AuthGateway,

    private val userInformationInitializer: AuthenticationUseCase,
    private val countryAccessor: SessionHelper,
    private val continuousAuthenticationManager: BiometricAuthenticator,
    private val context: Context

) : LocalizedUseCase<kotlin.Unit, SessionCheckStatus>() {

    fun resetLoggedStatus() {
        userLoggedStatusChecked.setStatusExtension(false)
    }

    override suspend fun run(input: kotlin.Unit): Result<SessionCheckStatus> {
        var status = SessionCheckStatus.checkFinished

        // A logged user without a stored token means the session was lost
        if (userLoggedStatusChecked.isLoggedStatus(false)) {
            val userTokenIfAuthorized =
                continuousAuthenticationManager.fetchUserToken(context)
            if (userTokenIfAuthorized == null) {
                resetLoggedStatus()
                return Result.Success(SessionCheckStatus.expectedSessionNotFound)
            }
        }

        // When the gateway is unavailable, authentication is skipped and `checkFinished` is
        // returned.
        if (!continuousAuthenticationLoggedStatusChecker.isAvailable()) {
            resetLoggedStatus()
            return Result.Success(status)
        }

        // The logged flag is cleared before authentication, so it stays false if authentication
        // does not set it again.
        resetLoggedStatus()

        // The authentication result is not inspected, so this path reports `checkFinished`
        // whatever that run returns.
        this.userInformationInitializer.run(
            AuthenticationParams(
                this.countryAccessor.getCountry()
            )
        )

        return Result.Success(status)
    }
}
