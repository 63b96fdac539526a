/*
 * Produces a new PoiFeaturesCacheImpl per get, backed by a FileStatePersistence built from the
 * injected logger and application. Logger and application are fetched before the module check, so
 * those upstream gets happen even when a null module then causes a NullPointerException. Nothing
 * is cached here; repeated calls give separate caches over separate persistence objects.
 */
package app.di;

import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.PoiFeaturesCacheImpl;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoiDataSourceProvider implements Provider {
				public final PersistenceModule module;

				public final Provider<Logger2> loggerProvider;

				public final Provider<WelnevoApplication> applicationProvider;

				public PoiDataSourceProvider(PersistenceModule module, Provider<Logger2> loggerProvider,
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
					// The persistence gets the names poi-data and poi-features.json; no other provider here
					// passes that pair.
					FileStatePersistence featuresPersistence = new FileStatePersistence(logger,
						application, "poi-data", "poi-features.json");
					// The cache is constructed with the persistence as its sole argument.
					PoiFeaturesCacheImpl cache = new PoiFeaturesCacheImpl(featuresPersistence);
					Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
					return cache;
				}
			}
