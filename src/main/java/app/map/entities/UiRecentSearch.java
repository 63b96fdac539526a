/*
 * Immutable value object for one recent-search entry: an identifier, display texts and boxed
 * coordinates that may be null. Equality and hashing cover all six fields, so two entries for the
 * same place are equal only if the text fields and both coordinates also match.
 */
package app.map.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UiRecentSearch {

    public final String id;

    public final String name;

    public final String address;

    public final String locality;

    /**
     * Boxed so an entry can exist without a position; callers must check for null before unboxing.
     */
    public final Double latitude;
    public final Double longitude;

    public UiRecentSearch(
            String id,
            String name,
            String address,
            String locality,
            Double latitude,
            Double longitude
    ) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.locality = locality;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Coordinates compare through Double.equals, which checks bit patterns, so NaN equals NaN
     * while 0.0 and -0.0 are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiRecentSearch)) return false;
        UiRecentSearch another = (UiRecentSearch) other;
        return Intrinsics.areEqual(this.id, another.id) &&
                Intrinsics.areEqual(this.name, another.name) &&
                Intrinsics.areEqual(this.address, another.address) &&
                Intrinsics.areEqual(this.locality, another.locality) &&
                Intrinsics.areEqual(this.latitude, another.latitude) &&
                Intrinsics.areEqual(this.longitude, another.longitude);
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 scheme over the same six fields as equals, and a null
        // coordinate contributes 0.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (locality != null ? locality.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "UiRecentSearch(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", locality=" + this.locality + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
