/*
 * Gets a new visitor JWT from the stored secret and replays the intercepted request with it.
 * Without a stored secret, it notifies the SDK's token listener and returns null, so
 * AuthInterceptor keeps the original response. Otherwise it stores the fetched token in the
 * interceptor header and in secure preferences, then calls addAuthHeaders again.
 */
package app.network

import app.prefs.SecuredPreferences
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.JWTOption
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Interceptor
import okhttp3.Response

internal class RefreshJwtCoroutine(
    private val authInterceptor: AuthInterceptor,
    private val chain: Interceptor.Chain
) {

    suspend fun execute(): Response? {
        val jwtSecret =
            SecuredPreferences.getPreference("jwtSecret", "")
        if (jwtSecret.isEmpty()) {
            QuaviTroManager.jwtTokenListener?.execute()
            return null
        }

        // If getVisitorToken returns null, the header is left unchanged and the retry reuses the
        // old token.
        val getVisitorTokenJob = GlobalScope.async {
            GraphQLService.getVisitorToken(JWTOption.Secret(jwtSecret))?.let { newJwtToken ->
                authInterceptor.header = newJwtToken
                SecuredPreferences.putPreference(
                    "visitorJwtToken",
                    newJwtToken
                )
            }
        }
        getVisitorTokenJob.await()

        //retry
        return authInterceptor.addAuthHeaders(chain)
    }
}
