/*
 * Each get returns a new PoiFiltersRouting after confirming the DomainModule is non-null; the
 * module is not otherwise consulted.
 */
package app.di;

import app.poi.filters.PoiFiltersRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserProvider implements Provider {
				public final DomainModule module;

				public ParserProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// Throws NullPointerException on a null module.
					if (module == null) {
						throw null;
					}
					PoiFiltersRouting routing = new PoiFiltersRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
