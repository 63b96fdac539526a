/*
 * Supplies a new MapIconCacheImpl on every get after requiring a non-null PersistenceModule; the
 * cache is built with no arguments, so each caller gets its own empty instance.
 */
package app.di;

import app.poi.state.MapIconCacheImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportProvider implements Provider {
				public final PersistenceModule module;

				public ReportProvider(PersistenceModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException before construction.
					if (module == null) {
						throw null;
					}
					MapIconCacheImpl cache = new MapIconCacheImpl();
					Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
					return cache;
				}
			}
