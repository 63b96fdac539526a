/*
 * A value pair of URLs, one for reading an attachment and one for writing it, with equality,
 * hashing and toString over both.
 */
package app.chat.model;

import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUrls {
    public String readUrl;
    public String writeUrl;

    public AttachmentUrls(String readUrl, String writeUrl) {
        // Both URLs are required at construction; the fields stay public and mutable, which is why
        // hashCode still guards against null.
        Intrinsics.checkNotNullParameter(readUrl, "readUrl");
        Intrinsics.checkNotNullParameter(writeUrl, "writeUrl");
        this.readUrl = readUrl;
        this.writeUrl = writeUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachmentUrls) {
                AttachmentUrls attachmentUrls = (AttachmentUrls) obj;
                if (!Intrinsics.areEqual(this.readUrl, attachmentUrls.readUrl) || !Intrinsics.areEqual(this.writeUrl, attachmentUrls.writeUrl)) {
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
        String read = this.readUrl;
        int i = 0;
        int hashCode = read != null ? read.hashCode() : 0;
        String write = this.writeUrl;
        if (write != null) {
            i = write.hashCode();
        }
        // With readUrl "a" and writeUrl "b" the result is 97*31+98 = 3105; a null URL contributes
        // 0.
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("AttachmentUrls(readUrl=");
        builder.append(this.readUrl);
        builder.append(", writeUrl=");
        return MessageBuilder.finishWithString(builder, this.writeUrl, ")");
    }
}
