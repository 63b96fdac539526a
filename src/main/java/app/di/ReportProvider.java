package app.di;

import app.poi.state.MapIconCacheImpl;

public final class ReportProvider implements v1.a.a {
				public final PersistenceModule module;

				public ReportProvider(PersistenceModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * MapIconCacheImpl.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					MapIconCacheImpl cache = new MapIconCacheImpl();
					v.k.a.a.a.c.q(cache, "Cannot return null from a non-@Nullable @Provides method");
					return cache;
				}
			}
