package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.Poi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.filter.model.PoiFilter;
import app.filter.model.UiServiceFilter;
import app.persistence.StatePersistence;
import app.poi.usecases.GetPoisInListParams;
import app.poi.usecases.GetPoisInProximityParams;

/**
 * Store to manage the [Poi] list state.
 */
public final class PoiStore implements MapStore {

    private final StatePersistence<PoisState> poiPersistence;    // Persistence to save and load POI-related data.
    private final StatePersistence<MapState> mapPersistence;    // Persistence to save and load map-related data.
    /**
     * Persisted snapshot of the POI fields. It holds the same map object as pois, so a save always
     * writes the current entries.
     */
    private final PoisState poisState;
    /**
     * Persisted snapshot of selection, camera and visibility. It starts with nothing selected, no
     * camera and POIs visible.
     */
    private final MapState mapState = new MapState(null, null, true);

    private GetPoisInProximityParams query;          // Query to get the [Poi].
    private GetPoisInListParams idList;                      // Query to get the [Poi].
    private final Map<String, Poi> pois = new HashMap<>();   // All loaded [Poi].
    private PoiFilter filter;                                // Applied [PoiFilter].
    private PoiFilter tempFilter;                            // Temporal [PoiFilter].
    /**
     * Only the id is kept; it is resolved against pois on each read.
     */
    private String selectedPoi;                     // [Poi] selected.
    private MapCameraState cameraState;                      // [MapCameraState] of the map.
    private boolean poisRetrievalForced = true;              // Force the [Poi] retrieval.
    /**
     * Stored in MapState as the camera-update-on-retrieval flag.
     */
    private boolean poisVisible = true;
    /**
     * services and products live in memory only; neither save method writes them.
     */
    private List<UiServiceFilter> services;        // List of services.
    private List<UiServiceFilter> products;        // List of products.

    /**
     * Constructor of the class.
     */
    public PoiStore(
            StatePersistence<PoisState> poiPersistence,
            StatePersistence<MapState> mapPersistence
    ) {
        this.poiPersistence = poiPersistence;
        this.mapPersistence = mapPersistence;
        // The persisted state shares the in-memory POI map
        this.poisState = new PoisState(null, null, this.pois, null, null, true);

        // A null load keeps the defaults: empty map, no query or filters, forced retrieval on.
        PoisState pState = this.poiPersistence.load(PoisState.class);
        if (pState != null) {
            synchronized (this) {
                this.pois.clear();
                // A missing map loads as empty and fills the shared map object rather than
                // replacing it.
                this.pois.putAll(pState.getPois() != null ? pState.getPois() : new HashMap<>());
                this.query = pState.getQuery();
                this.idList = pState.getIdList();
                this.filter = pState.getFilter();
                this.tempFilter = pState.getTempFilter();
                // A missing flag defaults to true, the same as the field initialiser.
                this.poisRetrievalForced = pState.getForcedPoisRetrieval() != null ? pState.getForcedPoisRetrieval() : true;

                this.poisState.setPois(this.pois);
                this.poisState.setQuery(this.query);
                this.poisState.setIdList(this.idList);
                this.poisState.setFilter(this.filter);
                this.poisState.setTempFilter(this.tempFilter);
                this.poisState.setForcedPoisRetrieval(this.poisRetrievalForced);
            }
        }

        // Map state loads on its own, so either persisted state may be absent.
        MapState mState = this.mapPersistence.load(MapState.class);
        if (mState != null) {
            synchronized (this) {
                this.selectedPoi = mState.getSelectedPoi();
                this.cameraState = mState.getCameraState();
                // A missing flag means POIs visible.
                this.poisVisible = mState.getCameraUpdateOnPoisRetrieval() != null ? mState.getCameraUpdateOnPoisRetrieval() : true;

                this.mapState.setSelectedPoi(this.selectedPoi);
                this.mapState.setCameraState(this.cameraState);
                this.mapState.setCameraUpdateOnPoisRetrieval(this.poisVisible);
            }
        }
    }

    /**
     * Copies the current fields into poisState and writes it. Callers change fields first and save
     * afterwards.
     */
    private void savePoisState() {
        synchronized (this) {
            this.poisState.setPois(this.pois);
            this.poisState.setQuery(this.query);
            this.poisState.setIdList(this.idList);
            this.poisState.setFilter(this.filter);
            this.poisState.setTempFilter(this.tempFilter);
            this.poisState.setForcedPoisRetrieval(this.poisRetrievalForced);
            this.poiPersistence.save(this.poisState, PoisState.class);
        }
    }

    private void saveMapState() {
        synchronized (this) {
            this.mapState.setSelectedPoi(this.selectedPoi);
            this.mapState.setCameraState(this.cameraState);
            this.mapState.setCameraUpdateOnPoisRetrieval(this.poisVisible);
            this.mapPersistence.save(this.mapState, MapState.class);
        }
    }

    /**
     * Return the [MapCameraState].
     */
    @Override
    public MapCameraState getMapCameraState() {
        return this.cameraState;
    }

    /**
     * Sets the [MapCameraState].
     */
    @Override
    public void setMapCameraState(MapCameraState cameraState) {
        this.cameraState = cameraState;
        this.saveMapState();
    }

    /**
     * Returns the last [GetPoisInProximityParams] to retrieve [Poi].
     */
    @Override
    public GetPoisInProximityParams getPoiSource() {
        return this.query;
    }

    /**
     * Returns the last [GetPoisInListParams] to retrieve [Poi].
     */
    @Override
    public GetPoisInListParams getPoiType() {
        return this.idList;
    }

    /**
     * Returns the selected [Poi].
     */
    @Override
    public Poi getSelectedPoi() {
        // Null when the id is not among the loaded POIs, for example after setPois replaced them.
        return this.selectedPoi != null ?
                this.getPoi(this.selectedPoi) :
                null;
    }

    /**
     * Sets the selected [Poi] using its id.
     */
    @Override
    public void setSelectedPoiId(String poiId) {
        this.selectedPoi = poiId;
        this.saveMapState();
    }

    /**
     * Returns the last loaded [Poi] list.
     */
    @Override
    public List<Poi> getPois() {
        synchronized (this) {
            // A copy, so a later setPois does not change a list already returned.
            return new ArrayList<>(this.pois.values());
        }
    }

    /**
     * Returns the [Poi] with [id] id.
     */
    @Override
    public Poi getPoi(String id) {
        synchronized (this) {
            // Keys are stored trimmed, so " 42 " finds the POI stored under "42". A null id throws
            // NullPointerException.
            return this.pois.get(id.trim());
        }
    }

    /**
     * Sets a new list of [Poi].
     */
    @Override
    public void setPois(List<Poi> poiList, GetPoisInProximityParams poiQuery) {
        synchronized (this) {
            this.pois.clear();
            // POIs without an id are skipped. A repeated trimmed id keeps the last POI.
            for (Poi poi : poiList) {
                String poiId = poi.getId();
                if (poiId != null) {
                    this.pois.put(poiId.trim(), poi);
                }
            }
            this.query = poiQuery;
            // Proximity query and id list exclude each other: setting one clears the other, so at
            // most one is non-null after a set.
            this.idList = null;
        }
        this.savePoisState();
    }

    /**
     * Sets a new list of [Poi].
     */
    @Override
    public void setPoisByType(List<Poi> poiList, GetPoisInListParams poiIdList) {
        synchronized (this) {
            this.pois.clear();
            for (Poi poi : poiList) {
                String poiId = poi.getId();
                if (poiId != null) {
                    this.pois.put(poiId.trim(), poi);
                }
            }
            this.query = null;
            this.idList = poiIdList;
        }
        this.savePoisState();
    }

    /**
     * Disables the forced [Poi] retrieval.
     */
    @Override
    public void clearSelectedPoi() {
        // Only turns forced retrieval off and persists it; selectedPoi is not touched.
        this.poisRetrievalForced = false;
        this.savePoisState();
    }

    /**
     * Returns if the [Poi] retrieval is forced.
     */
    @Override
    public boolean hasRoute() {
        return this.poisRetrievalForced;
    }

    /**
     * Returns the temporal [PoiFilter].
     */
    @Override
    public PoiFilter getRoute() {
        return this.tempFilter;
    }

    /**
     * Sets the [PoiFilter].
     */
    @Override
    public void setRoute(PoiFilter filter) {
        this.filter = filter;
        this.savePoisState();
    }

    /**
     * Sets that the [Poi] are not visible.
     */
    @Override
    public void clearRoute() {
        this.poisVisible = false;
        this.saveMapState();
    }

    /**
     * Returns the services.
     */
    @Override
    public List<UiServiceFilter> getRouteWaypoints() {
        return this.services != null ? this.services : new ArrayList<>();
    }

    /**
     * Sets the services.
     */
    @Override
    public void setRouteWaypoints(List<UiServiceFilter> services) {
        this.services = services;
    }

    /**
     * Returns the products.
     */
    @Override
    public List<UiServiceFilter> getRouteSteps() {
        return this.products != null ? this.products : new ArrayList<>();
    }

    /**
     * Sets the products.
     */
    @Override
    public void setRouteSteps(List<UiServiceFilter> products) {
        this.products = products;
    }

    /**
     * Returns the [PoiFilter], or a default one if none is set.
     */
    @Override
    public PoiFilter getAlternativeRoute() {
        // The default is a new object on each call and is not stored, so filter stays null until
        // setRoute.
        return this.filter != null ?
                this.filter :
                new PoiFilter(true, false, false, false, null, null);
    }

    /**
     * Sets the temporal [PoiFilter].
     */
    @Override
    public void setAlternativeRoute(PoiFilter filter) {
        this.tempFilter = filter;
        this.savePoisState();
    }

    /**
     * Enables the forced [Poi] retrieval.
     */
    @Override
    public void clearAlternativeRoute() {
        this.poisRetrievalForced = true;
        this.savePoisState();
    }

    /**
     * Returns the [PoiFilter].
     */
    @Override
    public PoiFilter getPreviousRoute() {
        return this.filter;
    }

    /**
     * Returns if the [Poi] are visible.
     */
    @Override
    public boolean isNavigating() {
        return this.poisVisible;
    }

    /**
     * Sets that the [Poi] are visible.
     */
    @Override
    public void clearNavigation() {
        this.poisVisible = true;
        this.saveMapState();
    }

    /**
     * Clears the state.
     */
    @Override
    public void clear() {
        synchronized (this) {
            this.pois.clear();
            this.query = null;
            this.idList = null;
            this.selectedPoi = null;
            this.cameraState = null;
            this.filter = null;
            this.tempFilter = null;
            this.services = null;
            this.products = null;
            // Both flags go back to true, the same defaults as a fresh store.
            this.poisRetrievalForced = true;
            this.poisVisible = true;
        }
        // Both states are written, so the next construction loads the cleared values.
        this.savePoisState();
        this.saveMapState();
    }
}
