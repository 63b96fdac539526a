package app.poi.usecases;

import com.welnevo.app.domain.entities.CustomPlace;
import app.directions.PlacesStore;

/**
 * Reads trip endpoints from the places store: the last place is the stored destination and the
 * current place is the stored origin.
 */
public final class PlacesUseCase {
    public final PlacesStore placesLocalDataSource;

    public PlacesUseCase(PlacesStore placesLocalDataSource) {
        this.placesLocalDataSource = placesLocalDataSource;
    }

    /**
     * Gets last place from {@link #placesLocalDataSource}
     * @return customPlace
     */
    public final CustomPlace getLastPlace() {
        return placesLocalDataSource.getDestination();
    }

    /**
     * Gets current place from {@link #placesLocalDataSource}
     * @return customPlace
     */
    public final CustomPlace getCurrentPlace() {
        return placesLocalDataSource.getOrigin();
    }
}
