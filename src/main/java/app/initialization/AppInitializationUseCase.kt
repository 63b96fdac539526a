/*
 * Runs app startup as three steps in a fixed order: it fetches start data, makes sure the
 * biometric authenticator exists, then checks for an existing user session. An error at any step
 * is returned at once, and the later steps do not run. The callback-based DiscoveryClient is
 * wrapped in suspendCoroutine: AppInitializationListener receives the continuation and this use
 * case, so run stays suspended until a Boolean arrives. basicDataToken is shared state: the
 * start-data step writes it, and every later Success result reads it.
 */
package app.initialization

import android.content.Context
import app.analytics.TrackingTarget
import app.auth.biometric.BiometricAuthenticator
import app.auth.config.DiscoveryInput
import app.auth.config.DiscoveryInput.DiscoveryType
import app.chat.master.GetStartDataUseCase
import app.config.ApiEndpoints
import app.config.AppConfig
import app.config.BrandTarget
import app.config.ServiceUrls
import app.domain.usecases.authentication.InitialLoginCheckUseCase
import app.domain.usecases.authentication.SessionCheckStatus
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result as UseCaseResult
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import auth.client.DiscoveryClient
import com.welnevo.app.domain.entities.initialization.AppInitializationUseCaseResult
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * context is used only to build the DiscoveryClient. continuousAuthenticationManager is public, so
 * code outside this class, such as the listener that gets this use case, can reach the
 * authenticator.
 */
class AppInitializationUseCase(
    private val urlResolver: ValueResolver,
    private val basicDataInitializer: GetStartDataUseCase,
    private val userSessionChecker: InitialLoginCheckUseCase,
    countryAccessor: SessionHelper,
    @JvmField val continuousAuthenticationManager: BiometricAuthenticator,
    private val context: Context,
) : LocalizedUseCase<
    AppInitializationUseCaseInputParameters,
    AppInitializationUseCaseResult
    >() {

    // Holds the token from the last successful start-data call. It is sent back to
    // basicDataInitializer on the next run, so the instance keeps this value across runs.
    private var basicDataToken = ""

    // Turns the session status into a result: checkFinished gives Success with the current token,
    // and expectedSessionNotFound gives ExpectedSessionExpired. Errors keep their original error
    // and errorType.
    private suspend fun checkExistingSession(): UseCaseResult<AppInitializationUseCaseResult> =
        when (val result = userSessionChecker.run(Unit)) {
            is UseCaseResult.Success -> {
                // This when is used as an expression, so it must cover every SessionCheckStatus
                // value.
                when (result.data) {
                    SessionCheckStatus.checkFinished ->
                        UseCaseResult.Success(AppInitializationUseCaseResult.Success(basicDataToken))
                    SessionCheckStatus.expectedSessionNotFound ->
                        UseCaseResult.Success(AppInitializationUseCaseResult.ExpectedSessionExpired(Unit))
                }
            }
            is UseCaseResult.Error -> {
                UseCaseResult.Error(result.error, result.errorType)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    // On Success, data is both the new token and the payload of the result.
    private suspend fun executeBasicDataInitialization(): UseCaseResult<AppInitializationUseCaseResult> = when (
        val result = basicDataInitializer.run(basicDataToken)
    ) {
        is UseCaseResult.Success -> {
            // The token is stored before returning, so the later session check and run's final
            // Success use this run's token, not the previous one.
            basicDataToken = result.data

            UseCaseResult.Success(AppInitializationUseCaseResult.Success(result.data))
        }
        is UseCaseResult.Error -> {
            UseCaseResult.Error(result.error, result.errorType)
        }
        else -> throw NoWhenBranchMatchedException()
    }

    override suspend fun run(input: AppInitializationUseCaseInputParameters): UseCaseResult<AppInitializationUseCaseResult> = when (
        val basicDataResult = executeBasicDataInitialization()
    ) {
        is UseCaseResult.Error -> {
            // A start-data failure returns before SDK setup, so neither discovery nor the session
            // check runs.
            UseCaseResult.Error(basicDataResult.error, basicDataResult.errorType)
        }
        is UseCaseResult.Success -> {
            // Without an existing authenticator, the listener resumes once discovery has finished.
            val setupSdkResult = suspendCoroutine<Boolean> { continuation ->
                val sdkInitialized: Boolean

                // With an authenticator already in place, the coroutine resumes at once with true,
                // so repeated runs skip discovery.
                if (continuousAuthenticationManager.authenticator != null) {
                    sdkInitialized = true

                    continuation.resume(sdkInitialized)
                } else {
                    // The discovery URL is the continuous-authentication issuer endpoint, resolved
                    // against the auth hosts.
                    val discoveryUrl = urlResolver.resolveIn(
                        ServiceUrls.authHosts,
                        ApiEndpoints.continuousAuthenticationIssuer,
                    )

                    val brand = AppConfig.DefaultsHolder.brand()
                    // Primary and secondary brands share one client ID, and every other brand uses
                    // the second one.
                    val clientId = if (brand == BrandTarget.primary || brand == BrandTarget.secondary) {
                        "CLIENT_ID_PLACEHOLDER_A"
                    } else {
                        "CLIENT_ID_PLACEHOLDER_B"
                    }

                    // Both brand groups share the same redirect URI.
                    val redirectBrand = AppConfig.DefaultsHolder.brand()
                    val redirectUri = if (redirectBrand == BrandTarget.primary || redirectBrand == BrandTarget.secondary) {
                        "com.example.auth://openid"
                    } else {
                        "com.example.auth://openid"
                    }

                    // Inside with, this is the DiscoveryInput, so the use case must be named as
                    // this@AppInitializationUseCase.
                    with(DiscoveryInput(DiscoveryType.issuerURL, discoveryUrl, clientId, redirectUri)) {
                        // A suspendCoroutine continuation may be resumed only once; a second
                        // resume throws IllegalStateException.
                        val appAuthInitialization = AppInitializationListener(
                            continuation,
                            this@AppInitializationUseCase,
                        )

                        // Starts discovery. The coroutine remains suspended until the listener
                        // resumes the continuation.
                        DiscoveryClient(
                            this,
                            context,
                            appAuthInitialization,
                        ).configAuthentication()
                    }
                }
            }

            // false becomes an IOException tagged with TrackingTarget.APP, and the session check
            // is skipped.
            if (!setupSdkResult) {
                UseCaseResult.Error(
                    IOException("Unable to initialize authorization SDK"),
                    TrackingTarget.APP,
                )
            } else {
                when (val result = checkExistingSession()) {
                    is UseCaseResult.Success -> {
                        when (result.data) {
                            is AppInitializationUseCaseResult.ExpectedSessionExpired -> {
                                // The expired result is built here with no argument, while
                                // checkExistingSession passes Unit.
                                UseCaseResult.Success(AppInitializationUseCaseResult.ExpectedSessionExpired())
                            }
                            is AppInitializationUseCaseResult.Success -> {
                                // basicDataToken here is the value stored when this run's
                                // start-data call succeeded.
                                UseCaseResult.Success(
                                    AppInitializationUseCaseResult.Success(basicDataToken),
                                )
                            }
                        }
                    }
                    is UseCaseResult.Error -> {
                        // Session-check errors reach the caller with their original error and
                        // errorType.
                        UseCaseResult.Error(result.error, result.errorType)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
