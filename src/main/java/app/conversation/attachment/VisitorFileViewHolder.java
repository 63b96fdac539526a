/*
 * Shows a file sent by the visitor. The constructor looks up the file-name label, parent
 * container, date header and status views, registers them with the MessageViewHolder base, and
 * applies the theme font if one is configured. No avatar is looked up and no link color is set.
 * bind lets the base class fill the shared fields, then passes the registered layout and the name
 * label to AttachmentViews.bindFileAttachment. clearListeners also removes any click listener from
 * the root view, so a recycled item keeps no click handler from its previous message.
 */
package app.conversation.attachment;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import app.graphql.ViewIds;
import app.chat.model.Message;
import app.chat.button.SdkConfigHolder;
import app.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorFileViewHolder extends MessageViewHolder {

    public final View rootView;
    /**
     * Label for the attachment's file name. It is filled by AttachmentViews on each bind, not
     * here.
     */
    public final TextView fileNameView;

    public VisitorFileViewHolder(View view) {
        super(view);
        rootView = view;

        View nameView = view.findViewById(ViewIds.quavitro_conversation_item_visitor_file_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.i\u2026n_item_visitor_file_name)");
        // The cast throws if the view under this id is not a TextView.
        fileNameView = (TextView) nameView;
        View parentView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_file_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "view.findViewById<Linear\u2026item_visitor_file_parent)");
        // The parent container registered here is read back with getLayout in bind, so both calls
        // refer to the same view.
        setLayout(parentView);
        View headerDateView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_file_header_date);
        Intrinsics.checkNotNullExpressionValue(headerDateView, "view.findViewById(R.id.i\u2026visitor_file_header_date)");
        setDateHeaderTextView((TextView) headerDateView);
        // File items have no text body, so a detached TextView stands in for it.
        setMessageTextView(new TextView(rootView.getContext()));
        View statusView = rootView.findViewById(ViewIds.quavitro_conversation_item_visitor_file_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.i\u2026item_visitor_file_status)");
        setStatusTextView((TextView) statusView);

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
        super.bind(previousMessage, message, nextMessage);
        // The base bind must run first. The file view is then bound into the same container the
        // base has just set up.
        AttachmentViews.bindFileAttachment(message, getLayout(), this.fileNameView);
    }

    @Override
    public void clearListeners() {
        super.clearListeners();
        // Clears the root item view rather than the registered layout. The two are different views
        // looked up separately.
        this.rootView.setOnClickListener(null);
    }
}
