/*
 * Wraps a message so that a suspend call can pass it to ConversationViewModel.sendMessage.
 */
package app.chat.callback

import app.chat.model.Message

internal class SendMessageCoroutine(private val repository: Message) {

    suspend fun execute() {
        ConversationViewModel.sendMessage(repository)
    }
}
