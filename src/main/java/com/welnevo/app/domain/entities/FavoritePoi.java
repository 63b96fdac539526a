/*
 * A parcelable favourite point of interest whose fields are stored exactly as given, nulls
 * included. writeToParcel writes the id, name and address, then a presence flag with the optional
 * LatLng, then a type int. Both the Parcel constructor and CREATOR read these back in that order.
 * Because a type is always written, an object read from a Parcel never has a null type.
 */
package com.welnevo.app.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritePoi implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * These are the values written when type is null: 0 for a POI with an id, 1 for one without.
     */
    public static final int FAVORITE_TYPE_WELNEVO = 0;
    public static final int FAVORITE_TYPE_USER = 1;
    public final String id;
    public final String name;
    public final String address;
    public final LatLng location;
    public final Integer type;

    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final Integer getType() {
        return this.type;
    }

    public FavoritePoi(final String id, final String name, final String address, final LatLng location, final Integer type) {
        super();
        this.id = id;
        this.name = name;
        this.address = address;
        this.location = location;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        boolean locationParcelable = this.location != null;
        parcel.writeInt(locationParcelable ? 1 : 0);
        if (this.location != null) {
            parcel.writeParcelable((Parcelable)this.location, flags);
        }

        // Without an explicit type, a POI with an id is a Welnevo favourite, otherwise a user one
        Integer poiType = this.type;
        int typeValue;
        if (poiType != null) {
            typeValue = poiType.intValue();
        } else {
            if (this.id != null) {
                typeValue = 0;
            } else {
                typeValue = 1;
            }
        }
        parcel.writeInt(typeValue);
    }

    public FavoritePoi(Parcel source) {
        // Java evaluates arguments left to right, so the reads happen in the same order
        // writeToParcel wrote them. The final readInt is boxed into a non-null Integer.
        this(source.readString(), source.readString(), source.readString(), source.readInt() == 1 ? (LatLng) source.readParcelable(LatLng.class.getClassLoader()) : null, source.readInt());
    }

    public static final class CREATOR implements Parcelable.Creator<FavoritePoi> {

        public FavoritePoi createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String address = parcel.readString();
            LatLng location = parcel.readInt() == 1 ? (LatLng) parcel.readParcelable(FavoritePoi.class.getClassLoader())
                    : null;
            // The type is read last because it is written last; reading it any earlier would shift
            // every later value.
            int type = parcel.readInt();
            return new FavoritePoi(id, name, address, location, Integer.valueOf(type));
        }

        public FavoritePoi[] newArray(int size) {
            return new FavoritePoi[size];
        }

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
