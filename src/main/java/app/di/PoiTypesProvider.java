package app.di;

import app.logging.Logger2;
import app.poi.state.PoiTypeStoreImpl;
import com.welnevo.app.WelnevoApplication;
import app.persistence.FileStatePersistence;

public final class PoiTypesProvider implements v1.a.a {
				public final PersistenceModule module;

				public final v1.a.a<Logger2> loggerProvider;

				public final v1.a.a<WelnevoApplication> applicationProvider;

				public PoiTypesProvider(PersistenceModule module, v1.a.a<Logger2> loggerProvider,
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
					// x gets the names poi-data and poi-types.json; no other provider here passes
					// that pair.
					FileStatePersistence typesPersistence = v.d.b.a.a.x(logger, "logging", application, "application", logger,
						application, "poi-data", "poi-types.json");
					PoiTypeStoreImpl store = new PoiTypeStoreImpl(typesPersistence);
					v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
					return store;
				}
			}
