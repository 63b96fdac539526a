package app.chat.callback

import android.content.Context
import app.chat.button.ChatButtonManager
import app.chat.message.MessageResource
import app.chat.model.AutomaticMessage
import app.chat.model.GdprMessage
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.graphql.ConversationStrings
import app.messages.MessageStore
import app.model.enums.ContentType
import app.network.GraphQLClient
import app.prefs.SecuredPreferences
import app.ixvorio.IxvoRioManager
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * Class used to manage main conversation interactions.
 */
object ConversationViewModel {

    /**
     * The collection of listeners to notify about conversation events.
     */
    val listeners: ArrayList<ConversationCallback> = arrayListOf()

    //region Messages handling

    /**
     * Retrieves visitor's conversation messages.
     *
     * @param automaticEnabled True if the automatic message is enabled or not.
     */
    suspend fun retrieveMessages(automaticEnabled: Boolean): ArrayList<Message>? {
        val gdprAlreadyConsented = SecuredPreferences.getPreference("gdprConsent", false)
        val gdprEnabled = QuaviTroManager.gdprEnabled()
        val messages = if (!gdprEnabled || gdprAlreadyConsented) {
            GraphQLClient.getMessages()
        } else {
            if (GraphQLClient.getGDPRConsent()) {
                SecuredPreferences.putPreference("gdprConsent", true)
                GraphQLClient.getMessages()
            } else {
                val list = arrayListOf<Message>()
                // The GDPR prompt gets id -2 so that sendGDPRConsent can find it again by the id
                // "-2".
                val gdprMessageID = -2
                val gdprMessage = ChatButtonManager.getInstance().config.gdprMessage
                val author = MessageResource.Author("", (-1).toString())
                // The list is still empty here, so findVisitorMessageDate returns the current
                // date.
                list.add(Message(gdprMessageID.toString(), ContentType.Question, gdprMessage ?: "", findVisitorMessageDate(list), author))
                list
            }
        }

        if (messages != null) {
            if (automaticEnabled) {
                // Consent is read again because the branch above may have just stored it; the
                // condition reduces to "GDPR disabled or consent given".
                val consentGiven = SecuredPreferences.getPreference("gdprConsent", false)
                val gdprEnabled = QuaviTroManager.gdprEnabled()
                if (!gdprEnabled || consentGiven && gdprEnabled) {
                    val automaticMessage = ChatButtonManager.getInstance().config.automaticMessage
                    if (automaticMessage != null && automaticMessage.isNotEmpty()) {
                        // Inserted at index 0 and dated at the earliest visitor message, so it
                        // sorts ahead of the visitor's messages.
                        messages.add(0, AutomaticMessage(automaticMessage, findVisitorMessageDate(messages)))
                    }
                }
            }

            // A null result leaves the store unchanged and is returned as null.
            MessageStore.messages = messages
        }

        return messages
    }

    /**
     * Sends a message.
     *
     * @param message The message to send.
     */
    suspend fun sendMessage(message: Message) {
        // Earlier unsent copies are dropped before sending, because a successful send replaces the
        // id with the server id and they could no longer be matched.
        val unsentDuplicates = MessageStore.pending.filter { it.id == message.id }
        if (unsentDuplicates.isNotEmpty()) {
            MessageStore.pending.removeAll(unsentDuplicates)
        }

        val sentMessage = GraphQLClient.sendMessage(message)
        val failed = sentMessage?.let {
            message.status = MessageStatus.SENT
            message.id = it.id
            message.sentAt = it.sentAt
            if (message.attachments2.isNotEmpty()) {
                message.attachments2.first().localUrl = null
            }
            false
        } ?: run {
            message.status = MessageStatus.FAILED
            MessageStore.addPendingMessage(message)
            true
        }

        listeners.forEach {
            if (!failed) {
                it.onMessageSent(message)
            } else {
                it.onMessageFailed(message)
            }
        }
    }

    /**
     * Retries sending a failed message.
     *
     * @param message The message to retry sending.
     */
    fun retryMessage(message: Message) {
        Logger.log(Logger.Level.VERBOSE, "Retrying to send message.")

        // Listeners see SENDING synchronously; the outcome is reported later from the coroutine.
        message.status = MessageStatus.SENDING
        listeners.forEach {
            it.onMessageSending(message)
        }

        GlobalScope.launch {
            if (message.attachments.isNotEmpty()) {
                uploadAttachment(message)
            } else {
                sendMessage(message)
            }
        }
    }
    //endregion

    //region GDPR consent

    /**
     * Sends the GDPR consent answer.
     *
     * @param context The context to use for text resources.
     * @param consent True to provide consent, false otherwise.
     */
    fun sendGDPRConsent(context: Context, consent: Boolean) {
        var answerMessageText = ""
        if (consent) {
            answerMessageText =
                context.resources.getString(ConversationStrings.quavitro_conversation_gdpr_positive_answer)
        } else {
            // The acknowledgement message is added after a delay of two seconds.
            GlobalScope.launch {
                // A 2000 ms delay makes the acknowledgement follow the visitor's answer, which is
                // added right away. It is added whatever the network result.
                delay(2000)
                val ack = context.resources.getString(ConversationStrings.quavitro_conversation_gdpr_negative_answer_ack_message)
                MessageStore.addMessage(
                    GdprMessage(ack, MessageResource.Author("", ""))
                )
            }
            answerMessageText =
                context.resources.getString(ConversationStrings.quavitro_conversation_gdpr_negative_answer)
        }

        val visitorVuid = QuaviTroManager.visitorVuid
        val visitorAuthor: MessageResource.Author = MessageResource.Author("", visitorVuid)

        val gdprResponse = GdprMessage(answerMessageText, visitorAuthor)
        // The answer is shown before the consent request, so it stays even if the request fails.
        MessageStore.messages.add(gdprResponse)
        GlobalScope.launch {
            val errorCode = GraphQLClient.sendGDPRConsent(consent)
            if (errorCode != null) {
                listeners.forEach {
                    it.onGdprError(errorCode)
                }
            } else {
                // Stored only when no error code came back, and a refusal is stored as false too.
                SecuredPreferences.putPreference("gdprConsent", consent)
                if (consent) {
                    var ack = ChatButtonManager.getInstance().config.automaticMessage
                    if (ack.isNullOrEmpty()) {
                        ack = context.resources.getString(ConversationStrings.quavitro_conversation_gdpr_positive_answer_ack_message)
                    }
                    val gdprMessageAck = GdprMessage(
                        ack,
                        MessageResource.Author("", "")
                    )
                    MessageStore.addMessage(gdprMessageAck)
                    // The prompt is captured first because retrieveMessages replaces
                    // MessageStore.messages.
                    val gdprMessage = MessageStore.messages
                        .firstOrNull { it.id == "-2" }

                    // Passing false prevents prepending the automatic message, which the
                    // acknowledgement may already carry.
                    retrieveMessages(false)

                    // Prompt, answer and acknowledgement are appended after the fetched messages
                    // only when the prompt was found.
                    gdprMessage?.let {
                        MessageStore.messages.add(it)
                        MessageStore.messages.add(gdprResponse)
                        MessageStore.messages.add(gdprMessageAck)
                        MessageStore.collectMessages(MessageStore.messages)
                    }

                    listeners.forEach {
                        it.onGdprConsentSent()
                    }

                    IxvoRioManager.flushCustomData(null)
                }
            }
        }
    }
    //endregion

    /**
     * Marks a message as failed and notifies the listeners.
     *
     * @param message The failed message.
     */
    fun onMessageFailed(message: Message) {
        message.status = MessageStatus.FAILED

        MessageStore.addPendingMessage(message)
        listeners.forEach { it.onMessageFailed(message) }
    }

    /**
     * Allows to find what should be the date of the message.
     *
     * @param messages The list of existing messages to determine the date.
     */
    fun findVisitorMessageDate(messages: ArrayList<Message>): Date {
        val filteredList = messages.filter { it.author.id == QuaviTroManager.visitorVuid }
        return if (filteredList.isEmpty()) {
            Date()
        } else {
            // The earliest visitor message wins. For example, with visitor messages at 10:05 and
            // 10:01, the result is 10:01.
            val sortedList = filteredList.sortedBy { it.sentAt }
            sortedList[0].sentAt
        }
    }

    /**
     * Sends a visitor's text: the message is stored and shown as SENDING, then sent in the
     * background, and the listeners hear the outcome.
     *
     * @param content The text typed by the visitor.
     * @param type The content type of the message.
     */
    fun sendMessage(content: String, type: ContentType) {
        val author = MessageResource.Author("", QuaviTroManager.visitorVuid)
        val message = Message(UUID.randomUUID().toString(), type, content, Date(), author, MessageStatus.SENDING, arrayListOf())
        MessageStore.messages.add(message)
        listeners.forEach {
            it.onMessageSending(message)
        }

        GlobalScope.launch {
            SendMessageCoroutine(message).execute()
        }
    }

    /**
     * Uploads the message's attachment, then sends the message carrying its URL.
     *
     * @param message The message with the attachment.
     */
    suspend fun uploadAttachment(message: Message) {
        UploadAttachmentCoroutine(message).execute()
    }
}
