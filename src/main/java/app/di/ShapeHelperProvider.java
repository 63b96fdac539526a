package app.di;

import app.rateapp.RateAppRouting;

public final class ShapeHelperProvider implements v1.a.a {
				public final DomainModule module;

				public ShapeHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * RateAppRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					RateAppRouting routing = new RateAppRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
