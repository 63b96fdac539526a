/*
 * Looks up the duplicate copy of an archived bill and turns it into a link on the fixed-duplicate
 * endpoint. run sends a GET with the document, repository and SAP-system ids as query parameters
 * plus an app-identity header. It parses the reply, takes the first document in its list and
 * passes that document's id and file URL to createDuplicateFixed, which builds the final link.
 * createDuplicateFixed makes no network call and can be called directly when the id and URL are
 * already known. Failures inside run's try block are returned as Result.Error rather than thrown.
 */
package app.domain.bills.download

import android.util.Base64
import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.bills.DuplicateFixed
import com.welnevo.app.domain.entities.bills.DuplicateResponse
import com.welnevo.app.network.SessionExpirationException
import com.welnevo.welnevo.BuildConfig
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import java.io.IOException
import java.net.URLEncoder
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class GetDuplicateUrlUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver
) : LocalizedUseCase<GetDuplicateUrlInputParams, DuplicateFixed>() {

    /**
     * The file URL is Base64-encoded from its UTF-8 bytes with NO_WRAP, so no line breaks enter
     * the query, then URL-encoded, so '+', '/' and '=' reach the server as sent. For example, id
     * "7" and URL "abc" give "<fixedDuplicateUrl>/7?url=YWJj&tipo=D".
     * This always returns Result.Success.
     */
    fun createDuplicateFixed(duplicateId: String, duplicateURL: String): Result<DuplicateFixed> =
        Result.Success(
            DuplicateFixed(
                duplicateId, "${
                    urlResolver.resolveIn(
                        ServiceUrls.corpHosts,
                        ApiEndpoints.fixedDuplicateUrl
                    )
                }/$duplicateId?url=${
                    URLEncoder.encode(
                        Base64.encodeToString(
                            duplicateURL.toByteArray(),
                            Base64.NO_WRAP
                        ),
                        "UTF-8"
                    )
                }&tipo=D"
            )
        )

    /**
     * On a 200 reply with a usable first document, this returns whatever createDuplicateFixed
     * builds; every other path returns Result.Error.
     */
    override suspend fun run(params: GetDuplicateUrlInputParams): Result<DuplicateFixed> {
        // This is resolved outside the try block, so an exception from resolveIn propagates to the
        // caller instead of becoming Result.Error.
        val urlApi = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.duplicateBills)
        return try {
            val documentId = params.documentId
            val repositoryId = params.repositoryId
            val sapSystem = params.sapSystem

            val pattern = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
            val formatter = SimpleDateFormat(pattern, Locale.US)
            val expires: NumberFormat = NumberFormat.getInstance(Locale.US)
            val timeStamp: NumberFormat = NumberFormat.getInstance(Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("GMT")

            expires.minimumFractionDigits = 7
            expires.isGroupingUsed = false

            timeStamp.minimumFractionDigits = 5
            timeStamp.maximumFractionDigits = 5
            timeStamp.isGroupingUsed = false

            // The three ids from the params are appended to the resolved endpoint as they are,
            // with the GET method and a single custom header.
            val request = Request(
                "$urlApi" + "?id_doc_archivado=$documentId&id_repositorio=$repositoryId&sistema_sap=$sapSystem",
                "",
                null,
                HashMap<String, MutableList<String>>().apply {
                    // The map is new and empty, so get returns null here, and the header ends up
                    // with exactly one value of the form "<application id>|<version name>".
                    val apiIdHeader = get("X-Welnevo-App") ?: ArrayList()
                    apiIdHeader.add("${BuildConfig.APPLICATION_ID}|${BuildConfig.VERSION_NAME}")
                    put("X-Welnevo-App", apiIdHeader)
                },
                Request.Method.GET,
                false,
                null
            )

            // The blocking execute call runs on the IO dispatcher, keeping it off the caller's
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            if (response != null) {
                when (response.code) {
                    200 -> {
                        val body = response.getBodyString()
                        if (body != null) {
                            val json = GsonBuilder().create().fromJson(body, DuplicateResponse::class.java)

                            val documentList = json.documentList
                            // A null or empty list is an error rather than a success without a
                            // link, and only the first entry is used, so any further duplicates
                            // are ignored.
                            if (!documentList.isNullOrEmpty()) {
                                val duplicate = documentList.first()
                                val duplicateId = duplicate.duplicateId
                                val duplicateUrl = duplicate.fileUrl
                                // Both the id and the file URL must be non-null, because
                                // createDuplicateFixed puts both into the link; if either is
                                // missing, an IOException error is returned.
                                if (duplicateId != null && duplicateUrl != null) {
                                    createDuplicateFixed(duplicateId, duplicateUrl)
                                } else {
                                    Result.Error(
                                        IOException("duplicateId or duplicate URL is empty"),
                                        TrackingTarget.APP
                                    )
                                }
                            } else {
                                Result.Error(
                                    IOException("List of duplicates is empty"),
                                    TrackingTarget.APP
                                )
                            }
                        } else {
                            Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        }
                    }
                    // 401 and 403 map to SessionExpirationException, which sets them apart from
                    // the plain IOException returned for every other non-200 code.
                    401, 403 -> {
                        // HTTP error Unauthorized or Forbidden
                        Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                    }
                    else -> {
                        val responseCode = response.code
                        Result.Error(
                            IOException(
                                "HTTP status code = ${responseCode}",
                            ),
                            TrackingTarget.APP
                        )
                    }
                }
            } else {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
        } catch (e: Throwable) {
            // Anything thrown inside the try block, including JSON parse errors and failures from
            // execute or the encoding in createDuplicateFixed, becomes Result.Error for the app
            // target.
            Result.Error(e, TrackingTarget.APP)
        }
    }
}
