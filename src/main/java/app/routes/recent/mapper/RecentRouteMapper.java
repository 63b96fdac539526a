/*
 * Turns one RecentDirectionsEntity into a UiRecentRoute. Null names and a null distance become
 * empty strings, and the id prefers the entity's own id.
 */
package app.routes.recent.mapper;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import com.google.android.gms.maps.model.LatLng;

import app.mapper2.Mapper;
import app.routes.recent.model.UiRecentRoute;

public final class RecentRouteMapper extends Mapper {
    @Override
    public Object map(Object from) {
        double startLat = ((RecentDirectionsEntity) from).getStartLatitude();
        double startLng = ((RecentDirectionsEntity) from).getStartLongitude();
        double endLat = ((RecentDirectionsEntity) from).getEndLatitude();
        double endLng = ((RecentDirectionsEntity) from).getEndLongitude();
        LatLng origin = new LatLng(startLat, startLng);
        LatLng destination = new LatLng(endLat, endLng);
        String originName = ((RecentDirectionsEntity) from).getOriginName();
        String start = originName != null ? originName : "";
        String destinationName = ((RecentDirectionsEntity) from).getDestinationName();

        String end = destinationName != null ? destinationName : "";
        String dst = ((RecentDirectionsEntity) from).getDistance();
        String distance = dst != null ? dst : "";

        // With names "Home" and "Work" and no entity id, the id is "HomeWork", so two routes
        // between the same named places get equal ids.
        String id = start + end;

        // Fall back to the coordinates when both names are empty
        if (id.length() == 0) {
            // The coordinates are used only when both names are empty; the id is the text forms of
            // the two LatLng values joined together.
            id = origin.toString() + destination;
        }

        Object entityId = ((RecentDirectionsEntity) from).getId();

        // A non-null entity id replaces any id built above, and the cast requires that id to be a
        // String.
        if (entityId != null) {
            id = (String)entityId;
        }

        return new UiRecentRoute(id, origin, destination, start, end, distance);
    }
}
