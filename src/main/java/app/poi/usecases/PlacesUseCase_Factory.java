/*
 * Provider whose get() builds a new PlacesUseCase around the PlacesStore obtained from the
 * injected provider at that call; the result is typed Object.
 */
package app.poi.usecases;

import app.directions.PlacesStore;

public final class PlacesUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<PlacesStore> placesLocalDataSourceProvider;

    public PlacesUseCase_Factory(javax.inject.Provider<PlacesStore> placesLocalDataSourceProvider) {
        this.placesLocalDataSourceProvider = placesLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        return new PlacesUseCase(placesLocalDataSourceProvider.get());
    }
}
