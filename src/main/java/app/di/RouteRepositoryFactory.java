package app.di;

import app.directions.CachedDirectionsStore;
import app.directions.SelectedRouteState;
import app.logging.Logger;
import app.persistence.FileStatePersistence;
import com.welnevo.app.WelnevoApplication;

public final class RouteRepositoryFactory implements v1.a.a {
  public final PersistenceModule module;

  public final v1.a.a<Logger> loggingProvider;

  public final v1.a.a<WelnevoApplication> applicationProvider;

  public RouteRepositoryFactory(PersistenceModule module, v1.a.a<Logger> loggingProvider,
      v1.a.a<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The logger and the application are shared by both file holders built below.
    Logger logging = loggingProvider.get();
    WelnevoApplication application = applicationProvider.get();
    // Raw type, so the element type of this holder goes unchecked by the compiler.
    FileStatePersistence routesFile =
        new FileStatePersistence(logging, application, "routes", "route.json");
    // A second holder for the selected route id, with its own pair of name strings.
    FileStatePersistence<SelectedRouteState> selectedRouteFile =
        new FileStatePersistence<>(logging, application, "route-data", "selected-route-id.json");
    // Arguments are positional: the routes holder comes first, the selected-route holder second.
    CachedDirectionsStore store = new CachedDirectionsStore(routesFile, selectedRouteFile);
    v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
