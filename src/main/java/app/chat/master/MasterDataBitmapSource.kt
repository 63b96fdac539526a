/*
 * Resolves a bitmap for an id and language by trying the BitmapCache first, then a previously
 * downloaded file, then bundled assets. run does master data loading and the per-id mutex lookup
 * under the shared globalMutex inherited from MasterDataRepository, then reads the file under that
 * id's own mutex. Only bitmaps found on the normal path are written back to the cache. Any
 * throwable switches to the assets fallback.
 */
package app.chat.master

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.livedata.event.Result
import app.analytics.TrackingTarget
import app.masterdata.cache.BitmapCache
import app.logging.Logger2
import com.welnevo.app.domain.entities.authentication.Country
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.io.InputStream

@Suppress("EXPERIMENTAL_API_USAGE")
class MasterDataBitmapSource(
    context: FileStorage,
    private val logger: Logger2,
    private val folderName: String,
    private val localDataSource: BitmapCache
) : MasterDataRepository<LoadBitmapParams, Bitmap>(context, logger) {

    /**
     * A cache hit returns at once without taking any lock, so repeated requests avoid disk access.
     */
    override suspend fun run(request: LoadBitmapParams): Result<Bitmap> {
        val target = TrackingTarget.APP
        val id = request.id
        val language = request.language

        val cachedValue = localDataSource.getBitmap(id, language)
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

                // The per-id mutex is looked up while globalMutex is held. When isDownloaded(id)
                // is true the result is null, so the file read below is skipped and the bitmap
                // comes from assets instead.
                val mutex = globalMutex.withLock {
                    val idMutex = getMutex(id)
                    if (isDownloaded(id)) {
                        null
                    } else {
                        idMutex
                    }
                }

                // The language string serves as the file name inside the resolved id folder, so
                // each language has its own file.
                var loadedValue: Bitmap? = mutex?.withLock {
                    loadBitmapFromFile(file, language)
                }

                if (loadedValue == null) {
                    loadedValue = loadBitmapFromAssets(id, language)
                }

                if (loadedValue != null) {
                    localDataSource.putBitmap(id, language, loadedValue)
                    return Result.Success(loadedValue)
                } else {
                    return Result.Error(IOException("Invalid bitmap"), target)
                }
            } else {
                return Result.Error(IOException("Invalid directory"), target)
            }
        } catch (maybeException: Throwable) {
            try {
                val loadedFromAssets = loadBitmapFromAssets(id, language)
                return if (loadedFromAssets != null) {
                    Result.Success(loadedFromAssets)
                } else {
                    Result.Error(IOException("Invalid bitmap"), target)
                }
            } catch (exception: Throwable) {
                return Result.Error(exception, target)
            }
        }
    }

    /**
     * Returns null rather than throwing when the resource is missing or cannot be decoded. The
     * stream is closed in finally, and failures on close are ignored.
     */
    private fun loadBitmapFromAssets(id: String, language: String): Bitmap? {
        logger.logDebug("Missing bitmap, loading from default assets")
        var input: InputStream? = null
        return try {
            input = openResource(id, language)
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            if (input != null) BitmapFactory.decodeStream(input) else null
        } catch (throwable: Throwable) {
            logger.logError(throwable)
            null
        } finally {
            try {
                input?.close()
            } catch (__: IOException) {
            }
        }
    }

    private fun loadBitmapFromFile(file: File, fileName: String): Bitmap? {
        logger.logDebug("Loading bitmap resource from previously downloaded resources")
        return try {
            val dataFile = File(file, fileName)
            // A missing file yields null so that run can try assets, and decodeFile also returns
            // null for unreadable image data.
            return if (dataFile.exists()) {
                val path = dataFile.path
                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
                val bitmap = BitmapFactory.decodeFile(path, options)
                bitmap
            } else {
                null
            }
        } catch (throwable: Throwable) {
            logger.logError(throwable)
            null
        }
    }

    companion object PoiFeatureKeys {

        /**
         * Only type 1 combined with Portugal gets the pt variant. For example, type 1, key 3,
         * Portugal gives img_poi_feature_pt_type1_key3, while type 2 for Portugal gives
         * img_poi_feature_type2_key3.
         */
        fun featureImageKey(type: Int, key: Int, country: Country? = Country.Spain): String {
            return if (1 == type && Country.Portugal == country)
                "img_poi_feature_pt_type${type}_key$key"
            else
                "img_poi_feature_type${type}_key$key"
        }

    }

}
