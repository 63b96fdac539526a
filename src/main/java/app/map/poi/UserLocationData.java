/*
 * Value holder for the user's position and its marker icon. Equality, hashing and the text form
 * are all built from these two fields.
 */
package app.map.poi;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import app.text.MessageBuilder;

public final class UserLocationData {
    public final BitmapDescriptor descriptor;
    public final LatLng location;

    /**
     * location must be non-null and is checked here; the descriptor may be null.
     */
    public UserLocationData(LatLng location, BitmapDescriptor bitmapDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.descriptor = bitmapDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their locations are equal and their descriptors are equal
        // or both null.
        if (this != obj) {
            if (obj instanceof UserLocationData) {
                UserLocationData userLocationData = (UserLocationData) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.location, userLocationData.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.descriptor, userLocationData.descriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as locationHash * 31 + descriptorHash, where a null descriptor adds 0. Example:
        // a location hash of 10 with no descriptor gives 310.
        int descriptorHash = 0;
        LatLng latLng = this.location;
        int locationHash = (latLng != null ? latLng.hashCode() : 0) * 31;
        BitmapDescriptor bitmapDescriptor = this.descriptor;
        if (bitmapDescriptor != null) {
            descriptorHash = bitmapDescriptor.hashCode();
        }
        return locationHash + descriptorHash;
    }

    @Override
    public String toString() {
        // A null descriptor is appended as the text null.
        StringBuilder y = MessageBuilder.of("UserLocationData(location=");
        y.append(this.location);
        y.append(", descriptor=");
        y.append(this.descriptor);
        y.append(")");
        return y.toString();
    }
}
