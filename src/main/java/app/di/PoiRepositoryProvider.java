package app.di;

import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.MapState;
import app.poi.state.PoiStore;
import com.welnevo.app.WelnevoApplication;

public final class PoiRepositoryProvider implements v1.a.a {
				public final PersistenceModule module;

				public final v1.a.a<Logger2> loggerProvider;

				public final v1.a.a<WelnevoApplication> applicationProvider;

				public PoiRepositoryProvider(PersistenceModule module, v1.a.a<Logger2> loggerProvider,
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
					// PoiStore takes two persistences, both given poi-data: pois.json through x
					// and map.json typed to MapState.
					FileStatePersistence poisPersistence = v.d.b.a.a.x(logger, "logging", application, "application", logger,
						application, "poi-data", "pois.json");
					FileStatePersistence<MapState> mapPersistence = new FileStatePersistence<>(logger, application, "poi-data", "map.json");
					PoiStore store = new PoiStore(poisPersistence, mapPersistence);
					v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
					return store;
				}
			}
