/*
 * Row holder for a file-attachment message. The constructor looks up the file row's views by id
 * and hands them to the base-class setters, so the shared bind can style them. When a font path is
 * configured, it applies that font to all four text views. The message text view is a new TextView
 * built in code and is never added to the layout. bind runs the shared bind first and then fills
 * the attachment layout and file name through AttachmentViews.
 */
package app.conversation.attachment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.chat.button.SdkConfigHolder;
import app.chat.model.Message;
import app.util.ViewExtensionsKt;

public final class FileMessageViewHolder extends MessageViewHolder {

    public final View rootView;

    public FileMessageViewHolder(View view) {
        super(view);

        rootView = view;

        TextView fileNameText = (TextView) view.findViewById(R.id.quavitro_conversation_item_operator_file_name);
        fileNameTextView = fileNameText;

        View fileParentLayout = rootView.findViewById(R.id.quavitro_conversation_item_operator_file_parent);
        setLayout(fileParentLayout);

        View headerTextView = rootView.findViewById(R.id.quavitro_conversation_item_operator_file_header_date);
        setDateHeaderTextView((TextView) headerTextView);

        setMessageTextView(new TextView(rootView.getContext()));

        View textStatus = rootView.findViewById(R.id.quavitro_conversation_item_operator_file_status);
        setStatusTextView((TextView) textStatus);

        this.avatarImageView = (ImageView) rootView.findViewById(R.id.quavitro_conversation_item_operator_file_avatar);

        String fontPath = SdkConfigHolder.getInstance().config.getFontPath();
        if (fontPath != null) {
            ViewExtensionsKt.setTypeface(getDateHeaderTextView(), view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(getMessageTextView(), view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(getStatusTextView(), view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(fileNameTextView, view.getContext().getAssets(), fontPath);
        }
    }

    public final TextView fileNameTextView;

    @Override
    public void bind(Message previousMessage, Message message, Message nextMessage) {
        super.bind(previousMessage, message, nextMessage);

        // Runs after super.bind, so its changes to the layout come after those made by the shared
        // bind.
        AttachmentViews.bindFileAttachment(message, getLayout(), fileNameTextView);
    }

    @Override
    public void clearListeners() {
        super.clearListeners();

        // Clears the root view's listener as well as the layout and status listeners that the base
        // clears.
        rootView.setOnClickListener(null);
    }
}
