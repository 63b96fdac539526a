/*
 * Downloads master data for one language and writes each entry's per-language content under a
 * folder, either by fetching a binary file from a URL or by storing a text value. run reads
 * options.json to get the language, version and time of the last fully successful run. It resets
 * that time to 0 when the language or version changed or the call is forced, then asks the loader
 * for data using that time. Each entry is handled under its own mutex while a shared flag map
 * marks it as in progress, and its id prefix sends it to downloadBinaryEntry or storeEntries.
 * Options are rewritten and the bitmap cache cleared only after a run in which no entry failed and
 * at least one arrived.
 */
package app.chat.master

import org.json.JSONObject
import app.analytics.TrackingTarget
import app.client.Client
import app.livedata.event.Result
import app.logging.Logger2
import app.masterdata.cache.BitmapCache
import com.welnevo.app.domain.entities.MasterData
import com.welnevo.app.domain.entities.MasterDataEntry
import kotlinx.coroutines.sync.withLock
import net.rentarex.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The context and logger go to the parent repository; folderName names the directory run writes
 * under, and getMasterDataUseCase supplies the entry map.
 */
class MasterDataDownloader(
    context: FileStorage,
    private val logger: Logger2,
    private val folderName: String,
    private val restClient: Client,
    private val localDataSource: BitmapCache,
    private val getMasterDataUseCase: MasterDataLoader
) : MasterDataRepository<DownloadMasterDataParams, MasterData>(context, logger) {

    /** The HTTP date form in which the stored download time is logged. */
    private val httpDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
        // Without this zone the formatter would print local time while still appending the literal
        // GMT suffix.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Returns Success with the loaded data even when some entries failed; such failures show only
     * in the logs and in the timestamp not being stored. Any throwable is caught and returned as
     * an Error.
     */
    public override suspend fun run(params: DownloadMasterDataParams):
        Result<MasterData> {
        logger.logDebug("Starting download...")

        try {
            val version = "2.6.0"

            globalMutex.withLock {
                loadMasterData()
            }

            // Only a non-empty language is normalized; null or empty passes through unchanged. A
            // null language never equals the stored string, which defaults to empty, so it always
            // resets lastTime below.
            val language = when {
                !params.language.isNullOrEmpty() -> normalizeLanguage(params.language)
                else -> params.language
            }

            // Captured before any request, so the stored time marks the start of this run rather
            // than its end.
            var since = System.currentTimeMillis()
            val failedIds = mutableListOf<String>()
            var result: Result<Unit>?
            var downloadSucceeded: Boolean
            var data: MasterData

            val folder = getFolder(folderName) ?:
                return Result.Error(
                    IOException("Invalid directory"),
                    TrackingTarget.APP
                )

            val options = loadOptions(
                folder,
                "options.json"
            )

            // Missing keys default to empty strings and 0, so a first run, or a run after an
            // unreadable options file, compares against empty values and starts from lastTime 0.
            var lastLanguage = options.optString(
                "last-successful-download-language",
                ""
            )
            var lastVersion = options.optString(
                "last-successful-download-version",
                ""
            )
            var lastTime = options.optLong(
                "last-successful-download-time",
                0
            )

            // Each of the three checks can only lower lastTime to 0. For example, a stored
            // language of en with a requested de gives lastTime 0 even if the stored time is
            // recent.
            when {
                (language != lastLanguage) -> {
                    logger.logDebug(
                        "Language change detected = $language"
                    )
                    lastTime = 0
                }
            }

            when {
                (version != lastVersion) -> {
                    logger.logDebug(
                        "Version change detected = $version"
                    )
                    lastTime = 0
                }
            }

            when {
                params.forced -> {
                    lastTime = 0
                }
            }

            // The loader receives the stored time, or 0 after a reset. Any non-success result ends
            // the run before a file is touched.
            var masterData = getMasterDataUseCase.run(
                GetMasterDataParams(
                    language,
                    lastTime
                )
            )
            when (masterData) {
                is Result.Success -> {
                    data = masterData.data
                }
                else -> {
                    return Result.Error(
                        IOException("Failed retrieval"),
                        TrackingTarget.APP
                    )
                }
            }

            // entriesSize later tells an empty response apart from a successful one, because an
            // empty map leaves the stored timestamp unchanged.
            var entries = data.data
            var entriesSize = entries.size
            downloadSucceeded = true

            for (entryId in entries.keys) {
                logger.logDebug("-----------------------------------------------------------------------")
                logger.logDebug("Processing entry id = $entryId")

                val entry = data.data[entryId]

                // A key mapped to null counts as a failed entry, which alone is enough to stop the
                // timestamp from being stored.
                when {
                    (entry == null) -> {
                        logger.logDebug("Processing entry id = $entryId, missing data!")
                        failedIds.add(entryId)
                        downloadSucceeded = false
                        continue
                    }
                }

                // The shared lock only guards the in-progress flags; the entry itself is handled under its own lock
                val mutex = globalMutex.withLock {
                    val entryMutex = getMutex(entryId)
                    // The flag is set under the shared lock and cleared only after the entry lock
                    // is released, so readers of downloadedFlags see the entry as in progress for
                    // the whole write.
                    downloadedFlags[entryId] = true
                    entryMutex
                }
                // Reset for each entry so that a null mutex leaves result null, which the check
                // below counts as a failure.
                result = null
                mutex?.withLock {
                    result = when {
                        // Thumbnails are checked first and, like images, are stored as binary
                        // files. Ids matching neither list are written as plain values.
                        startsWithAny(entryId, thumbnailSizes) -> {
                            downloadBinaryEntry(entryId, entry, folder)
                        }
                        startsWithAny(entryId, imagePrefixes) -> {
                            downloadBinaryEntry(entryId, entry, folder)
                        }
                        else -> {
                            storeEntries(entryId, entry, folder)
                        }
                    }
                }
                globalMutex.withLock {
                    downloadedFlags[entryId] = false
                }

                // Any non-Success value, including null, adds the id to failedIds and marks the
                // whole download as incomplete.
                when (result) {
                    is Result.Success -> {
                        logger.logDebug("Processing entry id = $entryId, result = Success")
                    } else -> {
                        logger.logDebug("Processing entry id = $entryId, result = ${result}")
                        failedIds.add(entryId)
                        downloadSucceeded = false
                    }
                }
            }

            // If any entry failed, the old timestamp is kept so the next run asks again from the
            // same time. Zero entries also keep it. Otherwise the time is saved together with the
            // language and version it was taken with.
            if (!downloadSucceeded) {
                logger.logDebug("WARNING: Download incomplete, failed entries:")
                for (failedId in failedIds) {
                    logger.logDebug("  - $failedId")
                }
                logger.logDebug("Timestamp will NOT be stored")
            } else if (entriesSize == 0) {
                logger.logDebug("Download complete, no new entries so NOT storing download timestamp")
            } else {
                logger.logDebug("Download complete")

                if (params.storeTimestamp) {
                    val timestamp = httpDateFormat.format(Date(since))
                    logger.logDebug("Storing download timestamp = $timestamp")
                    logger.logDebug("Storing download version = $version")

                    options.put("last-successful-download-time", since)
                    options.put("last-successful-download-language", language)
                    options.put("last-successful-download-version", version)

                    saveOptions(
                        folder,
                        "options.json",
                        options
                    )
                }

                // Runs on every non-empty run with no failed entry, whether or not the timestamp
                // was stored.
                localDataSource.clear()
            }

            logger.logDebug("Download finished")

            return Result.Success(data)
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Download failed")
            return Result.Error(e, TrackingTarget.APP)
        }
    }

    /**
     * Fetches each language's URL into a file named after the language, inside the folder resolved
     * from the entry id, trying each one up to twice. A failure does not stop the remaining
     * languages; only the first error is returned. An entry with no languages returns Success
     * without any request.
     */
    fun downloadBinaryEntry(
        entryId: String,
        entry: MasterDataEntry,
        directory: File
    ):
        Result<Unit> {
        var result: Result<Unit> = Result.Success(Unit)
        if (entry.data.isNotEmpty()) {
            for (language in entry.data.keys) {
                val url = entry.data[language]
                when {
                    (url == null) -> {
                        when (result) {
                            is Result.Success -> result = Result.Error(
                                IOException("Missing entry URL"),
                                TrackingTarget.APP
                            )
                        }
                        continue
                    }
                }
                // The resolved entry path is used as a folder, and writeBinaryFile names the file
                // inside it after the language.
                val file = resolveFile(
                    directory,
                    entryId
                )
                when {
                    !isWithin(directory, file) -> {
                        when (result) {
                            is Result.Success -> result = Result.Error(
                                IOException("Invalid entry id"),
                                TrackingTarget.APP
                            )
                        }
                        continue
                    }
                }
                var attempt: Result<Unit>? = null
                // Up to two attempts; a null outcome means the file was written
                for (i in 1..2) {
                    logger.logDebug("Downloading entry id = $entryId, attempt = $i, for language = $language, from url = $url, to file = $language at $file")
                    attempt = try {
                        val request = Request(url, "", null, HashMap<String, List<String>>(), Request.Method.GET, false, null)
                        val response = restClient.execute(request)
                        // A null response, a non-200 status and a missing body each produce an
                        // error, which triggers the second attempt. Only a completed write yields
                        // null.
                        when {
                            (response == null) -> Result.Error(
                                IOException("Missing response"),
                                TrackingTarget.APP
                            )
                            (response.code != 200) -> Result.Error(
                                IOException("HTTP status code = ${response.code}"),
                                TrackingTarget.APP
                            )
                            else -> {
                                val stream = response.bodyStream
                                when {
                                    (stream == null) -> Result.Error(
                                        IOException("Missing response"),
                                        TrackingTarget.APP
                                    )
                                    else -> {
                                        writeBinaryFile(stream, file, language)
                                        null
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Exceptions from the request or from writeBinaryFile become this
                        // attempt's error, so a partly written file is retried, and the retry
                        // replaces it because the file is opened in non-append mode.
                        Result.Error(e, TrackingTarget.APP)
                    }
                    // Breaks on the first success. After two failures, attempt holds the second
                    // error, which becomes the result only if no earlier language failed.
                    when (attempt) {
                        null -> break
                        else -> {}
                    }
                }
                when {
                    (attempt != null) -> when (result) {
                        is Result.Success -> result = attempt
                    }
                }
            }
        }
        return result
    }

    /**
     * Copies the whole stream into fileName inside directory, replacing earlier content. Errors
     * are logged and rethrown, and the finally block closes the stream whether the copy succeeds
     * or fails.
     */
    fun writeBinaryFile(stream: InputStream, directory: File, fileName: String) {
        var output: FileOutputStream? = null
        try {
            var success = true
            var file = File(directory, fileName)
            when {
                // Canonical paths reject a fileName such as ../x that would resolve outside
                // directory.
                !isWithin(directory, file) -> throw IOException("Invalid local file")
            }
            val exists = file.exists()
            when {
                !exists -> {
                    // mkdirs creates the entry folder on first use; a false result from
                    // createNewFile aborts the write below.
                    directory.mkdirs()
                    success = file.createNewFile()
                }
            }
            var contentLength = 0
            val buffer = ByteArray(1024)
            when {
                (success == false) -> throw IOException("Invalid local file")
            }
            output = FileOutputStream(
                file,
                false
            )
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            do {
                contentLength = stream.read(buffer)
                when {
                    (contentLength > 0) -> {
                        output.write(buffer, 0, contentLength)
                    }
                }
            } while (contentLength > 0)
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error downloading binary file")
            throw e
        } finally {
            try {
                stream.close()
            } catch (ignored: IOException) {

            }
            when {
                (output != null) -> {
                    try {
                        output.close()
                    } catch (ignored: IOException) {

                    }
                }
            }
        }
    }

    /**
     * Never throws. A missing file, read error or parse error gives an empty JSONObject, and callers then
     * see the defaults.
     */
    fun loadOptions(directory: File, fileName: String): JSONObject {
        var result = JSONObject()
        var reader: InputStreamReader? = null
        try {
            val file = File(directory, fileName)
            val exists = file.exists()
            when {
                exists -> {
                    val stream = FileInputStream(file)
                    reader = InputStreamReader(stream, "UTF-8")
                    val builder = StringBuilder()
                    // Lines are joined without separators. JSON accepts this because line breaks
                    // between tokens are only whitespace.
                    reader.forEachLine {
                        builder.append(it)
                    }
                    result = JSONObject(builder.toString())
                }
            }
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error loading options file")
            return result
        } finally {
            when {
                (reader != null) -> try {
                    reader.close()
                } catch (ignored: IOException) {

                }
            }
        }
        return result
    }

    /**
     * Replaces the contents of the file with the given object. Errors are only logged, so a failed
     * save keeps the previous values, and the next run computes lastTime from them.
     */
    fun saveOptions(directory: File, fileName: String, options: JSONObject) {
        var writer: OutputStreamWriter? = null
        try {
            val file = File(directory, fileName)
            val exists = file.exists()
            var valid = true
            when {
                !exists -> {
                    directory.mkdirs()
                    valid = file.createNewFile()
                }
            }
            when {
                // When createNewFile returns false, nothing is written and nothing is logged.
                valid -> {
                    val output = FileOutputStream(file)
                    writer = OutputStreamWriter(output, "UTF-8")
                    writer.write(options.toString())
                }
            }
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error saving options file")
        } finally {
            when {
                (writer != null) -> try {
                    // Closing the writer flushes buffered text and closes the underlying file
                    // stream.
                    writer.close()
                } catch (ignored: IOException) {

                }
            }
        }
    }


    /**
     * Uses the same per-language loop and path checks as downloadBinaryEntry, but writes each
     * value as text with no retry. A failing language is recorded only if it is the first error,
     * and the remaining languages are still written.
     */
    fun storeEntries(entryId:String,
                     entry: MasterDataEntry,
                     directory: File):
            Result<Unit> {
        var result: Result<Unit> = Result.Success(Unit)
        if (entry.data.isNotEmpty()) {
            for (language in entry.data.keys) {
                val value = entry.data[language]
                when {
                    (value == null) -> {
                        when (result) {
                            is Result.Success -> result = Result.Error(
                                IOException("Missing entry value"),
                                TrackingTarget.APP
                            )
                        }
                        continue
                    }
                }
                val file = resolveFile(
                    directory,
                    entryId
                )
                when {
                    !isWithin(directory, file) -> {
                        when (result) {
                            is Result.Success -> result = Result.Error(
                                IOException("Invalid entry id"),
                                TrackingTarget.APP
                            )
                        }
                        continue
                    }
                }
                logger.logDebug("Storing entry id = $entryId, for language = $language, value = $value, to file = $language at $file")
                try {
                    writeValueFile(
                        value,
                        file,
                        language
                    )
                } catch (e: Throwable) {
                    when (result) {
                        is Result.Success -> result = Result.Error(
                            e,
                            TrackingTarget.APP
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Writes value as UTF-8 into fileName inside directory, truncating any existing file. Errors
     * are logged and rethrown so that storeEntries can record them.
     */
    fun writeValueFile(value:String,
                       directory: File,
                       fileName: String) {
        var writer: OutputStreamWriter? = null
        try {
            logger.logDebug("Value contents = " + value)
            var created = true
            var file = File(directory, fileName)
            when {
                !isWithin(directory, file) -> throw IOException("Invalid local file")
            }
            var exists = file.exists()
            when {
                !exists -> {
                    directory.mkdirs()
                    created = file.createNewFile()
                }
            }
            when {
                (created == false) -> throw IOException("Invalid local file")
            }
            val output = FileOutputStream(
                file,
                false
            )
            writer = OutputStreamWriter(
                output,
                "UTF-8"
            )
            writer.write(value)
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error storing value file")
            throw e
        } finally {
            try {
                // Closing the writer also closes the FileOutputStream it wraps.
                writer?.close()
            } catch (ignored: IOException) {

            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The appended
     * separator stops a sibling prefix from matching: base /data/a accepts /data/a/x but not
     * /data/ab/x, and it rejects the base itself.
     */
    private fun isWithin(base: File, file: File): Boolean {
        val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }
}
