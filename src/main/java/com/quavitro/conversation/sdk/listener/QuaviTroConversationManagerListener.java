package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know if you have an unread message.
 * And to get notified when a conversation has been opened.
 */
public interface QuaviTroConversationManagerListener {
    /**
     * Called when a conversation has been opened.
     */
    void didOpenConversation();

    /**
     * Called when the number of unread messages is updated.
     *
     * @param count The number of unread messages.
     */
    void didUpdateUnreadMessagesCount(int count);

    /**
     * Called when a new message is received.
     *
     * @param message The content of the new message.
     */
    void didReceiveNewMessage(String message);
}
