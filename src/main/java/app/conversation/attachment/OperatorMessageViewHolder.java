/*
 * Holds the views of one operator text message. The constructor finds the container, date header,
 * message text, status and avatar views in the inflated item and registers them with the
 * MessageViewHolder base, which uses them when it binds. It then applies the theme font, if one is
 * set, to the three text views, and the theme main color to links. This class overrides neither
 * bind nor clearListeners, so all per-message work is done by the base class.
 */
package app.conversation.attachment;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphql.ViewIds;
import app.chat.button.SdkConfigHolder;
import app.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OperatorMessageViewHolder extends MessageViewHolder {

    public final View rootView;

    public OperatorMessageViewHolder(View view) {
        super(view);
        rootView = view;

        View layoutView = view.findViewById(ViewIds.quavitro_conversation_item_operator);
        Intrinsics.checkNotNullExpressionValue(layoutView, "view.findViewById<Linear\u2026nversation_item_operator)");
        // Unlike the attachment holders, the layout registered here is the message container found
        // by this id, not a separate parent view.
        setLayout(layoutView);
        View headerDateView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_header_date);
        Intrinsics.checkNotNullExpressionValue(headerDateView, "view.findViewById(R.id.i\u2026tem_operator_header_date)");
        setDateHeaderTextView((TextView) headerDateView);
        View messageView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_message);
        Intrinsics.checkNotNullExpressionValue(messageView, "view.findViewById(R.id.i\u2026on_item_operator_message)");
        // The message text is a real view in the layout, so the font and link color set below show
        // on screen.
        setMessageTextView((TextView) messageView);
        View statusView = rootView.findViewById(ViewIds.quavitro_conversation_item_operator_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "view.findViewById(R.id.i\u2026ion_item_operator_status)");
        setStatusTextView((TextView) statusView);
        // Not null-checked: if the layout lacks this id, the avatar field is left null.
        avatarImageView = (ImageView) rootView.findViewById(ViewIds.quavitro_conversation_item_operator_avatar);

        // A null path leaves the typefaces from the layout; otherwise one asset font is applied to
        // the date header, the message and the status.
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
}
