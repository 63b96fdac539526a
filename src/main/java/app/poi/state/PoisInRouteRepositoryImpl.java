/*
 * Keeps the POIs found along a route, the query that produced them, a selected POI id and a
 * separate list of POI ids, and writes them through two StatePersistence instances:
 * PoisInRouteState for the POI data and MapRouteState for the map camera. The constructor restores
 * both states. Each mutator updates fields and then calls savePoisState or saveMapState, which
 * copy the fields into the long-lived state objects before saving. getPois and getPoiIds return
 * new lists, so callers never hold the stored map or list themselves.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.Poi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.persistence.StatePersistence;
import app.route.poi.GetPoisInRouteParams;

public final class PoisInRouteRepositoryImpl implements PoisInRouteRepository {

    private final StatePersistence<PoisInRouteState> poisPersistence;
    private final StatePersistence<MapRouteState> mapPersistence;

    /**
     * Built once around this.pois and this.poiIds, so it references the live collections and each
     * save passes their current contents.
     */
    private final PoisInRouteState poisState;
    private final MapRouteState mapState = new MapRouteState(null);
    private GetPoisInRouteParams query;
    private final Map<String, Poi> pois = new HashMap<>();
    private String selectedPoi;
    /**
     * Persisted as the alerts field of PoisInRouteState; addPoiId skips ids already present.
     */
    private final ArrayList<String> poiIds = new ArrayList<>();
    private MapCameraState cameraState;

    public PoisInRouteRepositoryImpl(StatePersistence<PoisInRouteState> poiPersistence, StatePersistence<MapRouteState> mapPersistence) {
        this.poisPersistence = poiPersistence;
        this.mapPersistence = mapPersistence;
        // The persisted state shares the in-memory POI map and ids list
        this.poisState = new PoisInRouteState(null, this.pois, null, this.poiIds);

        PoisInRouteState pState = this.poisPersistence.load(PoisInRouteState.class);
        if (pState != null) {
            synchronized (this) {
                this.pois.clear();
                // A null collection in the stored state becomes empty here. For example, a saved
                // state with alerts null leaves poiIds empty, never null.
                this.pois.putAll(pState.getPois() != null ? pState.getPois() : new HashMap<>());
                this.poiIds.clear();
                this.poiIds.addAll(pState.getAlerts() != null ? pState.getAlerts() : new ArrayList<>());
                this.query = pState.getQuery();
                this.selectedPoi = pState.getSelectedPoi();

                // Mirrors the restored values into poisState so the next save writes them back
                // unchanged.
                this.poisState.setPois(this.pois);
                this.poisState.setAlerts(this.poiIds);
                this.poisState.setQuery(this.query);
                this.poisState.setSelectedPoi(this.selectedPoi);
            }
        }

        MapRouteState mState = this.mapPersistence.load(MapRouteState.class);
        if (mState != null) {
            synchronized (this) {
                this.cameraState = mState.getCameraState();

                this.mapState.setCameraState(this.cameraState);
            }
        }
    }

    private void savePoisState() {
        synchronized (this) {
            this.poisState.setPois(this.pois);
            this.poisState.setAlerts(this.poiIds);
            this.poisState.setQuery(this.query);
            this.poisState.setSelectedPoi(this.selectedPoi);
            this.poisPersistence.save(this.poisState, PoisInRouteState.class);
        }
    }

    private void saveMapState() {
        synchronized (this) {
            this.mapState.setCameraState(this.cameraState);
            this.mapPersistence.save(this.mapState, MapRouteState.class);
        }
    }

    @Override
    public Poi getSelectedPoi() {
        // Resolves the id through getPoi. setPois does not reset selectedPoi, so an id missing
        // from the newly loaded POIs yields null.
        return this.selectedPoi != null ?
                this.getPoi(this.selectedPoi) :
                null;
    }

    @Override
    public void setSelectedPoi(String id) {
        this.selectedPoi = id;
        this.savePoisState();
    }

    @Override
    public List<Poi> getPois() {
        synchronized (this) {
            return new ArrayList<>(this.pois.values());
        }
    }

    @Override
    public GetPoisInRouteParams getPoiQuery() {
        return this.query;
    }

    @Override
    public Poi getPoi(String id) {
        synchronized (this) {
            // Exact lookup: the id is not trimmed, and since setPois never stores a null key, a
            // null id returns null.
            return this.pois.get(id);
        }
    }

    @Override
    public MapCameraState getMapCameraState() {
        return this.cameraState;
    }

    @Override
    public void setMapCameraState(MapCameraState state) {
        this.cameraState = state;
        this.saveMapState();
    }

    @Override
    public List<String> getPoiIds() {
        return new ArrayList<>(this.poiIds);
    }

    @Override
    public boolean containsPoiId(String id) {
        return this.poiIds.contains(id);
    }

    /**
     * The synchronized method uses the same monitor as the synchronized blocks, so check and add
     * happen together; a save happens only when the list actually changed.
     */
    @Override
    public synchronized void addPoiId(String id) {
        if (!this.poiIds.contains(id)) {
            this.poiIds.add(id);
            this.savePoisState();
        }
    }

    @Override
    public synchronized void removePoiId(String id) {
        // remove(Object) drops only the first match; the state is saved even when the id was
        // absent.
        this.poiIds.remove(id);
        this.savePoisState();
    }

    @Override
    public void clearMapCameraState() {
        synchronized (this) {
            this.cameraState = null;
        }
        this.saveMapState();
    }

    @Override
    public void setPois(List<Poi> poiList, GetPoisInRouteParams poiQuery) {
        synchronized (this) {
            this.pois.clear();
            // POIs with a null id are filtered out, so requireNonNull always passes. Equal ids
            // overwrite: ids a, b, a leave two entries, with the last a kept.
            for (Poi poi : poiList.stream().filter(it -> it.getId() != null).toArray(Poi[]::new)) {
                this.pois.put(Objects.requireNonNull(poi.getId()), poi);
            }
            // Only the query is replaced; selectedPoi and poiIds stay as they were.
            this.query = poiQuery;
        }
        this.savePoisState();
    }

    @Override
    public void clear() {
        synchronized (this) {
            this.pois.clear();
            this.query = null;
            this.selectedPoi = null;
            this.poiIds.clear();
        }
        this.savePoisState();
        // clearMapCameraState nulls the camera and saves MapRouteState, so one clear() writes both
        // persistences.
        this.clearMapCameraState();
    }
}
