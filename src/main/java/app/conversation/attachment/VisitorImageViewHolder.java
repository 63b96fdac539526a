/*
 * Shows an image sent by the visitor in the conversation list. The constructor finds the image
 * layout, its mask, the parent container, the date header and the status view. The container,
 * header and status are registered with the MessageViewHolder base, and the theme font is applied
 * if one is configured. Unlike the operator image holder, it looks up no avatar and sets no link
 * color. bind fills the shared fields through the base class, then has AttachmentViews draw the
 * image. clearListeners removes the image layout's listener so a recycled holder carries no
 * callback from its last message.
 */
package app.conversation.attachment;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import app.graphql.ViewIds;
import app.chat.model.Message;
import app.chat.button.SdkConfigHolder;
import com.quavitro.conversation.sdk.ui.views.AttachmentImageLayout;
import app.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorImageViewHolder extends MessageViewHolder {

    public final View rootView;
    /**
     * Image container and overlay view, fixed at construction and passed to
     * AttachmentViews.bindImageAttachment on each bind.
     */
    public final AttachmentImageLayout imageLayout;
    public final View imageMask;

    public VisitorImageViewHolder(View view) {
        super(view);
        rootView = view;

        View imageView = view.findViewById(ViewIds.quavitro_conversation_item_visitor_image);
        // A failed check here stops construction at once, so a mismatched layout is caught when
        // the holder is created.
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.i\u2026ation_item_visitor_image)");
        // Throws if the view under this id is not an AttachmentImageLayout.
        imageLayout = (AttachmentImageLayout) imageView;
        View maskView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_image_mask);
        Intrinsics.checkNotNullExpressionValue(maskView, "view.findViewById(R.id.i\u2026_item_visitor_image_mask)");
        imageMask = maskView;
        View parentView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_image_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "view.findViewById<Linear\u2026tem_visitor_image_parent)");
        // The base class gets the parent container as its layout, not the image view.
        setLayout(parentView);
        View headerDateView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_image_header_date);
        Intrinsics.checkNotNullExpressionValue(headerDateView, "view.findViewById(R.id.i\u2026isitor_image_header_date)");
        setDateHeaderTextView((TextView) headerDateView);
        // Image items have no text body, so a detached TextView stands in for it.
        setMessageTextView(new TextView(rootView.getContext()));
        View statusView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_image_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.i\u2026tem_visitor_image_status)");
        setStatusTextView((TextView) statusView);

        // Read once per holder from the global config. A null path leaves the layout's fonts;
        // otherwise the three text views are styled in turn, each loading the font through the
        // root view's context assets.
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
    }

    @Override
    public void bind(Message previousMessage, Message message, Message nextMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Base binding comes first, then the image, so the shared fields are set before the
        // attachment is drawn.
        super.bind(previousMessage, message, nextMessage);
        AttachmentViews.bindImageAttachment(message, this.imageLayout, this.imageMask);
    }

    @Override
    public void clearListeners() {
        super.clearListeners();
        // Set to null after the base call so the image layout holds no reference to a listener
        // from the last bind.
        this.imageLayout.setAttachmentImageListener(null);
    }
}
