/*
 * Uploads the first attachment of a message and then sends the message. It asks GraphQLService for
 * a pair of write and read URLs, uploads the file to the write URL, and stores the read URL on the
 * attachment. If no URLs come back or the upload returns an exception, the message is reported as
 * failed and is not sent.
 */
package app.chat.callback

import app.chat.model.AttachmentFile
import app.chat.model.AttachmentImage
import app.chat.model.Message
import app.network.GraphQLService

internal class UploadAttachmentCoroutine(private val repository: Message) {

    suspend fun execute() {
        //send attachment to writeUrl
        val attachment = repository.attachments2.first()
        val attachmentUrls = GraphQLService.getAttachmentUrls(attachment)

        if (attachmentUrls == null) {
            ConversationViewModel.onMessageFailed(repository)
            return
        }

        val exception = common.upload.uploadFile(attachmentUrls.writeUrl, attachment)

        if (exception != null) {
            ConversationViewModel.onMessageFailed(repository)
            return
        }

        when (attachment) {
            is AttachmentImage -> attachment.imageUrl = attachmentUrls.readUrl
            is AttachmentFile -> attachment.fileUrl = attachmentUrls.readUrl
        }
        // Writes the updated attachment back at index 0, so the message that gets sent carries the
        // read URL.
        repository.attachments2[0] = attachment
        ConversationViewModel.sendMessage(repository)
    }
}
