package app.chat.model;

import app.chat.message.MessageResource;
import app.model.enums.ContentType;
import app.util.CoroutineUtils;
import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public class Message extends MessageResource {
    public String messageId;
    public ContentType type;
    public String messageContent;
    public Date messageCreatedAt;
    public MessageResource.Author messageAuthor;
    public MessageStatus status;
    public ArrayList<Attachment> messageAttachments;
    /** The id the message was created under; a send replaces id with the server's id, not this. */
    public String pendingId;

    // Bit 0x20 of the mask defaults status to SENT, bit 0x40 defaults attachments to an empty list.
    public Message(String id, ContentType type, String content, Date createdAt, MessageResource.Author author, MessageStatus status, ArrayList attachments, int mask) {
        // A set bit overrides the matching argument, so callers passing mask 96 may pass null for
        // both.
        this(id, type, content, createdAt, author, (mask & 32) != 0 ? MessageStatus.SENT : status, (mask & 64) != 0 ? new ArrayList() : attachments);
    }

    // Maps image and file attachments to their resource form; other kinds are skipped.
    private static ArrayList buildMessageAttachments(ArrayList<Attachment> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        ArrayList resourceAttachments = new ArrayList();
        ArrayList results = new ArrayList(CoroutineUtils.sizeOrDefault(attachments, 10));
        // The output keeps the input order.
        for(Attachment attachment : attachments) {
            boolean isImage = attachment instanceof AttachmentImage;
            String fallback = "";
            Object resource = null;
            if (isImage) {
                String imageUrl = attachment.url;
                // A null url becomes empty. Name and mimeType come from the parent fields, which
                // the Attachment constructor requires to be non-null.
                imageUrl = !(imageUrl != null) ? fallback : imageUrl;
                resource = new MessageResource.ImageAttachment("Image", imageUrl, attachment.name, attachment.mimeType);
            } else if (attachment instanceof AttachmentFile) {
                String fileUrl = attachment.url;
                if (!(fileUrl != null)) {
                    fileUrl = fallback;
                }
                resource = new MessageResource.FileAttachment("File", fileUrl, attachment.name, attachment.mimeType);
            }
            results.add(resource != null ? Boolean.valueOf(resourceAttachments.add(resource)) : null);
        }
        return resourceAttachments;
    }

    public final void setStatus(MessageStatus messageStatus) {
        // Status can change after construction, but never to null.
        Intrinsics.checkNotNullParameter(messageStatus, "<set-?>");
        this.status = messageStatus;
    }

    public Message(String id, ContentType type, String content, Date createdAt, MessageResource.Author author, MessageStatus status, ArrayList<Attachment> attachments) {
        // The converted attachments go to the parent, and the original list goes to
        // messageAttachments. The conversion runs before the checks below, so a null attachments
        // list is rejected inside buildMessageAttachments, and the other arguments reach the
        // parent unchecked.
        super("", author, id, createdAt, content, buildMessageAttachments(attachments));
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(attachments, "attachments");

        this.messageId = id;
        this.type = type;
        this.messageContent = content;
        this.messageCreatedAt = createdAt;
        this.messageAuthor = author;
        this.status = status;
        this.messageAttachments = attachments;
        this.pendingId = id;
    }

    // A sent message with no attachments: status SENT and an empty attachment list.
    public Message(String id, ContentType type, String content, Date createdAt, MessageResource.Author author) {
        this(id, type, content, createdAt, author, null, null, 96);
    }

    /** The message's own attachments, as picked or received, rather than their resource form. */
    public final ArrayList<Attachment> getAttachments2() {
        return this.messageAttachments;
    }

    /** The date the message was sent at, which the server's answer to a send replaces. */
    public final Date getSentAt() {
        return this.createdAt;
    }

    public final void setSentAt(Date sentAt) {
        this.createdAt = sentAt;
        this.messageCreatedAt = sentAt;
    }
}
