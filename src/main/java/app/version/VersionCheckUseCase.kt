/*
 * Fetches version-check information from the mobile service layer by wrapping the callback-based
 * VersionCheckTask in a suspend call. The endpoint is resolved once, at construction. The shared
 * ApiConfig.current is created only when it is still unset, so a config already stored there
 * supplies the endpoint and key instead of this class's values.
 */
package app.version

import android.content.Context
import app.api.client.ApiConfig
import app.api.listener.VersionCheckTask
import app.config.ApiEndpoints
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.msl.VersionCheckingInformation
import com.welnevo.app.domain.entities.msl.VersionStatus
import kotlin.coroutines.suspendCoroutine

class VersionCheckUseCase(
    private val context: Context,
    urlResolver: ValueResolver
) : LocalizedUseCase<Unit, VersionCheckingInformation>() {

    private val endpoint: String = urlResolver.resolve(ApiEndpoints.mobileServiceLayer)
    private val apiKey: String = "YOUR_MSL_API_KEY"


    override suspend fun run(params: Unit): Result<VersionCheckingInformation> =
        suspendCoroutine { continuation ->
            val information =
                VersionCheckingInformation(VersionStatus.UNDEFINED, null, null)

            if (ApiConfig.current == null) {
                ApiConfig.current = ApiConfig(
                    endpoint,
                    apiKey
                )
            }
            val config = ApiConfig.current as ApiConfig
            val callback = VersionCheckingCallback(continuation, information)
            // Requests the "/app-config" path using the endpoint and key from the shared config,
            // not necessarily this instance's values.
            VersionCheckTask(
                context,
                "/app-config",
                config.apiKey,
                config.endpoint,
                callback
            ).execute()
        }
}
