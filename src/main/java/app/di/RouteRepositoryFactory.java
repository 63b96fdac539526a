/*
 * Assembles a CachedDirectionsStore from two file-backed persistences that share one logger and
 * one application instance. get() resolves both providers once. It builds a raw
 * FileStatePersistence with "routes" and "route.json" and a typed one for SelectedRouteState with
 * "route-data" and "selected-route-id.json", then passes both on in that order.
 */
package app.di;

import app.directions.CachedDirectionsStore;
import app.directions.SelectedRouteState;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteRepositoryFactory implements Provider {
  public final PersistenceModule module;

  public final Provider<Logger2> loggingProvider;

  public final Provider<WelnevoApplication> applicationProvider;

  public RouteRepositoryFactory(PersistenceModule module, Provider<Logger2> loggingProvider,
      Provider<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Logger2 logging = loggingProvider.get();
    WelnevoApplication application = applicationProvider.get();
    FileStatePersistence routesFile =
        new FileStatePersistence(logging, application, "routes", "route.json");
    FileStatePersistence<SelectedRouteState> selectedRouteFile =
        new FileStatePersistence<>(logging, application, "route-data", "selected-route-id.json");
    // The routes persistence goes first and the selected-route persistence second. Both are
    // FileStatePersistence, so the compiler would not catch the two being swapped.
    CachedDirectionsStore store = new CachedDirectionsStore(routesFile, selectedRouteFile);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
