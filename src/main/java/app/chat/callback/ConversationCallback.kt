package app.chat.callback

import app.chat.model.Message

/**
 * Notified by ConversationViewModel of what happens to the conversation: messages sent, failed or
 * read, the GDPR consent, a file too large to send. The conversation screen implements it.
 *
 * The view model reports a message's progress (sending, sent, failed) as a change of its status,
 * the consent's result as the conversation received with it, and a refused file as its size
 * exceeded.
 */
interface ConversationCallback {

    fun onConversationReceivedWithGdpr()

    fun onMessageUpdated(message: Message)

    fun onMessageStatusChanged(message: Message)

    fun onMessageRead(message: Message)

    fun onFileSizeExceeded()

    fun onConsentNotSent(error: Throwable)

    fun onMessageSending(message: Message) = onMessageStatusChanged(message)

    fun onMessageSent(message: Message) = onMessageStatusChanged(message)

    fun onMessageFailed(message: Message) = onMessageStatusChanged(message)

    fun onGdprConsentSent() = onConversationReceivedWithGdpr()

    fun onGdprError(error: Throwable) = onConsentNotSent(error)

    fun onFileTooLarge() = onFileSizeExceeded()
}
