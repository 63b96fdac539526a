/*
 * An image attachment that copies its URL, local URL, name and type into the inherited Attachment
 * fields and parcels them with its own layout. Its writeToParcel order (URL, local URL, name,
 * type) differs from Attachment's (URL, name, type, local URL), so only its own CREATOR can read
 * it back. Equality, hashing and toString use only the four image fields.
 */
package app.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentImage extends Attachment implements Parcelable {
    /**
     * Reads the four strings in exactly the order writeToParcel writes them; swapping two reads
     * would put a name into a URL field.
     */
    public static final Parcelable.Creator<AttachmentImage> CREATOR = new Parcelable.Creator<AttachmentImage>() {
        @Override // android.os.Parcelable.Creator
        public AttachmentImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            String imageUrl = parcel.readString();
            String imageLocalUrl = parcel.readString();
            String imageName = parcel.readString();
            // A null name or type becomes an empty string because the constructor rejects null for
            // both; the two URLs may stay null.
            if (imageName == null) {
                imageName = "";
            }
            String imageType = parcel.readString();
            if (imageType == null) {
                imageType = "";
            }
            return new AttachmentImage(imageUrl, imageLocalUrl, imageName, imageType);
        }

        @Override // android.os.Parcelable.Creator
        public AttachmentImage[] newArray(int size) {
            return new AttachmentImage[size];
        }
    };
    public String imageLocalUrl;
    public String imageName;
    public String imageType;
    public String imageUrl;

    @Override // app.chat.model.Attachment, android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // app.chat.model.Attachment, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.imageLocalUrl);
        parcel.writeString(this.imageName);
        parcel.writeString(this.imageType);
    }

    public AttachmentImage(String imageUrl, String imageLocalUrl, String imageName, String imageType) {
        // Mask 16 leaves bit 8 clear, so the base class keeps imageLocalUrl as its localUrl.
        super(imageUrl, imageName, imageType, imageLocalUrl, (byte[]) null, 16);
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        this.imageUrl = imageUrl;
        this.imageLocalUrl = imageLocalUrl;
        this.imageName = imageName;
        this.imageType = imageType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachmentImage) {
                AttachmentImage attachmentImage = (AttachmentImage) obj;
                // All four image fields must match, including the local URL, so the same remote
                // image stored at two local paths is unequal.
                if (!Intrinsics.areEqual(this.imageUrl, attachmentImage.imageUrl) || !Intrinsics.areEqual(this.imageLocalUrl, attachmentImage.imageLocalUrl) || !Intrinsics.areEqual(this.imageName, attachmentImage.imageName) || !Intrinsics.areEqual(this.imageType, attachmentImage.imageType)) {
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
        String url = this.imageUrl;
        int hashCode = url != null ? url.hashCode() : 0;
        String localUrl = this.imageLocalUrl;
        int hashCode2 = localUrl != null ? localUrl.hashCode() : 0;
        String name = this.imageName;
        int hashCode3 = name != null ? name.hashCode() : 0;
        String type = this.imageType;
        int hashCode4 = type != null ? type.hashCode() : 0;
        // Four field hashes, 0 for null, folded with factor 31: for "a", null, "b", "c" this is
        // ((97*31+0)*31+98)*31+99 = 2892864.
        return (((((hashCode * 31) + hashCode2)*31) + hashCode3)*31) + hashCode4;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("AttachmentImage(imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imageLocalUrl=");
        builder.append(this.imageLocalUrl);
        builder.append(", imageName=");
        builder.append(this.imageName);
        builder.append(", imageType=");
        return MessageBuilder.finishWithString(builder, this.imageType, ")");
    }
}
