/*
 * A file attachment that keeps its URL, name and type both in its own fields and in the inherited
 * Attachment fields. Equality, hashing and toString read only the three file fields.
 */
package app.chat.model;

import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFile extends Attachment {
    public String fileName;
    public String fileType;
    public String fileUrl;

    public AttachmentFile(String fileUrl, String fileName, String fileType) {
        // Mask 24 has bit 8 set (24 & 8 is 8), so the base local URL is always null for files.
        super(fileUrl, fileName, fileType, (String) null, (byte[]) null, 24);
        MessageBuilder.checkParameters(fileUrl, "fileUrl", fileName, "fileName", fileType, "fileType");
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachmentFile) {
                AttachmentFile attachmentFile = (AttachmentFile) obj;
                // Any differing file field makes the objects unequal; inherited fields are not
                // compared.
                if (!Intrinsics.areEqual(this.fileUrl, attachmentFile.fileUrl) || !Intrinsics.areEqual(this.fileName, attachmentFile.fileName) || !Intrinsics.areEqual(this.fileType, attachmentFile.fileType)) {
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
        String url = this.fileUrl;
        int hashCode = url != null ? url.hashCode() : 0;
        String name = this.fileName;
        int hashCode2 = name != null ? name.hashCode() : 0;
        String type = this.fileType;
        int hashCode3 = type != null ? type.hashCode() : 0;
        // Each field hash, 0 for null, is folded in with factor 31; for "a", "b", "c" that gives
        // (97*31+98)*31+99 = 96354.
        return (((hashCode * 31) + hashCode2)*31) + hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("AttachmentFile(fileUrl=");
        builder.append(this.fileUrl);
        builder.append(", fileName=");
        builder.append(this.fileName);
        builder.append(", fileType=");
        return MessageBuilder.finishWithString(builder, this.fileType, ")");
    }
}
