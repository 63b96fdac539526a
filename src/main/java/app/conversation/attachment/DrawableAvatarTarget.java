/*
 * Receives a Glide-loaded avatar drawable at a fixed size and shows it in the given image view.
 * When a load succeeds, it tags the holder's layout with the message id. MessageViewHolder.bind
 * compares that tag before starting another avatar load for the same row. When Glide clears the
 * request, the placeholder replaces the avatar.
 */
package app.conversation.attachment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.chat.model.Message;

public final class DrawableAvatarTarget extends CustomTarget<Drawable> {

    public final ImageView imageView;

    public final Message message;

    public final MessageViewHolder messageViewHolder;

    public DrawableAvatarTarget(
            int size,
            int width,
            int height,
            ImageView imageView,
            MessageViewHolder messageViewHolder,
            Message message,
            Message nextMessage) {
        // Glide requests the resource at this width and height, and bind passes the avatar
        // dimension for both.
        super(width, height);
        this.imageView = imageView;

        this.messageViewHolder = messageViewHolder;
        this.message = message;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        messageViewHolder.getLayout().setTag(message.id);
        imageView.setImageDrawable(resource);
    }

    /**
     * Shows the placeholder when the request is cleared, so the image view no longer holds the avatar.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
