/*
 * Binds message attachments to their views. Image attachments load through Glide into an
 * AttachmentImageLayout, and a tap opens the attachment viewer or retries a failed send. File
 * attachments show their name, and a tap starts a DownloadManager download. One shared broadcast
 * receiver handles finished downloads: it reads the download's status, local URI and media type,
 * then launches a viewer intent. Each file tap registers that receiver and sets
 * receiverRegistered, so releaseDownloadReceiver unregisters it only when it is registered.
 */
package app.conversation.attachment

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.chat.callback.ConversationViewModel
import app.chat.image.BitmapImageTarget
import app.chat.image.DrawableImageTarget
import app.chat.model.AttachmentFile
import app.chat.model.AttachmentImage
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.graphql.DrawableResources
import app.util.hide
import app.util.isGifMimeType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quavitro.conversation.sdk.logger.Logger
import com.quavitro.conversation.sdk.ui.activities.AttachmentActivity
import com.quavitro.conversation.sdk.ui.views.AttachmentImageLayout
import java.io.File

/**
 * Common view bindings for message attachments.
 */
internal object AttachmentViews {

    /**
     * Set on every file tap and cleared only by releaseDownloadReceiver. As object state it is
     * shared by every bound file view.
     */
    private var receiverRegistered = false
    /**
     * A single instance is registered from every file view, so each completed download is handled
     * by this same code.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // If the extra is missing, id 0 is used. An id that matches no download gives an
                // empty cursor, and nothing opens.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // The query filters on one id, so at most the first row is read.
                if (cursor.moveToFirst()) {
                    val statusColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val downloadStatus = cursor.getInt(statusColumnIndex)

                    val localUriColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val fileUri = cursor.getString(localUriColumnIndex)

                    val mediaTypeColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    val mediaType = cursor.getString(mediaTypeColumnIndex)

                    // Failed or unfinished downloads, and rows without a local URI, are skipped
                    // silently.
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && fileUri != null) {
                        var fileUri2: Uri? = Uri.parse(fileUri)
                        if (fileUri2 != null) {
                            // Only file-scheme URIs are converted. Other schemes go to the viewer
                            // unchanged.
                            if ("file" == fileUri2.scheme) {
                                // Share file URIs through the FileProvider
                                val file = File(fileUri2.path!!)
                                // The authority is the package name plus a fixed suffix. It must
                                // match a FileProvider declared for the app, with this file's
                                // folder in its paths, or getUriForFile throws.
                                fileUri2 = FileProvider.getUriForFile(
                                    context, context.packageName + ".com.quavitro.conversation.sdk", file)
                            }
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(fileUri2, mediaType)
                            // Assignment replaces all flags with the read grant, which lets the
                            // receiving app open the content URI.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            try {
                                // If no installed app handles this media type, the exception is
                                // caught and only logged.
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Logger.log(Logger.Level.WARNING, "Unable to open PDF: $e")
                            }

                        }
                    }
                }
                // Closed whether or not a row was found.
                cursor.close()
            }
        }
    }

    /**
     * Bind a [Message] to an image attachment view.
     * @param message The message to bind.
     * @param attachmentImage The image attachment layout.
     * @param mask The view hidden once an image attachment is bound.
     */
    @JvmStatic
    fun bindImageAttachment(message: Message, attachmentImage: AttachmentImageLayout?, mask: View) {
        // With no layout or no attachments, nothing is bound and the mask stays visible.
        if (attachmentImage != null && message.attachments2.isNotEmpty()) {
            mask.hide()

            // The layout hands this message back to the click listener set below.
            attachmentImage.message = message

            // Only the first attachment is used. Messages reaching here must have an
            // AttachmentImage first, or the cast throws.
            val attachment: AttachmentImage = message.attachments2.first() as AttachmentImage
            // Clipping the container to the layout's outline makes the loaded image follow that
            // outline's shape.
            attachmentImage.container.outlineProvider = attachmentImage.outlineProvider
            attachmentImage.container.clipToOutline = true

            // Local only loads the local URL. When a remote URL is set, with or without a local
            // one, the remote URL loads. If neither is set, nothing loads and the local URL is
            // cleared.
            var imageUrl = ""
            if (attachment.imageUrl.isNullOrEmpty() && !attachment.imageLocalUrl.isNullOrEmpty()) {
                imageUrl = attachment.imageLocalUrl!!
            } else if (!attachment.imageUrl.isNullOrEmpty()) {
                imageUrl = attachment.imageUrl!!
            } else {
                attachment.imageLocalUrl = null
            }

            // An empty URL starts no Glide request.
            if (imageUrl.isNotEmpty()) {
                // GIFs load as a drawable so they can animate, with a cross-fade. Other types are
                // decoded as a bitmap. Both show the placeholder while loading and on error.
                if (isGifMimeType(attachment.imageType)) {
                    val requestOptions = RequestOptions()
                        .placeholder(DrawableResources.quavitro_attachment_placeholder)
                        .error(DrawableResources.quavitro_attachment_placeholder)

                    Glide.with(attachmentImage.context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(DrawableImageTarget(attachmentImage.attachmentImage,
                            attachmentImage,
                            attachment,
                            0))
                } else {
                    val requestOptions = RequestOptions()
                        .placeholder(DrawableResources.quavitro_attachment_placeholder)
                        .error(DrawableResources.quavitro_attachment_placeholder)

                    Glide.with(attachmentImage.context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(BitmapImageTarget(attachmentImage.attachmentImage,
                            attachmentImage,
                            attachment,
                            0))
                }
            }

            attachmentImage.setAttachmentImageListener(object : AttachmentImageLayout.AttachmentImageListener {
                override fun onAttachmentClick(message: Message?, position: Int, itemView: View) {
                    if (message == null) return
                    // Status is read on each tap. A sent message opens the viewer, a failed one is
                    // retried, and other statuses ignore the tap.
                    when (message.status) {
                        MessageStatus.SENT -> {
                            val attachment = message.attachments2.first() as AttachmentImage
                            // The item view's context must be an Activity, or the cast throws.
                            val activity = (itemView.context as Activity)
                            val intent = Intent(activity, AttachmentActivity::class.java)
                            intent.putExtra("AttachmentActivity.ATTACHMENT_EXTRA", attachment)
                            activity.startActivity(intent)
                            // Zero animations make the viewer appear with no transition.
                            activity.overridePendingTransition(0, 0)
                        }
                        MessageStatus.FAILED -> {
                            ConversationViewModel.retryMessage(message)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Bind a [Message] to a file attachment view.
     * @param message The message to bind.
     * @param parent The file view.
     * @param attachmentTitle The file name label.
     */
    @JvmStatic
    fun bindFileAttachment(message: Message, parent: View, attachmentTitle: TextView) {
        // When there are no attachments, the label and click listener keep whatever was set on
        // this view before.
        if (message.attachments2.isEmpty()) {
            return
        }

        // As with images, the first attachment must be an AttachmentFile, or the cast throws.
        val attachment: AttachmentFile = message.attachments2.first() as AttachmentFile
        val fileName = attachment.fileName
        val fileUri = attachment.fileUrl

        attachmentTitle.text = fileName

        parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The status is checked at click time. A message that was pending when bound acts
                // on its later status.
                when (message.status) {
                    MessageStatus.SENT -> {
                        val downloadManager = parent.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val request = DownloadManager.Request(Uri.parse(fileUri))
                        // Downloads may use Wi-Fi or mobile data, but not while roaming.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        request.setAllowedOverRoaming(false)
                        request.setTitle(fileName)
                        // Saves into the app's external Downloads folder. The name is reduced to
                        // its last path segment.
                        request.setDestinationInExternalFilesDir(parent.context, Environment.DIRECTORY_DOWNLOADS, downloadFileName(fileName))
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        // Registering before enqueue means the completion broadcast can't arrive
                        // while no receiver is listening. Each tap registers again.
                        parent.context.registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                        receiverRegistered = true
                        downloadManager.enqueue(request)
                    }
                    MessageStatus.FAILED -> {
                        ConversationViewModel.retryMessage(message)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Keep only the last path segment of a file name so the download stays in its folder.
     */
    private fun downloadFileName(name: String?): String? {
        // A null name passes through as null.
        if (name == null) return null
        // Cuts after the last forward slash or backslash. For example, "../docs/a.pdf" becomes
        // "a.pdf".
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        // Names that would be empty or refer to a directory get an underscore prefix. "report/"
        // gives "" and becomes "_", and "x\\.." gives ".." and becomes "_..".
        return if (baseName.isEmpty() || baseName == "." || baseName == "..") "_$baseName" else baseName
    }

    /**
     * Unregister the download receiver if it's currently registered.
     */
    fun releaseDownloadReceiver(context: Context) {
        // The guard prevents unregisterReceiver from throwing for a receiver that isn't
        // registered. The context given must be the one the receiver was registered on.
        if (receiverRegistered) {
            context.unregisterReceiver(downloadCompleteReceiver)
            receiverRegistered = false
        }
    }
}
