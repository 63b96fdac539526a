/*
 * Value holder for one recent-route row: an id, the start and end coordinates, the two place names
 * and the distance text. Equality, hashing and text cover all six fields in that order.
 */
package app.routes.recent.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class UiRecentRoute {
    /**
     * This value is passed to PoiActionListener.onItemSelected when the row's delete button
     * removes it.
     */
    public final String id;
    public final LatLng origin;
    public final LatLng destination;
    public final String originName;
    public final String destinationName;
    /**
     * Display text set on the row's external-app button, not a number.
     */
    public final String distance;

    public UiRecentRoute(String id, LatLng origin, LatLng destination, String originName, String destinationName, String distance) {
        this.id = id;
        this.origin = origin;
        this.destination = destination;
        this.originName = originName;
        this.destinationName = destinationName;
        this.distance = distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiRecentRoute) {
                UiRecentRoute uiRecentRoute = (UiRecentRoute) obj;
                // All six fields must match by Objects.equals, so two routes with the same id but
                // different names are not equal.
                return Objects.equals(id, uiRecentRoute.id) && Objects.equals(origin, uiRecentRoute.origin) && Objects.equals(destination, uiRecentRoute.destination) && Objects.equals(originName, uiRecentRoute.originName) && Objects.equals(destinationName, uiRecentRoute.destinationName) && Objects.equals(distance, uiRecentRoute.distance);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right, multiplying by 31 at each step, and int overflow wraps.
        // A null field adds 0, so an instance with every field null hashes to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (origin != null ? origin.hashCode() : 0)) * 31;
        result = (result + (destination != null ? destination.hashCode() : 0)) * 31;
        result = (result + (originName != null ? originName.hashCode() : 0)) * 31;
        result = (result + (destinationName != null ? destinationName.hashCode() : 0)) * 31;
        return result + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text like UiRecentRoute(id=..., origin=..., ...), with null fields printed as
        // "null".
        StringBuilder outString = new StringBuilder();
        outString.append("UiRecentRoute(id=");
        outString.append(id);
        outString.append(", origin=");
        outString.append(origin);
        outString.append(", destination=");
        outString.append(destination);
        outString.append(", originName=");
        outString.append(originName);
        outString.append(", destinationName=");
        outString.append(destinationName);
        outString.append(", distance=");
        outString.append(distance);
        outString.append(')');
        return outString.toString();
    }
}
