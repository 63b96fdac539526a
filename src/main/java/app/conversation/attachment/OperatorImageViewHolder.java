/*
 * Shows an image sent by the operator in the conversation list. The constructor finds the item's
 * child views and registers them with the MessageViewHolder base through its setters. It then
 * styles the text views from the shared SDK theme. bind lets the base class fill the shared parts
 * first, then has AttachmentViews draw the image into the image layout and its mask.
 * clearListeners drops the image layout's listener after the base clears its own, so a recycled
 * holder keeps no callback from its previous message.
 */
package app.conversation.attachment;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphql.ViewIds;
import app.chat.model.Message;
import app.chat.button.SdkConfigHolder;
import com.quavitro.conversation.sdk.ui.views.AttachmentImageLayout;
import app.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OperatorImageViewHolder extends MessageViewHolder {

    public final View rootView;
    /**
     * Image container and its overlay view. Both are handed to AttachmentViews.bindImageAttachment
     * on every bind.
     */
    public final AttachmentImageLayout imageLayout;
    public final View imageMask;

    public OperatorImageViewHolder(View view) {
        super(view);
        rootView = view;

        View imageView = view.findViewById(ViewIds.quavitro_conversation_item_operator_image);
        // Each lookup is checked at once, so a layout that lacks one of these ids fails while the
        // holder is built rather than later during bind.
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.i\u2026tion_item_operator_image)");
        // The cast throws if the view under this id is not an AttachmentImageLayout.
        imageLayout = (AttachmentImageLayout) imageView;
        View maskView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_image_mask);
        Intrinsics.checkNotNullExpressionValue(maskView, "view.findViewById(R.id.i\u2026item_operator_image_mask)");
        imageMask = maskView;
        View parentView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_image_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "view.findViewById<Linear\u2026em_operator_image_parent)");
        // The base class gets the parent container as its layout, not the image view itself.
        setLayout(parentView);
        View headerDateView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_image_header_date);
        Intrinsics.checkNotNullExpressionValue(headerDateView, "view.findViewById(R.id.i\u2026erator_image_header_date)");
        setDateHeaderTextView((TextView) headerDateView);
        // Image items have no text body, so a detached TextView stands in for it.
        setMessageTextView(new TextView(rootView.getContext()));
        View statusView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_image_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.i\u2026em_operator_image_status)");
        setStatusTextView((TextView) statusView);
        // Assigned straight to the inherited field with no null check, so a layout without this id
        // leaves the avatar null.
        avatarImageView = (ImageView) rootView.findViewById(ViewIds.quavitro_conversation_item_operator_image_avatar);

        // The font path is read once per holder from the global config. When it is null, every
        // text view keeps the typeface set in its layout; otherwise the same asset font is loaded
        // for all three views through the root view's context assets.
        String fontPath = SdkConfigHolder.get().theme.getFontPath();
        if (fontPath != null) {
            TextView dateHeaderTextView = getDateHeaderTextView();
            Context context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            AssetManager assets = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "view.context.assets");
            ViewExtensionsKt.setTypeface(dateHeaderTextView, assets, fontPath);
            TextView messageTextView = getMessageTextView();
            Context context2 = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            AssetManager assets2 = context2.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets2, "view.context.assets");
            ViewExtensionsKt.setTypeface(messageTextView, assets2, fontPath);
            TextView statusTextView = getStatusTextView();
            Context context3 = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "view.context");
            AssetManager assets3 = context3.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets3, "view.context.assets");
            ViewExtensionsKt.setTypeface(statusTextView, assets3, fontPath);
        }
        getMessageTextView().setLinkTextColor(SdkConfigHolder.get().theme.getMainColor());
    }

    @Override
    public void bind(Message previousMessage, Message message, Message nextMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The base bind runs first, so the image binding comes after the shared fields are filled.
        super.bind(previousMessage, message, nextMessage);
        AttachmentViews.bindImageAttachment(message, this.imageLayout, this.imageMask);
    }

    @Override
    public void clearListeners() {
        super.clearListeners();
        this.imageLayout.setAttachmentImageListener(null);
    }
}
