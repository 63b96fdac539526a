/*
 * Resolves content, document and file URIs to filesystem paths through the document providers and
 * the media store, then uses such a path to overwrite an image file with a downsampled,
 * EXIF-rotated JPEG. decodeRotatedBitmap opens the URI three times: once for bounds, once for the
 * sampled decode and once for orientation, so the URI must be readable more than once. Beside this
 * sit URL parameter encoding built on a literal substring replacer, view inflation and visibility
 * extensions, dp conversion, and preference accessors that all use one shared preferences file
 * with keys built from push or account identifiers.
 */
@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

/**
 * The check is a substring match, so "image/gif" and any other type containing "gif" count.
 */
fun isGifMimeType(mimeType: String): Boolean {
    return mimeType.contains("gif")
}
fun isPdfMimeType(mimeType: String): Boolean {
    return mimeType.contains("pdf")
}
/**
 * Form-encodes with UTF-8, then rewrites the encoder's "+" for spaces as %20. For example, "a b"
 * becomes "a+b" and then "a%20b". Null input, or an encoding exception, ends as "" because
 * replaceAll maps null to empty.
 */
fun encodeUrlParam(value: String?): String {
    var value = value
    if (value != null) {
        value = try {
            URLEncoder.encode(value, "UTF-8")
        } catch (e: Exception) {
            null
        }
    }
    value = replaceAll(value, "+", "%20")
    value = replaceAll(value, "@", "%40")
    return value
}

/**
 * Replaces every occurrence by rebuilding the string around the first match and then searching the
 * result again from the start. A null source returns "". For example, "a+b+c" with "+" and "%20"
 * takes two passes and gives "a%20b%20c".
 */
fun replaceAll(source: String?, searchStr: String, replaceStr: String): String {
    if (source == null) {
        return ""
    }
    var returnVal: String = source
    val search = StringBuilder()
    var indexOf = returnVal.indexOf(searchStr)
    while (indexOf != -1) {
        search.append(returnVal.substring(0, indexOf))
            .append(replaceStr)
            .append(
                returnVal.substring(
                    indexOf + searchStr.length,
                    returnVal.length,
                )
            )
        returnVal = search.toString()
        indexOf = returnVal.indexOf(searchStr)

        // reset string builder
        search.delete(0, search.length)
    }
    return returnVal
}

/**
 * Returns null for unrecognised document authorities, for media types other than image, video and
 * audio, and for schemes other than content and file.
 */
@SuppressLint("NewApi")
fun getPathFromUri(context: Context, uri: Uri): String? {
    // DocumentProvider
    if (DocumentsContract.isDocumentUri(context, uri)) {
        // Ids here look like "primary:sub/path". Only the primary volume is mapped, onto the
        // external storage root, and other volumes fall through to null.
        if ("com.android.externalstorage.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":")
            val type = split[0]
            if ("primary".equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
        } else if ("com.android.providers.downloads.documents" == uri.authority) {

            // The "id" is not necessarily a long (row number),
            // but might also be a "raw:/some/file/path" URL
            val downloadFolder: String = "Download"
            // First tries the display name under the public Download folder. isInsideFolder
            // rejects a name whose canonical path leaves that folder, for example one containing
            // "..".
            val c =
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
            if (c != null) {
                c.moveToNext()
                val fileName = c.getString(0)
                val downloadDir = File(Environment.getExternalStorageDirectory(), downloadFolder)
                val path = Environment.getExternalStorageDirectory()
                    .toString() + "/" + downloadFolder + "/" + fileName
                if (!TextUtils.isEmpty(path) && isInsideFolder(downloadDir, File(path))) {
                    c.close()
                    return path
                }
                c.close()
            }
            // This is reached when the display-name route returned nothing. A "raw:" id carries
            // the path directly. Otherwise the id is parsed as a row number for the downloads
            // content URI, and a non-numeric id throws NumberFormatException.
            val id = DocumentsContract.getDocumentId(uri)
            if (id.startsWith("raw:")) {
                return id.replaceFirst("raw:".toRegex(), "")
            }
            val contentUri: Uri = ContentUris.withAppendedId(
                Uri.parse("content://downloads"), java.lang.Long.valueOf(id)
            )
            return getDataColumn(context, contentUri, null, null)
        } else if ("com.android.providers.media.documents" == uri.authority) {
            // Ids look like "image:42". The prefix picks the media collection, and the part after
            // the colon becomes the _id selection argument.
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":")
            val type = split[0]

            val contentUri: Uri? = when (type) {
                "image" -> {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                "video" -> {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                "audio" -> {
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                else -> {
                    null
                }
            }
            val selection = "_id=?"
            return contentUri?.let { getDataColumn(context, it, selection, arrayOf(split[1])) }
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {

        // Photos-provider URIs return their last path segment as it stands. Any other content URI
        // is queried for its _data column.
        return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(
            context,
            uri,
            null,
            null,
        )
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }
    return null
}

/**
 * Canonical paths resolve ".." and links. Appending the separator keeps a sibling such as
 * "/Download2" from matching "/Download". An IOException counts as outside.
 */
private fun isInsideFolder(base: File, file: File): Boolean {
    return try {
        file.canonicalPath.startsWith(base.canonicalPath + File.separator)
    } catch (e: IOException) {
        false
    }
}

/**
 * Overwrites the resolved file in place with a JPEG at quality 60, decoded with a 1000-pixel
 * limit. It does nothing when the path cannot be resolved, when the type is GIF or PDF or lacks
 * "image/", or when decoding returns null. IOExceptions are caught and ignored.
 */
fun saveCompressedImage(
    context: Context,
    imageUri: Uri,
    mimeType: String
) {
    val imagePath = getPathFromUri(context, imageUri)
    if (imagePath != null) {
        val file = File(imagePath)

        var isPdf = false
        var isGif = false
        if (mimeType.isNotEmpty()) {
            isPdf = isPdfMimeType(mimeType)
            isGif = isGifMimeType(mimeType)
        }

        // An empty mime type leaves both flags false, but it also lacks "image/", so nothing is
        // compressed.
        val isImage = !isGif && !isPdf
        val needCompression =
            mimeType.contains("image/")

        if (isImage && needCompression) {
            try {
                val image: Bitmap? =
                    decodeRotatedBitmap(context, imageUri, 1000) ?: return
                val out = FileOutputStream(file)
                image?.compress(
                    Bitmap.CompressFormat.JPEG,
                    60,
                    out
                )
                out.close()
            } catch (e: IOException) {
            }
        }
    }
}

/**
 * Reads the _data column of the first row. Returns null when the uri is null, when the query gives
 * no cursor, or when the cursor has no rows. getColumnIndexOrThrow throws if the provider omits
 * the column.
 */
fun getDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {

    val column = "_data"
    val projection = arrayOf(
        column
    )
    var result: String? = null

    if (uri != null) {
        val cursor: Cursor? = context.contentResolver.query(
            uri, projection, selection, selectionArgs,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            result = cursor.getString(column_index)
        }
        cursor?.close()
    }
    return result
}


/**
 * Returns null when the bounds pass cannot read dimensions, which it reports as -1. The stream is
 * reopened for each pass because the bounds decode consumes it.
 */
fun decodeRotatedBitmap(
    context: Context,
    imageUri: Uri,
    maxSize: Int
): Bitmap? {
    var inputStream =
        context.contentResolver.openInputStream(imageUri)

    // Get image width and height
    val bounds: BitmapFactory.Options =
        BitmapFactory.Options()
    bounds.inJustDecodeBounds = true
    if (Build.VERSION.SDK_INT <= 23) {
        bounds.inDither = true // Enable dithering
    }
    bounds.inPreferredConfig =
        Bitmap.Config.ARGB_8888 // Set default decoding mode
    BitmapFactory.decodeStream(
        inputStream,
        null,
        bounds
    )
    inputStream?.close()


    // Check if valid
    if (bounds.outWidth == -1 || bounds.outHeight == -1) {
        return null
    }
    // Example with maxSize 1000: a 4000×3000 image gives originalSize 4000, ratio 4.0 and
    // inSampleSize 4, decoding about 1000×750. For a width of 2500, integer division gives 2, so
    // the sample size is 2 and the decode is 1250 wide.
    val originalSize =
        if (bounds.outHeight > bounds.outWidth) bounds.outHeight else bounds.outWidth
    val ratio =
        if (originalSize > maxSize) (originalSize / maxSize).toDouble() else 1.0

    // Create new options
    val opts: BitmapFactory.Options =
        BitmapFactory.Options()
    opts.inSampleSize =
        getPowerOfTwoForSampleRatio(ratio)
    if (Build.VERSION.SDK_INT <= 23) {
        opts.inDither = true // Enable dithering
    }
    opts.inPreferredConfig =
        Bitmap.Config.ARGB_8888 // Set default decoding mode

    // Decode the downsampled bitmap
    inputStream =
        context.contentResolver.openInputStream(imageUri)
    var bitmap: Bitmap? =
        BitmapFactory.decodeStream(inputStream, null, opts)
    inputStream?.close()
    if (bitmap != null) {
        var exifInterface: ExifInterface? = null
        val exifStream =
            context.contentResolver.openInputStream(imageUri)

        // Use ExifInterface to read rotation information
        if (Build.VERSION.SDK_INT > 23) {
            if (exifStream != null) {
                exifInterface =
                    ExifInterface(exifStream)
            }
        } else {
            val path = imageUri.path
            if (path != null && "file".equals(imageUri.scheme, ignoreCase = true)) {
                exifInterface = ExifInterface(path)
            } else if (exifStream != null) {
                exifInterface = ExifInterface(exifStream)
            }
        }
        exifStream?.close()

        // Get Rotation Info using ExifInterface
        if (exifInterface != null) {
            val orientation: Int =
                exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            // Only the 90, 180 and 270 degree rotations are applied, and every other orientation
            // keeps the decoded bitmap. If rotateImage returns null, the unrotated bitmap is kept.
            val rotatedBitmap: Bitmap? = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(bitmap, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(bitmap, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(bitmap, 270)
                else -> bitmap
            }
            if (rotatedBitmap != null) {
                bitmap = rotatedBitmap
            }
        }
    }
    return bitmap
}

/**
 * Rounds the ratio down to a power of two, so 3.0 gives 2 and 5.0 gives 4. A ratio below 1 floors
 * to 0, highestOneBit(0) is 0, and that is mapped to 1.
 */
private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
    val k =
        Integer.highestOneBit(
            Math.floor(ratio)
                .toInt()
        )
    return if (k == 0) 1 else k
}

/**
 * Scales by the system display density and truncates, so 10 at density 2.75 gives 27.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density)
        .toInt()

/**
 * attach defaults to false, so the parent only supplies layout params and the inflated root is
 * returned unattached.
 */
fun ViewGroup.inflateView(
    @LayoutRes layout: Int,
    attach: Boolean = false
):
        View {
    return LayoutInflater.from(context)
        .inflate(
            layout, this,
            attach
        )
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The key appends the push id, so a null id produces the suffix "null". Returns 0 when nothing is
 * stored under the key.
 */
fun Context.getPrefsTimestamp(pushId: String?): Long {
    val key = "lottussePrefsTimestamp$pushId"

    val ps =
        this.getSharedPreferences(
            "LottusseSavedPreferences",
            Context.MODE_PRIVATE
        )
    return ps.getLong(key, 0)
}

/**
 * Uses the same key scheme as getPrefsTimestamp. commit writes synchronously and returns only
 * after the write finishes.
 */
fun Context.setPrefsTimestamp(pushId: String?, timestamp: Long) {
    val key = "lottussePrefsTimestamp$pushId"

    val ps =
        this.getSharedPreferences(
            "LottusseSavedPreferences",
            Context.MODE_PRIVATE
        )
    val editor = ps.edit()
    editor.putLong(key, timestamp)
    editor.commit()
}


/**
 * The key joins the three ids with underscores, and a null id appears in it as "null". Returns
 * null when the key is unset.
 */
fun Context.getPrefsCountry(
    accountID: String?,
    integrationID: String?,
    publicKey: String?
): String? {
    val key =
        "lottussePrefsCountry_${accountID}_${integrationID}_$publicKey"

    val ps =
        this.getSharedPreferences(
            "LottusseSavedPreferences",
            Context.MODE_PRIVATE
        )
    return ps.getString(key, null)
}

/**
 * Uses the same key scheme and preferences file as getPrefsCountry, with a language prefix
 * instead.
 */
fun Context.getPrefsLanguage(
    accountID: String?,
    integrationID: String?,
    publicKey: String?
): String? {
    val key =
        "lottussePrefsLanguage_${accountID}_${integrationID}_$publicKey"

    val ps =
        this.getSharedPreferences(
            "LottusseSavedPreferences",
            Context.MODE_PRIVATE
        )
    return ps.getString(key, null)
}


/**
 * Reads the whole stream into memory. Returns null when the resolver gives no stream, and use
 * closes the stream even if reading throws.
 */
@SuppressLint("NewApi")
fun Context.readUriBytes(contextUri: Uri): ByteArray? {
    return this.contentResolver.openInputStream(contextUri)?.buffered()?.use { it.readBytes() }
}
