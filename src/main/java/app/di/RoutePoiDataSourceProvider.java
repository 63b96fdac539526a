/*
 * Builds a new PoisInRouteRepositoryImpl on each get from two FileStatePersistence objects made
 * with the injected logger and application, and returns it as PoisInRouteRepository. Both
 * providers are asked before the module null check, so their get calls run even when that check
 * then throws. Fresh persistence objects and a fresh repository come from every call.
 */
package app.di;

import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.PoisInRouteRepository;
import app.poi.state.MapRouteState;
import app.poi.state.PoisInRouteRepositoryImpl;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoutePoiDataSourceProvider implements Provider {
				public final PersistenceModule module;

				public final Provider<Logger2> loggerProvider;

				public final Provider<WelnevoApplication> applicationProvider;

				public RoutePoiDataSourceProvider(PersistenceModule module, Provider<Logger2> loggerProvider,
					Provider<WelnevoApplication> applicationProvider) {
					this.module = module;
					this.loggerProvider = loggerProvider;
					this.applicationProvider = applicationProvider;
				}

				@Override
				public Object get() {
					PersistenceModule module = this.module;
					Logger2 logger = loggerProvider.get();
					WelnevoApplication application = applicationProvider.get();
					if (module == null) {
						throw null;
					}
					// Both persistences share the poi-data name and differ only in file name,
					// pois-in-route.json here and map-in-route.json below; only the second is
					// typed, to MapRouteState.
					FileStatePersistence poisPersistence = new FileStatePersistence(logger,
						application, "poi-data", "pois-in-route.json");
					FileStatePersistence<MapRouteState> mapPersistence = new FileStatePersistence<>(logger, application, "poi-data",
						"map-in-route.json");
					// The pois persistence is passed first and the MapRouteState one second; the
					// result is returned through the interface type.
					PoisInRouteRepository repository = new PoisInRouteRepositoryImpl(poisPersistence, mapPersistence);
					Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
					return repository;
				}
			}
