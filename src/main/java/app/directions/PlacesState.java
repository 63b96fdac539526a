/*
 * Mutable holder for origin, destination, the origin-set flag and location, saved by
 * CachedPlacesStore. The store overwrites its public fields before each save. Equality and hashing
 * cover all four fields.
 */
package app.directions;

import com.welnevo.app.domain.entities.CustomPlace;

import java.util.Objects;

public final class PlacesState {
    public CustomPlace origin;
    public CustomPlace destination;
    public boolean isOriginSet;
    public CustomPlace location;

    public PlacesState(CustomPlace origin, CustomPlace destination, boolean isOriginSet, CustomPlace location) {
        this.origin = origin;
        this.destination = destination;
        this.isOriginSet = isOriginSet;
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlacesState) {
                PlacesState placesState = (PlacesState) obj;
                // All four must match. The places are compared with Objects.equals, so a null only
                // matches a null.
                if (Objects.equals(this.origin, placesState.origin) && Objects.equals(this.destination, placesState.destination) && this.isOriginSet == placesState.isOriginSet && Objects.equals(this.location, placesState.location)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CustomPlace origin = this.origin;
        // The fields are folded in the order origin, destination, flag, location, multiplying by
        // 31 between steps. Nulls count as 0 and the flag counts as 1 or 0. For example, all
        // places null with the flag true gives ((0+0)*31+1)*31+0 = 31.
        int hashCode = (origin != null ? origin.hashCode() : 0) * 31;
        CustomPlace destination = this.destination;
        int destinationHash = (hashCode + (destination != null ? destination.hashCode() : 0)) * 31;
        int i = (destinationHash + (this.isOriginSet ? 1 : 0)) * 31;
        CustomPlace location = this.location;
        return i + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder y = new StringBuilder("PlacesState(origin=");
        y.append(this.origin);
        y.append(", destination=");
        y.append(this.destination);
        y.append(", isOriginSet=");
        y.append(this.isOriginSet);
        y.append(", location=");
        y.append(this.location);
        y.append(")");
        return y.toString();
    }
}
