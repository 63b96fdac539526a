package app.di;

import app.poi.filters.PoiFiltersRouting;

public final class ParserProvider implements v1.a.a {
				public final DomainModule module;

				public ParserProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PoiFiltersRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PoiFiltersRouting routing = new PoiFiltersRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
