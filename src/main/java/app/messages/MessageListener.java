/*
 * Callback that MessageStore invokes once for each message newly added to its list.
 */
package app.messages;

import app.chat.model.Message;

public interface MessageListener {
    void onMessageAdded(Message msg);
}
