/*
 * Holds an attachment's remote URL, name, MIME type and optional local URL, and moves them through
 * Android parcels. writeToParcel and CREATOR handle the four strings in one fixed order, so the
 * two must change together. The byte data is never parceled.
 */
package app.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public class Attachment implements Parcelable {
    public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
        @Override // android.os.Parcelable.Creator
        public Attachment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            String url = parcel.readString();
            String name = parcel.readString();
            // A null name or MIME type read from the parcel becomes an empty string, since the
            // constructor rejects null for both.
            if (name == null) {
                name = "";
            }
            String mimeType = parcel.readString();
            if (mimeType == null) {
                mimeType = "";
            }
            String localUrl = parcel.readString();
            // Mask 16 has bit 8 clear (16 & 8 is 0), so the local URL just read is kept.
            return new Attachment(url, name, mimeType, localUrl, (byte[]) null, 16);
        }

        @Override // android.os.Parcelable.Creator
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
    public String localUrl;
    public String mimeType;
    public String name;
    public String url;
    public byte[] data;

    // Bit 8 of the mask drops localUrl; data is never kept.
    public Attachment(String url, String name, String mimeType, String localUrl, byte[] data, int mask) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.url = url;
        this.name = name;
        this.mimeType = mimeType;
        // For example, mask 24 gives 24 & 8 = 8 and a null localUrl, while mask 16 keeps the given
        // one.
        this.localUrl = (mask & 8) != 0 ? null : localUrl;
        this.data = null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.url);
        parcel.writeString(this.name);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.localUrl);
    }
}
