/*
 * Returns a new PoiFiltersAppliedRouting on every get, with the DomainModule used only to check it
 * is non-null; every call produces a separate instance.
 */
package app.di;

import app.poi.filters.PoiFiltersAppliedRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormatterProvider implements Provider {
				public final DomainModule module;

				public FormatterProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException and nothing is built.
					if (module == null) {
						throw null;
					}
					PoiFiltersAppliedRouting routing = new PoiFiltersAppliedRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
