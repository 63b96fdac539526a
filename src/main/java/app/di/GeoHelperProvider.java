package app.di;

import app.customercare.CustomerCareRouter;

public final class GeoHelperProvider implements v1.a.a {
				public final DomainModule module;

				public GeoHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * CustomerCareRouter.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					CustomerCareRouter router = new CustomerCareRouter();
					v.k.a.a.a.c.q(router, "Cannot return null from a non-@Nullable @Provides method");
					return router;
				}
			}
