/*
 * Converts one domain Poi into the UiPoi used by the map, or returns null when the Poi lacks an
 * id, type, name, latitude or longitude. Besides copying fields, it derives a weight from the
 * type, a postcode-and-city line and an integer distance. It also sets a flag by asking the route
 * use case whether the Poi's id is already held there.
 */
package ui.mapper;

import com.welnevo.app.domain.entities.Poi;
import com.google.android.gms.maps.model.LatLng;

import app.route.poi.GetPoisInRouteUseCase;
import app.map.entities.UiPoi;
import app.mapper2.Mapper;

public final class PoiToUiMapper extends Mapper<Poi, UiPoi> {

    public final GetPoisInRouteUseCase getPoisInRouteUseCase;

    public PoiToUiMapper(GetPoisInRouteUseCase getPoisInRouteUseCase){
        this.getPoisInRouteUseCase = getPoisInRouteUseCase;
    }

    @Override
    public UiPoi map(Poi from){
        // Stays null unless all five required fields are present, so callers must handle a null
        // result.
        UiPoi to = null;
        if(from.getId() != null
                && from.getType() != null
                && from.getName() != null
                && from.getLatitude() != null
                && from.getLongitude() != null
        ) {

            // The float after the type is looked up from the type: 1 gives 10, 2 gives 3, 3 gives
            // 2 and any other value gives 1. The location line joins zip code and city with a
            // space, so zip 1010 and city Graz give "1010 Graz". When the address is null that
            // line is empty and the city argument is null too. Distance is narrowed with
            // intValue(), so 12.9 becomes 12, and it stays null when absent. hasPoi is queried
            // now, so the flag is a snapshot that won't follow later changes in the use case.
            to = new UiPoi(
                    from.getId(),
                    from.getName(),
                    from.getFormattedAddress(),
                    from.getPhoneNumber(),
                    from.getEmail(),
                    new LatLng(from.getLatitude(),
                            from.getLongitude()),
                    from.getType(),
                    from.getType() != null
                            ? from.getType() == 1
                                ? 10f
                                : from.getType() == 2
                                ? 3f
                                : from.getType() == 3
                                ? 2f
                                : 1f
                            : 1f,
                    false,
                    null,
                    null,
                    null,
                    null,
                    from.getAddress() != null
                            ? from.getAddress().getZipCode() + " " + from.getAddress().getCity()
                            : "",
                    from.getAddress() != null
                                    ? from.getAddress().getCity()
                                    : null,
                    from.getDistance() != null
                            ? from.getDistance().intValue()
                            : null,
                    getPoisInRouteUseCase.hasPoi(from.getId()),
                    7936
            );
        }

        return to;
    }
}
