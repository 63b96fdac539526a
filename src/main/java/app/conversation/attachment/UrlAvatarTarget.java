/*
 * Bitmap target for avatars loaded from a URL. The parent class shows the bitmap in the image
 * view, and then this class tags the holder's layout with the message id, which bind checks to
 * skip reloading the same avatar.
 */
package app.conversation.attachment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.chat.model.Message;

public final class UrlAvatarTarget extends BitmapImageViewTarget {

    public final Message message;

    public final MessageViewHolder messageViewHolder;

    public UrlAvatarTarget(
            ImageView view,
            ImageView imageView,
            MessageViewHolder messageViewHolder,
            Message message,
            Message nextMessage) {
        super(view);

        this.messageViewHolder = messageViewHolder;
        this.message = message;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Calls super first, so the bitmap is in the view before the tag marks the row as loaded.
        super.onResourceReady(resource, transition);

        messageViewHolder.getLayout().setTag(message.id);
    }
}
