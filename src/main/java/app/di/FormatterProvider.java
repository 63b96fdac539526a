package app.di;

import app.poi.filters.PoiFiltersAppliedRouting;

public final class FormatterProvider implements v1.a.a {
				public final DomainModule module;

				public FormatterProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PoiFiltersAppliedRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PoiFiltersAppliedRouting routing = new PoiFiltersAppliedRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
