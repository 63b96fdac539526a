package app.di;

import app.directions.CachedPlacesStore;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import com.welnevo.app.WelnevoApplication;

public final class PlacesDataSourceProvider implements v1.a.a {
				public final PersistenceModule module;

				public final v1.a.a<Logger2> loggerProvider;

				public final v1.a.a<WelnevoApplication> applicationProvider;

				public PlacesDataSourceProvider(PersistenceModule module, v1.a.a<Logger2> loggerProvider,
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
					// x gets the names places-data and places.json; no other provider here passes
					// that pair.
					FileStatePersistence placesPersistence = v.d.b.a.a.x(logger, "logging", application, "application", logger,
						application, "places-data", "places.json");
					CachedPlacesStore store = new CachedPlacesStore(placesPersistence);
					v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
					return store;
				}
			}
