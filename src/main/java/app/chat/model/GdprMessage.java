/*
 * A text message from a given author whose id is a fresh random UUID and whose date is the
 * construction time. Equality, hashing and toString use only the text and author, and toString
 * labels it GDPRMessage.
 */
package app.chat.model;

import app.chat.message.MessageResource;
import app.model.enums.ContentType;
import app.text.MessageBuilder;
import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class GdprMessage extends Message {
    public String message;
    public MessageResource.Author from;

    public GdprMessage(String message, MessageResource.Author author) {
        // Mask 96 makes the base status SENT and its attachment list empty.
        super(UUID.randomUUID().toString(), ContentType.Text, message, new Date(), author, null, null, 96);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(author, "from");
        this.message = message;
        this.from = author;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GdprMessage) {
                GdprMessage gdprMessage = (GdprMessage) obj;
                // Id and date are ignored here, so two instances built from the same text and
                // author are equal despite different UUIDs.
                if (!Intrinsics.areEqual(this.message, gdprMessage.message) || !Intrinsics.areEqual(this.from, gdprMessage.from)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.message;
        int i = 0;
        int hashCode = text != null ? text.hashCode() : 0;
        MessageResource.Author author = this.from;
        if (author != null) {
            i = author.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("GDPRMessage(message=");
        builder.append(this.message);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(")");
        return builder.toString();
    }
}
