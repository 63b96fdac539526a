/*
 * Injection provider that builds a new PoiLocalRepository on every get call from a MapStore and a
 * PoisInRouteRepository taken from its injected providers. Nothing is cached here, so whether
 * repositories share stores depends on those providers' scopes.
 */
package app.poi.usecases;

import app.poi.state.MapStore;
import app.poi.state.PoisInRouteRepository;

public final class PoiRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MapStore> localDataSourceProvider;
    public final javax.inject.Provider<PoisInRouteRepository> routeLocalDataSourceProvider;

    public PoiRepositoryFactory(javax.inject.Provider<MapStore> localDataSourceProvider, javax.inject.Provider<PoisInRouteRepository> routeLocalDataSourceProvider) {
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
