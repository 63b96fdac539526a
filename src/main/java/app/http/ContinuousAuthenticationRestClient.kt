/*
 * Wraps another HttpClient and, when the AuthGateway reports itself available and the request
 * targets one of two fixed hosts, adds a Bearer Authorization header built from a user token
 * fetched from the gateway. All other requests, including a null one, go straight to the wrapped
 * client. Cookie clearing is delegated unchanged. Each response on the guarded path, real or
 * synthetic, is handed to the gateway's validateResponse.
 */
package app.http

import android.content.Context
import android.net.Uri
import app.client.Client.ClearCallback
import app.auth.biometric.AuthGateway
import kotlinx.coroutines.runBlocking
import net.rentarex.Request
import net.sydalor.Response

class ContinuousAuthenticationRestClient(private val wrappedClient: HttpClient, private val continuousAuthenticationSupporter: AuthGateway, private val context: Context): HttpClient {
    override fun clearCookies(callback: ClearCallback?) {
        wrappedClient.clearCookies(callback)
    }

    override fun execute(request: Request?): Response? {
        // A null request has no URL to inspect, so it is forwarded unchanged.
        if (request == null) {
            return wrappedClient.execute(request)
        }

        val urls = listOf (
            "api-pre.example",
            "api.example"
        )

        return with(request.url) {
            val host = Uri.parse(this).host
            // The host must equal a listed name exactly, so a subdomain such as x.api.example does
            // not match.
            if (this@ContinuousAuthenticationRestClient.continuousAuthenticationSupporter.isAvailable() && urls.contains(host)) {
                var userToken: String? = null
                var authToken: String? = null

                // runBlocking holds the calling thread until both token fetches finish.
                runBlocking {
                    userToken = continuousAuthenticationSupporter.fetchUserToken(context)
                    authToken = continuousAuthenticationSupporter.fetchAuthToken(context)
                }

                val token = userToken
                val response = if (token == null) {
                    // without a user token the request is not sent and is answered as unauthorized
                    Response(null, 401, ByteArray(0), null, null)
                } else {
                    "Bearer $token".let { bearerToken ->
                        (request.headers ?: HashMap()).let { headers ->
                            request.headers = headers
                            // An existing Authorization list is kept and the bearer value is
                            // appended, so a request that already has that header ends up with two
                            // values.
                            val auth = (headers["Authorization"] ?: ArrayList()).apply {
                                add(bearerToken)
                            }
                            headers["Authorization"] = auth
                        }
                    }

                    // execute request after adding bearer auth header
                    wrappedClient.execute(request)
                }

                // Validation is skipped only when the wrapped client returns null.
                response?.let {
                    continuousAuthenticationSupporter.validateResponse(it)
                }

                response
            } else {
                wrappedClient.execute(request)
            }
        }
    }

}
