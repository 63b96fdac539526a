/*
 * A parcelable place with an id, name, address, locality and an optional LatLng. The constructor
 * normalises its input: the string fields never end up null, and the id depends on whether a
 * location exists. writeToParcel and CREATOR write and read the fields in the same order, and both
 * go through that constructor, so a place keeps its id rule after crossing a Parcel.
 */
package com.welnevo.app.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPlace implements Parcelable {
    public final String id;
    public final String name;
    public final String address;
    public final String locality;
    public final LatLng location;
    public static final CREATOR CREATOR = new CREATOR(null);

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

    public final String getLocality() {
        return this.locality;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(locality);
        boolean parcelable = location != null;
        // A 1/0 flag records whether a LatLng follows, so createFromParcel reads one back only
        // when it was written.
        dest.writeInt(parcelable ? 1 : 0);
        if (parcelable) {
            dest.writeParcelable((Parcelable) location, flags);
        }
    }

    /**
     * A place without a location gets its id from the name, and any id passed in is ignored: name
     * "Home" gives "place-name:Home". A null name gives "place-name:null", because the id is built
     * before the name is defaulted. With a location, a null id becomes the empty string.
     */
    public CustomPlace(String id, String name, String address, String locality, LatLng location) {
        super();
        String resolvedId;
        if (location == null) {
            resolvedId = "place-name:" + name;
        } else if (id == null) {
            resolvedId = "";
        } else {
            resolvedId = id;
        }
        this.id = resolvedId;
        this.name = name == null ? "" : name;
        this.address = address == null ? "" : address;
        this.locality = locality == null ? "" : locality;
        this.location = location;
    }

    // Each bit set in mask replaces the matching argument with null
    public CustomPlace(String id, String name, String address, String locality, LatLng location, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : address,
                (mask & 8) != 0 ? null : locality, (mask & 16) != 0 ? null : location);
    }

    public CustomPlace() {
        // Mask 31 sets all five bits, so every argument becomes null. The result has id
        // "place-name:null", empty strings elsewhere and no location.
        this(null, null, null, null, null, 31, null);
    }

    public static final class CREATOR implements Parcelable.Creator<CustomPlace> {

        public CustomPlace createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String address = parcel.readString();
            String locality = parcel.readString();
            LatLng location = parcel.readInt() == 1 ? (LatLng) parcel.readParcelable(CustomPlace.class.getClassLoader())
                    : null;
            return new CustomPlace(id, name, address, locality, location);
        }

        public CustomPlace[] newArray(int size) {
            return new CustomPlace[size];
        }

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
