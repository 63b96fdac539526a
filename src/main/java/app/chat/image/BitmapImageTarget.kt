package app.chat.image

import android.graphics.Bitmap
import android.widget.ImageView
import app.chat.model.AttachmentImage
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quavitro.conversation.sdk.ui.views.AttachmentImageLayout

/**
 * Shows a still attachment picture in its layout. Once loaded, the layout is told which
 * attachment it shows and names it for accessibility.
 */
class BitmapImageTarget(
    view: ImageView,
    private val layout: AttachmentImageLayout,
    private val attachment: AttachmentImage,
    private val position: Int
) : BitmapImageViewTarget(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        layout.position = position
        layout.contentDescription = attachment.imageName
    }
}
