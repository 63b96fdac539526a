package app.network

import com.apollographql.apollo.api.Input
import app.chat.message.MessageResource
import app.chat.model.Attachment
import app.chat.model.AttachmentFile
import app.chat.model.AttachmentImage
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.events.FileMessage
import app.events.ImageMessage
import app.events.RichMessage
import app.graphql.SdkMessageSendMutation
import app.graphql.SdkMessagesQuery
import app.model.enums.ContentType
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Turns the conversation returned by SdkMessagesQuery into chat messages. Every message counts as
 * already sent, and a missing list gives an empty result.
 */
fun SdkMessagesQuery.Data.toMessages(): ArrayList<Message> {
    val result = ArrayList<Message>()
    messages?.forEach { item ->
        val resource = item.fragments.messageResource
        result.add(
            Message(
                resource.id,
                ContentType.Text,
                resource.content,
                resource.createdAt,
                resource.author,
                MessageStatus.SENT,
                resource.attachments.toResourceAttachments()
            )
        )
    }
    return result
}

/**
 * Image and file attachments of a received message. Other attachment kinds are skipped.
 */
private fun List<*>.toResourceAttachments(): ArrayList<Attachment> {
    val attachments = ArrayList<Attachment>()
    forEach { attachment ->
        when (attachment) {
            is MessageResource.ImageAttachment ->
                attachments.add(AttachmentImage(attachment.url, null, attachment.fileName, attachment.mimeType))
            is MessageResource.FileAttachment ->
                attachments.add(AttachmentFile(attachment.url, attachment.fileName, attachment.mimeType))
        }
    }
    return attachments
}

/**
 * Attachments of the message the server returns after a send. AsMessageAttachment carries no
 * file and is skipped.
 */
fun List<SdkMessageSendMutation.MessageAttachment>.toAttachments(): ArrayList<Attachment> {
    val attachments = ArrayList<Attachment>()
    forEach { attachment ->
        when (attachment) {
            is SdkMessageSendMutation.AsImage ->
                attachments.add(AttachmentImage(attachment.url, null, attachment.fileName, attachment.mimeType))
            is SdkMessageSendMutation.AsFile ->
                attachments.add(AttachmentFile(attachment.url, attachment.fileName, attachment.mimeType))
        }
    }
    return attachments
}

/**
 * The attachments of an outgoing message as SdkMessageSendMutation inputs: an image attachment
 * fills only the image input, a file attachment only the file input.
 */
fun List<*>.toAttachmentInputs(): List<RichMessage> {
    val inputs = ArrayList<RichMessage>()
    forEach { attachment ->
        when (attachment) {
            is MessageResource.ImageAttachment -> inputs.add(
                RichMessage(
                    Input.fromNullable(ImageMessage(attachment.fileName, attachment.mimeType, attachment.url)),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                )
            )
            is MessageResource.FileAttachment -> inputs.add(
                RichMessage(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.fromNullable(FileMessage(attachment.fileName, attachment.mimeType, attachment.url)),
                    Input.absent(), Input.absent()
                )
            )
        }
    }
    return inputs
}

/**
 * The agent's message carried by a chat push: "messageId", "content" and "authorId" of the
 * payload, dated at its arrival. A payload without a message id gets a random one.
 */
fun Map<String, String>.toMessage(): Message {
    return Message(
        this["messageId"] ?: UUID.randomUUID().toString(),
        ContentType.Text,
        this["content"] ?: "",
        Date(),
        MessageResource.Author("", this["authorId"] ?: ""),
        MessageStatus.SENT,
        ArrayList<Attachment>()
    )
}
