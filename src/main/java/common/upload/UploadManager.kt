package common.upload

import app.chat.model.Attachment
import com.quavitro.conversation.sdk.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Uploads the attachment's bytes, read from the picked file, to the write URL that
 * sdkUploadUrls returned, with the attachment's MIME type.
 *
 * @return null once the server accepted the file, otherwise the error.
 */
suspend fun uploadFile(writeUrl: String, attachment: Attachment): Exception? = withContext(Dispatchers.IO) {
    val data = attachment.data ?: return@withContext IOException("No file data to upload for ${attachment.name}.")
    var connection: HttpURLConnection? = null
    try {
        connection = URL(writeUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", attachment.mimeType)
        connection.setFixedLengthStreamingMode(data.size)
        connection.outputStream.use { it.write(data) }
        val code = connection.responseCode
        if (code in 200..299) {
            null
        } else {
            Logger.log(Logger.Level.ERROR, "Oops. An error occurred while uploading the attachment. (HTTP $code)")
            IOException("Upload of ${attachment.name} failed with HTTP $code.")
        }
    } catch (e: IOException) {
        Logger.log(Logger.Level.ERROR, "Oops. An error occurred while uploading the attachment. (${e.message})")
        e
    } finally {
        connection?.disconnect()
    }
}
