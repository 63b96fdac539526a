package app.poi.usecases;

import app.directions.PlacesStore;

/**
 * Provider that builds a new PlacesUseCase from the places store provider on each get call.
 */
public final class PlacesUseCase_Factory implements v1.a.a {
    public final v1.a.a<PlacesStore> placesLocalDataSourceProvider;

    public PlacesUseCase_Factory(v1.a.a<PlacesStore> placesLocalDataSourceProvider) {
        this.placesLocalDataSourceProvider = placesLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        return new PlacesUseCase(placesLocalDataSourceProvider.get());
    }
}
