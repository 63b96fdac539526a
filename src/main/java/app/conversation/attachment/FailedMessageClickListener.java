/*
 * Click listener that asks the shared conversation view model to retry sending its message; bind
 * attaches it to the row layout of a FAILED message.
 */
package app.conversation.attachment;

import android.view.View;

import app.chat.callback.ConversationViewModel;
import app.chat.model.Message;

public final class FailedMessageClickListener implements android.view.View.OnClickListener {

    public final Message message;

    public FailedMessageClickListener(Message message) {
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ConversationViewModel.INSTANCE.retryMessage(message);
    }
}
