/*
 * Converts a domain point of interest into the map UI model, with coordinates, a drawing order by
 * type, address texts and a whole-number distance. A point missing its id, type, name, latitude or
 * longitude produces null.
 */
package app.mapper;

import app.map.entities.UiPoi;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.PoiAddress;
import com.google.android.gms.maps.model.LatLng;

public final class PoiItemMapper extends Mapper<Poi, UiPoi> {

    @Override
    public UiPoi map(Poi from) {
        UiPoi poi = null;
        if (from.getId() != null
                && from.getType() != null
                && from.getName() != null
                && from.getLatitude() != null
                && from.getLongitude() != null
        ) {
            String id = from.getId();
            Integer type = from.getType();
            String name = from.getName();
            String addressLine2 = from.getFormattedAddress();
            String phoneNumber = from.getPhoneNumber();
            String email = from.getEmail();
            LatLng coordinates = new LatLng(from.getLatitude(), from.getLongitude());

            // Sets the drawing order from the type. Type 1 gives 10, type 2 gives 3, type 3 gives
            // 2 and any other type gives 1. So a type 2 marker sits above type 3 and below type 1.
            float zIndex;
            if(type == null) {
                zIndex = 1.0F;
            } else if(type == 1) {
                zIndex = 10.0F;
            } else if(type == 2) {
                zIndex = 3.0F;
            } else if(type == 3) {
                zIndex = 2.0F;
            } else {
                zIndex = 1.0F;
            }

            PoiAddress zipCodeAddress = from.getAddress();
            PoiAddress cityAddress = from.getAddress();
            // Both parts come from the same getAddress(), e.g. zip "28001" and city "Town" give
            // "28001 Town"; a POI without an address gets an empty text.
            String zipCodeAndCity = zipCodeAddress != null && cityAddress != null ? zipCodeAddress.getZipCode() + " " + cityAddress.getCity() : "";

            // City alone is null when the point has no address, unlike the combined text, which
            // falls back to empty.
            PoiAddress address = from.getAddress();
            String cityOnly = address != null ? address.getCity() : null;

            // The distance is cut toward zero, so 12.9 becomes 12, and a missing distance stays
            // null.
            Float distance = from.getDistance();
            Integer distanceInt = null;
            if(distance != null) {
                distanceInt = (int)((float)distance);
            }

            Boolean isPoiWithAlert = false;

            // Built with the alert flag off, false for the flag after zIndex, and nulls for the
            // four values that follow it.
            poi = new UiPoi(id, name, addressLine2, phoneNumber, email, coordinates, type, zIndex, false, null, null, null, null, zipCodeAndCity, cityOnly, distanceInt, isPoiWithAlert, 7936);

        }
        return poi;
    }
}
