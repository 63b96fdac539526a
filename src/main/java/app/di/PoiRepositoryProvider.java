/*
 * Assembles a new PoiStore on each get from two FileStatePersistence objects, both built with the
 * injected logger and application. The logger and application providers are read before the module
 * null check, so their get calls run even when the module is missing and the call then throws.
 * Every call creates fresh persistence objects and a fresh store; no instance is shared by this
 * provider.
 */
package app.di;

import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.MapState;
import app.poi.state.PoiStore;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoiRepositoryProvider implements Provider {
				public final PersistenceModule module;

				public final Provider<Logger2> loggerProvider;

				public final Provider<WelnevoApplication> applicationProvider;

				public PoiRepositoryProvider(PersistenceModule module, Provider<Logger2> loggerProvider,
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
					// PoiStore takes two persistences, both given poi-data: pois.json through the first
					// and map.json typed to MapState.
					FileStatePersistence poisPersistence = new FileStatePersistence(logger,
						application, "poi-data", "pois.json");
					// Only this persistence carries a type argument, MapState, so its generic type
					// is checked at compile time while the pois one is used raw.
					FileStatePersistence<MapState> mapPersistence = new FileStatePersistence<>(logger, application, "poi-data", "map.json");
					// PoiStore receives the pois persistence first and the MapState one second.
					PoiStore store = new PoiStore(poisPersistence, mapPersistence);
					Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
					return store;
				}
			}
