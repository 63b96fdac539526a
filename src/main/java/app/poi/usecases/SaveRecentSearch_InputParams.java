/*
 * Immutable input for saving a recent search: id, name, address, locality and an optional map
 * position, with value equality and hashing over all five fields.
 */
package app.poi.usecases;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class SaveRecentSearch_InputParams {
    public final String id;
    public final String name;
    public final String address;
    public final String locality;
    /**
     * May be null; the save use case then stores null coordinates.
     */
    public final LatLng location;

    public SaveRecentSearch_InputParams(String id, String name, String address, String locality, LatLng location) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.locality = locality;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveRecentSearch_InputParams)) {
            return false;
        }
        SaveRecentSearch_InputParams other = (SaveRecentSearch_InputParams) o;
        // Objects.equals makes nulls equal each other, and LatLng is compared through its own
        // equals, so equal coordinates match.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(address, other.address) && Objects.equals(locality, other.locality)
                && Objects.equals(location, other.location);
    }

    @Override
    public int hashCode() {
        // Hash folds each field as result = (result + h(field)) * 31, ending with location added
        // without a final multiply; a null field adds 0, so all nulls hash to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        result = (result + (locality != null ? locality.hashCode() : 0)) * 31;
        return result + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaveRecentSearch_InputParams(id=" + id + ", name=" + name + ", address=" + address
                + ", locality=" + locality + ", location=" + location + ")";
    }
}
