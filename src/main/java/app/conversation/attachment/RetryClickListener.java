/*
 * Click listener for the status line of a FAILED message; a tap asks the shared conversation view
 * model to resend the message it holds.
 */
package app.conversation.attachment;

import android.view.View;

import app.chat.callback.ConversationViewModel;
import app.chat.model.Message;

public final class RetryClickListener implements View.OnClickListener {

    public final Message message;

    public RetryClickListener(Message message) {
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ConversationViewModel.INSTANCE.retryMessage(message);
    }
}
