/*
 * Pairs a string with one of three alignments and parcels them as a string followed by an int. The
 * int is the alignment's own value field, not its ordinal. AlignedTextCreator maps that int back
 * by searching the enum, so an unknown int still yields a usable object.
 */
package app.alert.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text together with the alignment used to lay it out.
 */
public final class AlignedText implements Parcelable {
    public static final AlignedTextCreator CREATOR = new AlignedTextCreator(null);
    public final String text;
    public final TextAlignment alignment;

    public AlignedText(String text, TextAlignment alignment) {
        // alignment must be non-null or this call throws. text may be null.
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.text = text;
        this.alignment = alignment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(text);
        // The stored int is the enum's value field, which is what createFromParcel matches on.
        dest.writeInt(alignment.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * value is the number written to parcels, and layoutAlignment is the matching
     * android.text.Layout alignment used when laying the text out.
     */
    public enum TextAlignment {
        ALIGN_NORMAL(0, Layout.Alignment.ALIGN_NORMAL),
        ALIGN_OPPOSITE(1, Layout.Alignment.ALIGN_OPPOSITE),
        ALIGN_CENTER(2, Layout.Alignment.ALIGN_CENTER);

        public final int value;
        public final Layout.Alignment layoutAlignment;

        TextAlignment(int value, Layout.Alignment layoutAlignment) {
            this.value = value;
            this.layoutAlignment = layoutAlignment;
        }
    }

    public static final class AlignedTextCreator implements Parcelable.Creator<AlignedText> {
        public AlignedTextCreator(DefaultConstructorMarker marker) {}

        @Override
        public AlignedText createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String text = parcel.readString();
            int value = parcel.readInt();
            TextAlignment alignment = null;
            // Linear search over the three constants. For example, a stored 2 matches
            // ALIGN_CENTER.
            for (TextAlignment candidate : TextAlignment.values()) {
                if (candidate.value == value) {
                    alignment = candidate;
                    break;
                }
            }
            // Unknown values fall back to the normal alignment
            return new AlignedText(text, alignment == null ? TextAlignment.ALIGN_NORMAL : alignment);
        }

        @Override
        public AlignedText[] newArray(int size) {
            return new AlignedText[size];
        }
    }
}
