/*
 * Declares the map state contract. A POI list is set together with a GetPoisInProximityParams or
 * GetPoisInListParams object, and each can be read back. Single POIs are looked up by id, and the
 * selected POI is set by id but read as a Poi. It also covers camera state, current, alternative
 * and previous PoiFilter routes, UiServiceFilter step and waypoint lists, two boolean queries, and
 * several clear methods.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.Poi;

import java.util.List;

import app.filter.model.PoiFilter;
import app.filter.model.UiServiceFilter;
import app.poi.usecases.GetPoisInListParams;
import app.poi.usecases.GetPoisInProximityParams;

public interface MapStore {
    List<Poi> getPois();

    void clear();

    GetPoisInProximityParams getPoiSource();

    Poi getPoi(String poiId);

    MapCameraState getMapCameraState();

    Poi getSelectedPoi();

    void setMapCameraState(MapCameraState cameraState);

    void clearSelectedPoi();

    void setSelectedPoiId(String id);

    void setRoute(PoiFilter route);

    List<UiServiceFilter> getRouteSteps();

    void clearRoute();

    void setRouteSteps(List<UiServiceFilter> steps);

    GetPoisInListParams getPoiType();

    void setRouteWaypoints(List<UiServiceFilter> stops);

    PoiFilter getRoute();

    void setPois(List<Poi> pois, GetPoisInProximityParams source);

    List<UiServiceFilter> getRouteWaypoints();

    PoiFilter getAlternativeRoute();

    void setPoisByType(List<Poi> pois, GetPoisInListParams source);

    void clearAlternativeRoute();

    PoiFilter getPreviousRoute();

    boolean hasRoute();

    void setAlternativeRoute(PoiFilter route);

    boolean isNavigating();

    void clearNavigation();
}
