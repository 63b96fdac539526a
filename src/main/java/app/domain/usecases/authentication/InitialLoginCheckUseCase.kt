package app.domain.usecases.authentication

import android.content.Context
import app.auth.biometric.AuthGateway
import app.auth.biometric.BiometricAuthenticator
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase

class InitialLoginCheckUseCase(
    private val userLoggedStatusChecked: UserLoggedStatusChecked,

    private val continuousAuthenticationLoggedStatusChecker : AuthGateway,

    private val userInformationInitializer: UserInformationInitializer,
    private val countryAccessor: UserCountryAccessor,
    private val continuousAuthenticationManager: BiometricAuthenticator,
    private val context: Context

) : LocalizedUseCase<kotlin.Unit, InitialLoginStatus>() {

    fun resetLoggedStatus() {
        userLoggedStatusChecked.setStatusExtension(userAuthenticated = false)
    }

    /**
     * Every path clears the logged status. Only a logged user with no stored token yields
     * expectedSessionNotFound; all other paths yield checkFinished.
     */
    override suspend fun run(input: kotlin.Unit): Result<InitialLoginStatus> {
        var status = InitialLoginStatus.checkFinished

        // A logged user without a stored token means the session was lost
        if (userLoggedStatusChecked.isLoggedStatus(must = false)) {
            val userTokenIfAuthorized =
                continuousAuthenticationManager.fetchUserToken(context)
            if (userTokenIfAuthorized == null) {
                resetLoggedStatus()
                return Result.Success(InitialLoginStatus.expectedSessionNotFound)
            }
        }

        // When the gateway is unavailable, user information is never initialized.
        if (!continuousAuthenticationLoggedStatusChecker.isAvailable()) {
            resetLoggedStatus()
            return Result.Success(status)
        }

        // The flag is cleared before initialization, so it is already false while the initializer
        // runs.
        resetLoggedStatus()

        this.userInformationInitializer.run(
            AuthenticationParams(
                this.countryAccessor.getCountry()
            )
        )

        return Result.Success(status)
    }
}
