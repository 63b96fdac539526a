/*
 * Downloads a file from the URL in the input params and saves it in the params' storage directory,
 * returning the saved File wrapped in a Result. The use case builds a GET request with an app
 * identification header and runs it on the IO dispatcher through the injected client. On HTTP 200
 * it takes the file name from the content-disposition header, falling back to params.name, and
 * checks that the resolved path stays inside the storage directory before copying the body stream
 * to disk. HTTP 401 and 403 become a SessionExpirationException, and every other failure or thrown
 * error becomes a Result.Error tagged with the APP tracking target.
 */
package app.domain.bills.download

import app.analytics.TrackingTarget
import app.client.Client
import app.livedata.event.Result
import app.logging.Logger2 as Logger
import app.poi.usecases.LocalizedUseCase
import com.welnevo.welnevo.BuildConfig
import com.welnevo.app.network.SessionExpirationException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import net.sydalor.Response

class DownloadFile(private val restClient: Client, private val logger: Logger) : LocalizedUseCase<DownloadFileInputParams, File>() {

    /**
     * Returns Result.Success only for a 200 response with a non-null body string and a file name
     * that resolves inside params.apkStorage; every other path returns Result.Error.
     */
    override suspend fun run(params: DownloadFileInputParams): Result<File> {
        try {
            //Data Print Format
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val nf = NumberFormat.getInstance(Locale.US)
            val ci = NumberFormat.getInstance(Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            nf.minimumFractionDigits = 7
            nf.isGroupingUsed = false
            ci.minimumFractionDigits = 5
            ci.maximumFractionDigits = 5
            ci.isGroupingUsed = false

            val baseurl: String = params.url

            val parameters = ""

            // Each header name maps to a list of values, so the X-Welnevo-App value is appended to
            // a list rather than stored as a plain string.
            val headers = HashMap<String, MutableList<String>>()
            // Value is "<applicationId>|<versionName>", sent as the only X-Welnevo-App value.
            val appHeader = BuildConfig.APPLICATION_ID + '|'.toString() + BuildConfig.VERSION_NAME
            val headerValues = headers.getOrElse("X-Welnevo-App") { mutableListOf() }
            headerValues.add(appHeader)
            headers["X-Welnevo-App"] = headerValues

            val request = Request(
                baseurl,
                parameters,
                null,
                headers,
                Request.Method.GET,
                false,
                null
            )

            // The blocking network call runs on the IO dispatcher, and a null response is reported
            // below as "Missing response".
            val resp: Response? = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            //Checking Response
            if (null != resp) {
                when (resp.code) {
                    HttpsURLConnection.HTTP_OK -> {
                        // authentication and download ok
                        if (null != resp.getBodyString()) {

                            // output directory present?
                            if (!params.apkStorage.exists()) {
                                // mkdir creates only the last directory level and its result is
                                // not checked; if the directory is still missing, createNewFile
                                // below throws and the catch turns that into a Result.Error.
                                params.apkStorage.mkdir()
                                logger.logDebug("Directory Created.")
                            }

                            //checking filename in our raw api response
                            var fileName: String? = null
                            val contentDisposition: String = resp.header("content-disposition")
                            if (contentDisposition.contains("filename=")) {
                                // The name is the text after "filename=" (9 characters) up to any ';',
                                // trimmed and unquoted; for "attachment; filename=bill.pdf" it is "bill.pdf".
                                var startIndex = contentDisposition.indexOf("filename=")
                                if (startIndex >= 0)
                                    startIndex += 9
                                // The contains check guarantees indexOf is at least 0, so after
                                // adding 9 this condition always holds.
                                if (startIndex > 0) {
                                    fileName = contentDisposition.substring(startIndex).substringBefore(';')
                                    // For a quoted header such as attachment; filename="bill.pdf";
                                    // size=10, the text before ';' is "bill.pdf" with quotes, and
                                    // this trim leaves bill.pdf.
                                    fileName = fileName.trim().trim('"').trim()
                                    // A header like filename="" yields an empty name, which is
                                    // cleared here so that params.name is used instead.
                                    if (fileName.isEmpty())
                                        fileName = null
                                }
                            }
                            //Fall back to the requested name
                            if (null == fileName)
                                fileName = params.name

                            // Target file in the output directory
                            val file = File(params.apkStorage, fileName)
                            // The trailing separator stops a sibling such as /data/bills2 from
                            // passing the prefix check for /data/bills. A name like ../x resolves
                            // to /data/x and is rejected.
                            val storagePath = params.apkStorage.canonicalPath + File.separator
                            if (!file.canonicalPath.startsWith(storagePath)) {
                                return Result.Error(IOException("Invalid file name"), TrackingTarget.APP)
                            }

                            // File creation and the copy also run on the IO dispatcher, and the
                            // block's Result.Success is what run returns.
                            return withContext(Dispatchers.IO) {
                                //Create File with Filename that has file directory
                                if (!file.exists()) {
                                    file.createNewFile()
                                    logger.logDebug("File Created")
                                }

                                //Setup File Output Stream
                                val fos = FileOutputStream(file)
                                // The nested finally blocks close the body stream and then the
                                // file stream even when a read or write throws. The exception
                                // still reaches the outer catch.
                                try {
                                    // and copy the payload
                                    val dataStream = resp.getBodyStream()
                                    try {
                                        val buffer = ByteArray(1024)
                                        var bytesRead: Int
                                        bytesRead = dataStream.read(buffer)
                                        // read returns -1 at end of stream, which ends the loop.
                                        // Each pass writes only the bytesRead bytes that were
                                        // filled.
                                        while (bytesRead > 0) {
                                            fos.write(buffer, 0, bytesRead)
                                            bytesRead = dataStream.read(buffer)
                                        }
                                    } finally {
                                        dataStream.close()
                                    }
                                } finally {
                                    fos.close()
                                }
                                Result.Success(file)
                            }

                        }
                        // Reached when a 200 response has a null body string.
                        return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    }
                    // Both 401 and 403 are reported as SessionExpirationException rather than
                    // IOException, so callers can tell them apart from download failures.
                    HttpsURLConnection.HTTP_UNAUTHORIZED, HttpsURLConnection.HTTP_FORBIDDEN -> {
                        return Result.Error(
                            SessionExpirationException(
                                "Session expired, HTTP status code = " +
                                        "${resp.code}"
                            ),
                            TrackingTarget.APP
                        )
                    }
                    else ->
                        return Result.Error(IOException("Download Error Exception ${resp.code}"), TrackingTarget.APP)
                }
            } else {
                return Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }

        } catch (e: Throwable) {
            // Any Throwable raised above, including I/O errors from the copy, is returned as
            // Result.Error with the APP target instead of being rethrown.
            return Result.Error(e, TrackingTarget.APP)
        }
    }
}
