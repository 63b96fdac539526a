/*
 * Adds a bearer token and an Accept header to each request that passes through this interceptor,
 * and may retry once with a refreshed token. intercept sends the request through addAuthHeaders,
 * then peeks at the response body and looks for an error with code 44. On that error it runs
 * RefreshJwtCoroutine under a lock on the shared client builder. That coroutine updates the
 * mutable header and calls addAuthHeaders again, and its response replaces the original.
 */
package app.network

import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class AuthInterceptor(
    private val httpClient: OkHttpClient.Builder,
    var header: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = addAuthHeaders(chain)
        // Peeking and cloning the buffer lets this code read the body as a string while the body
        // the caller receives stays unread. The !! throws if the response has no body.
        response.body!!.let { responseBody ->
            val source = responseBody.source().peek()
            source.request(Long.MAX_VALUE) // Buffer whole body.
            val readBuffer = source.buffer.clone() // Clone buffer before reading from it.
            val mediaType = responseBody.contentType()
            val newBody = readBuffer.asResponseBody(mediaType, readBuffer.size)
            val responseBodyString: String = newBody.string()
            // A body that is not a JSON object throws JSONException, which is swallowed, so the
            // original response is returned unchanged.
            try {
                val responseJsonObject = JSONObject(responseBodyString)
                val errorsJsonArray: JSONArray? =
                    if (responseJsonObject.has("errors")) responseJsonObject.getJSONArray("errors") else null
                if (errorsJsonArray != null) {
                    var jwtExpiredError = false
                    for (index in (0 until errorsJsonArray.length()).iterator()) {
                        val errorJsonObject = errorsJsonArray.getJSONObject(index)
                        // This matches only when the parsed code is the integer 44, so a string
                        // "44" would not count.
                        if (errorJsonObject.has("code") && errorJsonObject["code"] == 44) {
                            // code 44 -> expired jwt token
                            jwtExpiredError = true
                            break
                        }
                    }

                    if (jwtExpiredError) {
                        // Locking on the builder makes concurrent expired-token responses refresh
                        // one at a time.
                        synchronized(httpClient) {
                            // If the refresh gives a new response, the original is closed and the
                            // new one is returned; a null result falls back to the original
                            // response.
                            return runBlocking {
                                RefreshJwtCoroutine(this@AuthInterceptor, chain).execute()
                            }?.also { response.close() } ?: response
                        }
                    }
                }
            } catch (_: JSONException) {
            }
        }
        return response
    }

    fun addAuthHeaders(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        builder.method(originalRequest.method, originalRequest.body)

        val headerMap = mutableMapOf<String, String>()
        // The token comes from the mutable header field, which RefreshJwtCoroutine overwrites
        // before it retries.
        headerMap["Authorization"] = "Bearer ${header}"
        headerMap["Accept"] = "application/vnd.quavitro.mobile-sdk-preview+json"

        val headersTemp = Headers.Builder()
        headerMap.forEach { pair -> headersTemp.add(pair.key.trim(), pair.value.trim()) }
        val headers = headersTemp.build()

        // This replaces every header of the original request with just these two.
        builder.headers(headers)
        return chain.proceed(builder.build())
    }
}
