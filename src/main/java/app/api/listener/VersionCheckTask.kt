/*
 * Sends a version check for the running app to a remote endpoint and passes the parsed result to a
 * VersionListener. doInBackground fills a JSON template with the package name, platform, language
 * and installed versionName. It POSTs that body with an x-api-key header and returns the response
 * text only on HTTP 200. onPostExecute then parses that text into a VersionResponse. Errors during
 * the request go to callback.onError from the background method, and parse errors from
 * onPostExecute, so onVersionInfo is called only when a 200 body parses.
 */
package app.api.listener

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import app.api.version.ApiError
import app.api.version.VersionInfo
import app.api.version.VersionResponse
import org.json.JSONException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

internal class VersionCheckTask(
    val context: Context,
    private val resourcePath: String,
    private val apiKey: String,
    private val endpoint: String,
    private val callback: VersionListener
) : AsyncTask<Void, Void, String>() {

    /**
     * Placeholder tokens in jsonFormat that doInBackground swaps for real values with
     * String.replace; VERSION is swapped last, only after the versionName lookup succeeds.
     */
    private val APP_ID = "APP_ID"
    private val PLATFORM = "PLATFORM"
    private val LANG = "LANG"
    private val VERSION = "VERSION"

    private val jsonFormat: String
        get() = "{\n" +
                "  \"appId\": \"" + APP_ID + "\",\n" +
                "  \"platform\": \"" + PLATFORM + "\",\n" +
                "  \"version\": \"" + VERSION + "\",\n" +
                "  \"lang\" : " + "\"" + LANG + "\"\n" +
                "}"

    /**
     * Sets info only when a CheckVersion object exists, taking ruleId as status plus message, and
     * storeUrl only if present. A missing ruleId or message throws JSONException, which is
     * rethrown so onPostExecute reports ERR_PARSE. For example,
     * {"CheckVersion":{"ruleId":2,"message":"m"}} gives status 2 and a null storeUrl.
     */
    private fun parseResponse(response: String): VersionResponse {
        val versionResponse = VersionResponse()
        try {
            val jObj = org.json.JSONObject(response)
            if (jObj.has("CheckVersion")) {
                val checkVersion = jObj.getJSONObject("CheckVersion")
                val info = VersionInfo()
                info.status = checkVersion.getInt("ruleId")
                info.message = checkVersion.getString("message")
                if (checkVersion.has("storeUrl"))
                    info.storeUrl = checkVersion.getString("storeUrl")
                versionResponse.info = info
            }

            if (jObj.has("AppControl")) {
                val ctl = jObj.getJSONObject("AppControl")
                val ctl2 = ctl.getString("views")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            throw e
        }
        return versionResponse
    }

    @Throws(IOException::class)
    private fun readStream(inputStream: InputStream): String {
        // Decodes with the platform default charset and reads 1024-char chunks until read returns
        // -1.
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val buffer = CharArray(1024)
        val sb = StringBuilder()

        var read = bufferedReader.read(buffer)
        while (read != -1) {
            // Appends only the chars read, so a short last chunk does not add stale buffer
            // contents.
            sb.append(buffer, 0, read)
            read = bufferedReader.read(buffer)
        }
        return sb.toString()
    }

    override fun doInBackground(vararg params: Void): String? {
        var data: String? = null
        var input: InputStream? = null
        var output = ""
        // Cleared when the version name lookup fails, which skips the request so the method
        // returns null.
        var launch = true

        //Create JSON string
        val jsonStr = jsonFormat
                .replace(APP_ID, context.packageName)
                .replace(PLATFORM, "android")
                .replace(LANG, Locale.getDefault().language)
        try {
            // NameNotFoundException here reports ERR_INVALID_PARAMETERS, and no request is made.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            data = jsonStr.replace(VERSION, version)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            callback.onError(ApiError.ERR_INVALID_PARAMETERS)
            launch = false
        }

        if (launch) {
            var connection: HttpURLConnection? = null
            try {
                val urlConnection = URL(endpoint + resourcePath).openConnection() as HttpURLConnection
                connection = urlConnection
                urlConnection.requestMethod = "POST"
                // Redirects are not followed, so a 3xx reply is handled like any other non-200
                // code.
                urlConnection.instanceFollowRedirects = false
                urlConnection.doOutput = true
                urlConnection.doInput = true

                urlConnection.setRequestProperty("Accept", "application/json")
                urlConnection.setRequestProperty("Content-Length", data!!.length.toString())
                urlConnection.setRequestProperty("x-api-key", apiKey)

                val writer = OutputStreamWriter(urlConnection.outputStream)
                writer.write(data)
                writer.flush()
                writer.close()
                // Reading responseCode after the body is written sends the request and blocks
                // until the status line arrives.
                val responseCode = urlConnection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    input = urlConnection.inputStream
                    output = readStream(input)
                    return output

                } else {
                    // Only 403 and 404 map to an error; other non-200 codes fall through to return
                    // null with no callback.
                    when (responseCode) {
                        HttpURLConnection.HTTP_FORBIDDEN -> callback.onError(ApiError.ERR_API_KEY)
                        HttpURLConnection.HTTP_NOT_FOUND -> callback.onError(ApiError.ERR_INVALID_SERVER)
                    }
                }
            } catch (e: IOException) {
                callback.onError(ApiError.ERR_CONNECTION)
                e.printStackTrace()
            } catch (e: JSONException) {
                callback.onError(ApiError.ERR_API_KEY)
                e.printStackTrace()
            } finally {
                // Runs on every path, including the early return of output, after the body has
                // already been read into a string.
                connection?.disconnect()
                if (input != null)
                    try {
                        input.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
            }
        }
        return null
    }

    /**
     * A null result means the request did not produce a 200 body, so nothing more is reported
     * here.
     */
    override fun onPostExecute(str: String?) {
        super.onPostExecute(str)
        if (str != null) {
            try {
                val versionResponse = parseResponse(str)
                callback.onVersionInfo(versionResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError(ApiError.ERR_PARSE)
            }

        }
    }


}
