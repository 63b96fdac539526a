package com.quavitro.conversation.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.chat.model.Message

/**
 * The picture of an image attachment in a conversation item: a container, clipped to the item's
 * outline, holding the image. A tap reports the bound message to the listener.
 */
class AttachmentImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called when the attachment's picture is tapped. */
    interface AttachmentImageListener {
        fun onAttachmentClick(message: Message?, position: Int, itemView: View)
    }

    /** The message whose attachment is shown. */
    var message: Message? = null

    /** The index, in the message's attachments, of the attachment shown. */
    var position = 0

    val container: FrameLayout = FrameLayout(context)
    val attachmentImage: ImageView = ImageView(context)

    private var attachmentImageListener: AttachmentImageListener? = null

    init {
        attachmentImage.adjustViewBounds = true
        attachmentImage.scaleType = ImageView.ScaleType.CENTER_CROP
        container.addView(attachmentImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { attachmentImageListener?.onAttachmentClick(message, position, this) }
    }

    /** A null listener stops reporting taps. */
    fun setAttachmentImageListener(listener: AttachmentImageListener?) {
        attachmentImageListener = listener
    }
}
