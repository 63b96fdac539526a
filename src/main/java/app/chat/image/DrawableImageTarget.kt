package app.chat.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.chat.model.AttachmentImage
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quavitro.conversation.sdk.ui.views.AttachmentImageLayout

/**
 * Shows an animated (GIF) attachment in its layout. Once loaded, the layout is told which
 * attachment it shows and names it for accessibility.
 */
class DrawableImageTarget(
    view: ImageView,
    private val layout: AttachmentImageLayout,
    private val attachment: AttachmentImage,
    private val position: Int
) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        layout.position = position
        layout.contentDescription = attachment.imageName
    }
}
