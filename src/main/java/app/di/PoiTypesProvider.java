/*
 * Builds a new PoiTypeStoreImpl on each get, backed by a FileStatePersistence created from the
 * logger and application the injected providers return. Both providers are asked before the module
 * is checked, so they run even when a null module then makes the call throw. Every call yields a
 * separate store over a separate persistence object.
 */
package app.di;

import app.logging.Logger2;
import app.poi.state.PoiTypeStoreImpl;
import com.welnevo.app.WelnevoApplication;
import app.persistence.FileStatePersistence;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoiTypesProvider implements Provider {
				public final PersistenceModule module;

				public final Provider<Logger2> loggerProvider;

				public final Provider<WelnevoApplication> applicationProvider;

				public PoiTypesProvider(PersistenceModule module, Provider<Logger2> loggerProvider,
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
					// The persistence gets the names poi-data and poi-types.json; no other provider here passes
					// that pair.
					FileStatePersistence typesPersistence = new FileStatePersistence(logger,
						application, "poi-data", "poi-types.json");
					// The store gets the persistence as its only constructor argument.
					PoiTypeStoreImpl store = new PoiTypeStoreImpl(typesPersistence);
					Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
					return store;
				}
			}
