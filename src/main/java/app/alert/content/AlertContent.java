/*
 * Holds the fields of one alert as an immutable Parcelable value that can be passed through a
 * Parcel. The second constructor swaps in fixed defaults for the arguments whose bits are set in a
 * mask, then delegates to the first. writeToParcel and AlertContentCreator.createFromParcel have
 * to handle the fields in the same order, because a Parcel carries no field names.
 */
package app.alert.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertContent implements Parcelable {

	public static final AlertContentCreator CREATOR = new AlertContentCreator(null);
	public final int kind;
	public final String title;
	public final String subtitle;
	public final String body;
	public final AlignedText alignedText;
	public final int iconRes;
	public final int iconPadding;
	public final String primaryLabel;
	public final String secondaryLabel;
	public final String footer;
	public final int textColor;

    public AlertContent(int kind, String title, String subtitle, String body, AlignedText alignedText, int iconRes, int iconPadding, String primaryLabel, String secondaryLabel, String footer, int textColor) {
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.body = body;
		this.alignedText = alignedText;
		this.iconRes = iconRes;
		this.iconPadding = iconPadding;
		this.primaryLabel = primaryLabel;
		this.secondaryLabel = secondaryLabel;
		this.footer = footer;
		this.textColor = textColor;
	}

	/**
	 * Uses default values for the arguments whose bits are set in defaultsMask.
	 */
	public AlertContent(int kind, String title, String subtitle, String body, AlignedText alignedText, int iconRes, int iconPadding, String primaryLabel, String secondaryLabel, String footer,
			int textColor, int defaultsMask) {
		// Only seven bits are tested: 1 kind→0, 4 subtitle→null, 0x20 iconRes→ico_close, 0x40
		// iconPadding→0, 0x80, 0x100 and 0x200 set the two labels and footer to null, and 0x400
		// textColor→black. Bits 2, 8 and 0x10 are not checked, so title, body and alignedText are
		// always used as passed. For example, mask 0x21 gives kind 0 and the close icon, and every
		// other argument is kept.
		this((defaultsMask & 1) != 0 ? 0 : kind, title, (defaultsMask & 4) != 0 ? null : subtitle, body, alignedText, (defaultsMask & 0x20) != 0 ? R.drawable.ico_close : iconRes,
				(defaultsMask & 0x40) != 0 ? 0 : iconPadding, (defaultsMask & 0x80) != 0 ? null : primaryLabel, (defaultsMask & 0x100) != 0 ? null : secondaryLabel,
				(defaultsMask & 0x200) != 0 ? null : footer, (defaultsMask & 0x400) != 0 ? R.color.black : textColor);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the read order createFromParcel relies on: int, three strings,
	 * alignedText, two ints, three strings, int. The flags in i are passed on to alignedText's own
	 * writeToParcel.
	 */
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "dest");
		parcel.writeInt(this.kind);
		parcel.writeString(this.title);
		parcel.writeString(this.subtitle);
		parcel.writeString(this.body);
		parcel.writeParcelable(this.alignedText, i);
		parcel.writeInt(this.iconRes);
		parcel.writeInt(this.iconPadding);
		parcel.writeString(this.primaryLabel);
		parcel.writeString(this.secondaryLabel);
		parcel.writeString(this.footer);
		parcel.writeInt(this.textColor);
	}


	public static final class AlertContentCreator implements Parcelable.Creator<AlertContent> {
		public AlertContentCreator() {}

		public AlertContent createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			int readInt = parcel.readInt();
			String readTitle = parcel.readString();
			String readSubtitle = parcel.readString();
			String readBody = parcel.readString();
			// Java evaluates arguments left to right, so the inline reads still take alignedText,
			// iconRes, iconPadding, the three strings and textColor in parcel order. alignedText's
			// class loader is passed so the nested value can be rebuilt.
			return new AlertContent(readInt, readTitle, readSubtitle, readBody, parcel.readParcelable(AlignedText.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
		}

		public AlertContent[] newArray(int i) {
			return new AlertContent[i];
		}

		/**
		 * The marker is ignored; this is the constructor the CREATOR field uses.
		 */
		public AlertContentCreator(DefaultConstructorMarker marker) {}
	}

}
