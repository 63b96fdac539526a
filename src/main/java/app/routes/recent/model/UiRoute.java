/*
 * Value holder for a route as shown to the user: an int id, the path as a list of points, two
 * addresses, a via text and a distance text. Equality, hashing and text cover all six fields.
 */
package app.routes.recent.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;

public final class UiRoute {
    public final int id;
    /**
     * The constructor keeps the given list reference, so later changes to that list show up here
     * and change the results of equals and hashCode.
     */
    public final List<LatLng> polyline;
    public final String address1;
    public final String address2;
    /**
     * RouteItemMapper always fills this with the same fixed text.
     */
    public final String addressBy;
    public final String distance;

    public UiRoute(int id, List<LatLng> polyline, String address1, String address2, String addressBy, String distance) {
        this.id = id;
        this.polyline = polyline;
        this.address1 = address1;
        this.address2 = address2;
        this.addressBy = addressBy;
        this.distance = distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiRoute) {
                UiRoute uiRoute = (UiRoute) obj;
                // The polyline is compared with List.equals, so two routes match only when they
                // hold equal points in the same order.
                return id == uiRoute.id && Objects.equals(polyline, uiRoute.polyline) && Objects.equals(address1, uiRoute.address1) && Objects.equals(address2, uiRoute.address2) && Objects.equals(addressBy, uiRoute.addressBy) && Objects.equals(distance, uiRoute.distance);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id 2 with every other field null gives 62, then 62 is multiplied by 31
        // four more times, for 57258302.
        int result = id * 31;
        result = (result + (polyline != null ? polyline.hashCode() : 0)) * 31;
        result = (result + (address1 != null ? address1.hashCode() : 0)) * 31;
        result = (result + (address2 != null ? address2.hashCode() : 0)) * 31;
        result = (result + (addressBy != null ? addressBy.hashCode() : 0)) * 31;
        return result + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text like UiRoute(id=..., polyline=[...], ...), printing the whole point list.
        StringBuilder outString = new StringBuilder();
        outString.append("UiRoute(id=");
        outString.append(id);
        outString.append(", polyline=");
        outString.append(polyline);
        outString.append(", address1=");
        outString.append(address1);
        outString.append(", address2=");
        outString.append(address2);
        outString.append(", addressBy=");
        outString.append(addressBy);
        outString.append(", distance=");
        outString.append(distance);
        outString.append(')');
        return outString.toString();
    }
}
