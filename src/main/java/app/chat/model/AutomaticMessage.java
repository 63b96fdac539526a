/*
 * A text message with a caller-given date, a fixed id of "-1" and an author built from an empty
 * string and "-1". Equality, hashing and toString read only its own message and date fields, not
 * the inherited id, author or status.
 */
package app.chat.model;

import app.chat.message.MessageResource;
import app.model.enums.ContentType;
import app.text.MessageBuilder;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AutomaticMessage extends Message {
    public String message;
    public Date date;

    public AutomaticMessage(String message, Date date) {
        // Mask 96 sets bits 32 and 64, so the base Message gets status SENT and an empty
        // attachment list in place of the two nulls.
        super(String.valueOf((int) -1), ContentType.Text, message, date, new MessageResource.Author("", String.valueOf((int) -1)), null, null, 96);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(date, "date");
        this.message = message;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutomaticMessage) {
                AutomaticMessage automaticMessage = (AutomaticMessage) obj;
                // Since the id is always "-1", two instances with the same text and date compare
                // equal.
                if (!Intrinsics.areEqual(this.message, automaticMessage.message) || !Intrinsics.areEqual(this.date, automaticMessage.date)) {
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
        Date date = this.date;
        if (date != null) {
            i = date.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("AutomaticMessage(message=");
        builder.append(this.message);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }
}
