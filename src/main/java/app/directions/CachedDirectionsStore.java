/*
 * Keeps the current Directions and the selected route id in memory and mirrors each one to its own
 * StatePersistence. The constructor reads any saved states back into the fields. Each setter, and
 * clear, then copies the changed value into a state holder that is reused and saves it, so the
 * stored copy follows every change. The getters return the in-memory fields and never read
 * persistence.
 */
package app.directions;

import com.welnevo.app.domain.entities.Directions;
import app.persistence.StatePersistence;

public final class CachedDirectionsStore implements DirectionsStore {
    public final StatePersistence<DirectionsState> directionsPersistence;
    public DirectionsState state;
    public final StatePersistence<SelectedRouteState> routeIdPersistence;
    public SelectedRouteState selectedRouteIdState;

    public Directions directions;
    public Integer selectedRouteId;

    public CachedDirectionsStore(StatePersistence<DirectionsState> persistence, StatePersistence<SelectedRouteState> selectedRouteIdPersistence) {
        this.directionsPersistence = persistence;
        this.routeIdPersistence = selectedRouteIdPersistence;
        // Both holders are built before anything is loaded, while directions and selectedRouteId
        // are still null, so they start empty. The persist methods fill them later and reuse them
        // for every save instead of keeping the loaded objects.
        this.state = new DirectionsState(this.directions);
        this.selectedRouteIdState = new SelectedRouteState(this.selectedRouteId);
        // A null result means nothing was saved, and the field keeps its null default.
        DirectionsState state = this.directionsPersistence.load(DirectionsState.class);
        if (state != null) {
            synchronized (this) {
                this.directions = state.directions;
            }
        }
        SelectedRouteState savedSelectedRouteId = this.routeIdPersistence.load(SelectedRouteState.class);
        if (savedSelectedRouteId != null) {
            synchronized (this) {
                this.selectedRouteId = savedSelectedRouteId.selectedRouteId;
            }
        }
    }

    @Override
    public void setDirections(Directions directions) {
        this.directions = directions;
        persistDirections();
    }

    @Override
    public void clearSelectedRouteId() {
        this.selectedRouteId = null;
        persistRouteId();
    }

    @Override
    public Integer getSelectedRouteId() {
        return this.selectedRouteId;
    }

    @Override
    public Directions getDirections() {
        return this.directions;
    }

    @Override
    public void setSelectedRouteId(Integer index) {
        this.selectedRouteId = index;
        persistRouteId();
    }

    public final void persistDirections() {
        synchronized (this) {
            // The copy into the holder and the save run under the same lock, so the holder and the
            // stored value stay consistent.
            this.state.directions = this.directions;
            this.directionsPersistence.save(this.state, DirectionsState.class);
        }
    }

    public final void persistRouteId() {
        synchronized (this) {
            this.selectedRouteIdState.selectedRouteId = this.selectedRouteId;
            this.routeIdPersistence.save(this.selectedRouteIdState, SelectedRouteState.class);
        }
    }

    @Override
    public void clear() {
        // Both values are reset and then both are saved, so a later construction loads null for
        // each.
        this.directions = null;
        this.selectedRouteId = null;
        persistDirections();
        persistRouteId();
    }
}
