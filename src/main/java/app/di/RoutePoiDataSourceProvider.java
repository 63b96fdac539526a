package app.di;

import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.PoisInRouteRepository;
import app.poi.state.RouteMapState;
import com.welnevo.app.WelnevoApplication;

public final class RoutePoiDataSourceProvider implements v1.a.a {
				public final PersistenceModule module;

				public final v1.a.a<Logger2> loggerProvider;

				public final v1.a.a<WelnevoApplication> applicationProvider;

				public RoutePoiDataSourceProvider(PersistenceModule module, v1.a.a<Logger2> loggerProvider,
					v1.a.a<WelnevoApplication> applicationProvider) {
					this.module = module;
					this.loggerProvider = loggerProvider;
					this.applicationProvider = applicationProvider;
				}

				@Override
				public Object get() {
					PersistenceModule module = this.module;
					// Both dependencies are fetched before the module check, so they are resolved
					// even when a null module then throws.
					Logger2 logger = loggerProvider.get();
					WelnevoApplication application = applicationProvider.get();
					if (module == null) {
						throw null;
					}
					// Uses pois-in-route.json and map-in-route.json with poi-data, distinct from
					// the pois.json and map.json that PoiRepositoryProvider passes.
					FileStatePersistence poisPersistence = v.d.b.a.a.x(logger, "logging", application, "application", logger,
						application, "poi-data", "pois-in-route.json");
					FileStatePersistence<RouteMapState> mapPersistence = new FileStatePersistence<>(logger, application, "poi-data",
						"map-in-route.json");
					PoisInRouteRepository repository = new PoisInRouteRepository(poisPersistence, mapPersistence);
					v.k.a.a.a.c.q(repository, "Cannot return null from a non-@Nullable @Provides method");
					return repository;
				}
			}
