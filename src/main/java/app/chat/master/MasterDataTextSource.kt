/*
 * Resolves a text value for an id and a normalized language by checking the cache, then a
 * downloaded file, then the in-memory master data table. Locking mirrors the bitmap source: master
 * data loading and the per-id mutex lookup run under globalMutex, and the file read runs under the
 * id's mutex. A missing value is stored and returned as an empty string rather than an error.
 */
package app.chat.master

import app.livedata.event.Result
import app.analytics.TrackingTarget
import app.masterdata.cache.BitmapCache
import app.logging.Logger2
import com.welnevo.app.domain.entities.MasterDataEntry
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

@Suppress("EXPERIMENTAL_API_USAGE")
class MasterDataTextSource(
    context: FileStorage,
    private val logger: Logger2,
    private val folderName: String,
    private val localDataSource: BitmapCache
) : MasterDataRepository<LoadValueParams, String>(context, logger) {

    override suspend fun run(request: LoadValueParams): Result<String> {
        val target = TrackingTarget.APP
        val id = request.id
        // The language is normalized before any lookup, so cache keys and file names all use the
        // normalized form.
        val language = normalizeLanguage(request.language)

        val cachedValue = localDataSource.getValue(id, language)
        if (cachedValue != null) {
            return Result.Success(cachedValue)
        }

        try {
            globalMutex.withLock {
                loadMasterData()
            }

            val folder = getFolder(folderName)
            if (folder != null) {
                val file = resolveFile(folder, id)

                // When isDownloaded(id) is true the mutex is null, so the file is not read and the
                // value comes from the master data table.
                val mutex = globalMutex.withLock {
                    val idMutex = getMutex(id)
                    if (isDownloaded(id)) {
                        null
                    } else {
                        idMutex
                    }
                }

                var loadedValue: String? = mutex?.withLock {
                    readValueFromFile(file, language)
                }

                if (loadedValue == null) {
                    loadedValue = getCachedValue(id, language)
                }

                // An absent value becomes an empty string and is cached. Later requests for the
                // same id and language therefore hit the cache and return it without rereading.
                val valueToSave = loadedValue.orEmpty()
                localDataSource.putValue(id, language, valueToSave)
                return Result.Success(valueToSave)
            } else {
                return Result.Error(IOException("Invalid directory"), target)
            }
        } catch (maybeException: Throwable) {
            return try {
                val loadedFromAssets = getCachedValue(id, language).orEmpty()
                Result.Success(loadedFromAssets)
            } catch (exception: Throwable) {
                Result.Error(exception, target)
            }
        }
    }

    private fun getCachedValue(id: String, language: String): String? {
        logger.logDebug("Missing value, loading from default assets")
        // An unknown id, or an entry without data for this language, gives null.
        val masterData: MasterDataEntry? = MasterDataRepository.masterData[id]
        return masterData?.data?.get(language)
    }

    private fun readValueFromFile(file: File, name: String): String? {
        logger.logDebug("Loading value from previous download")
        var reader: InputStreamReader? = null
        return try {
            val dataFile = File(file, name)
            return if (dataFile.exists()) {
                val input = FileInputStream(dataFile)
                val inputAsString = StringBuilder()
                reader = InputStreamReader(input, "UTF-8")
                // forEachLine drops line terminators and appends lines with no separator, so a
                // file holding a, a newline, then b yields ab.
                reader.forEachLine { inputAsString.append(it) }
                inputAsString.toString()
            } else {
                null
            }
        } catch (throwable: Throwable) {
            logger.logError(throwable)
            null
        } finally {
            try {
                reader?.close()
            } catch (__: IOException) {
            }
        }
    }

}
