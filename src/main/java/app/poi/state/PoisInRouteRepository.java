package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.Poi;

import java.util.List;

import app.route.poi.GetPoisInRouteParams;

/**
 * Holds the POIs found along a route, the query that produced them, the selected POI, the map
 * camera and a separate list of POI ids. In PoisInRouteRepositoryImpl, setPois leaves the ids list
 * unchanged.
 */
public interface PoisInRouteRepository {

    /**
     * Returns the selected poi in route [Poi].
     */
    Poi getSelectedPoi();

    /**
     * Updates the selected poi in route [Poi].
     */
    void setSelectedPoi(String poiId);

    /**
     * Returns the poi in route's [Poi] list.
     */
    List<Poi> getPois();

    /**
     * Returns the [GetPoisInRouteParams] arguments.
     */
    GetPoisInRouteParams getPoiQuery();

    /**
     * Returns the [Poi] with the [id] id.
     */
    Poi getPoi(String id);

    /**
     * Returns the [MapCameraState] of the map.
     */
    MapCameraState getMapCameraState();

    /**
     * Stores the [MapCameraState] [state] of the map.
     */
    void setMapCameraState(MapCameraState state);

    /**
     * Returns the [Poi] ids list.
     */
    List<String> getPoiIds();

    /**
     * Returns if the [Poi] ids list contains the id [poiId].
     * @param poiId [Poi] id.
     */
    boolean containsPoiId(String poiId);

    /**
     * Adds the [Poi] id [poiId] to the ids list.
     * @param poiId [Poi] id.
     */
    void addPoiId(String poiId);

    /**
     * Removes the [Poi] id [poiId] from the ids list.
     * @param poiId [Poi] id.
     */
    void removePoiId(String poiId);

    /**
     * Clears the saved [MapCameraState].
     */
    void clearMapCameraState();

    /**
     * Stores the [Poi] [pois] list received using the arguments [poiQuery].
     * @param pois [Poi] list.
     * @param poiQuery Arguments used to retrieve the [Poi] list.
     */
    void setPois(List<Poi> pois, GetPoisInRouteParams poiQuery);

    /**
     * Clears the cached data.
     */
    void clear();
}
