@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.net.Uri

/** The file picker offers images or PDF documents, so a document is a PDF. */
fun isDocumentType(mimeType: String): Boolean = isPdfMimeType(mimeType)

/** Prepares a picked file for upload: an image is recompressed in place, other types are left as they are. */
fun inspectFile(context: Context, uri: Uri, mimeType: String) {
    saveCompressedImage(context, uri, mimeType)
}

/** The bytes of the picked file, kept with the attachment while it uploads. */
fun readLocalData(context: Context, uri: Uri): ByteArray? = context.readUriBytes(uri)
