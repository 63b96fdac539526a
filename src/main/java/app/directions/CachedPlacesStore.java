/*
 * Holds the origin, destination, origin-set flag, current location and a locating flag. Every
 * setter except setLocating writes through persistPlaces, which copies the four persisted values
 * into one shared PlacesState and saves it whole. The constructor restores origin, destination and
 * the flag from a saved state. The location in the holder is taken from the field, which is still
 * null at that point. The getters read fields only.
 */
package app.directions;

import com.welnevo.app.domain.entities.CustomPlace;
import app.persistence.StatePersistence;

public final class CachedPlacesStore implements PlacesStore {
    public CustomPlace location;
    /**
     * Kept in memory only, because setLocating does not persist.
     */
    public boolean locating;
    public final StatePersistence<PlacesState> placesPersistence;
    public final PlacesState state;
    public CustomPlace origin;
    public CustomPlace destination;
    public boolean originSet;

    public CachedPlacesStore(StatePersistence<PlacesState> placesPersistence) {
        this.placesPersistence = placesPersistence;
        // The holder starts with the field defaults (null, null, false, null) and is reused for
        // each save.
        this.state = new PlacesState(this.origin, this.destination, this.originSet, this.location);
        PlacesState state = this.placesPersistence.load(PlacesState.class);
        if (state != null) {
            synchronized (this) {
                this.origin = state.origin;
                this.destination = state.destination;
                this.originSet = state.isOriginSet;
                // The restored values are mirrored into the holder so the next save starts from
                // them.
                this.state.origin = this.origin;
                this.state.destination = this.destination;
                this.state.isOriginSet = this.originSet;
                this.state.location = this.location;
            }
        }
    }

    @Override
    public boolean isLocating() {
        return this.locating;
    }

    @Override
    public void setOriginSet(boolean originSet) {
        this.originSet = originSet;
        persistPlaces();
    }

    @Override
    public void setOrigin(CustomPlace place) {
        this.origin = place;
        persistPlaces();
    }

    @Override
    public void setLocation(CustomPlace place) {
        this.location = place;
        persistPlaces();
    }

    @Override
    public boolean isOriginSet() {
        return this.originSet;
    }

    @Override
    public void setDestination(CustomPlace place) {
        this.destination = place;
        persistPlaces();
    }

    @Override
    public void swapPlaces() {
        // Each step saves. For origin A and destination B, the final save holds origin B,
        // destination A and originSet true.
        CustomPlace auxPlace = this.destination;
        this.destination = this.origin;
        persistPlaces();
        this.origin = auxPlace;
        persistPlaces();
        // Swapping always marks the origin as set, even if it was not set before.
        this.originSet = true;
        persistPlaces();
    }

    @Override
    public CustomPlace getLocation() {
        return this.location;
    }

    @Override
    public CustomPlace getOrigin() {
        return this.origin;
    }

    @Override
    public CustomPlace getDestination() {
        return this.destination;
    }

    @Override
    public void setLocating(boolean isLocateClicked) {
        this.locating = isLocateClicked;
    }

    /**
     * All four values are written on every save, so changing one of them through any setter
     * rewrites all of them in storage.
     */
    public final void persistPlaces() {
        synchronized (this) {
            this.state.origin = this.origin;
            this.state.destination = this.destination;
            this.state.isOriginSet = this.originSet;
            this.state.location = this.location;
            this.placesPersistence.save(this.state, PlacesState.class);
        }
    }
}
