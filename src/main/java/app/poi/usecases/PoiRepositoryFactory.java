package app.poi.usecases;

import app.poi.state.MapStore;
import app.poi.state.PoisInRouteRepository;

/**
 * Creates a new PoiLocalRepository per get(), passing MapStore and PoisInRouteRepository in the
 * order its constructor expects.
 */
public final class PoiRepositoryFactory implements v1.a.a {
    public final v1.a.a<MapStore> localDataSourceProvider;
    public final v1.a.a<PoisInRouteRepository> routeLocalDataSourceProvider;

    public PoiRepositoryFactory(v1.a.a<MapStore> localDataSourceProvider, v1.a.a<PoisInRouteRepository> routeLocalDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.routeLocalDataSourceProvider = routeLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        MapStore mapStore = this.localDataSourceProvider.get();
        PoisInRouteRepository poisInRouteRepository = this.routeLocalDataSourceProvider.get();
        return new PoiLocalRepository(mapStore, poisInRouteRepository);
    }
}
