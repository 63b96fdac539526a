/*
 * Supplies a new CustomerCareRouter per get after confirming the DomainModule is non-null; the
 * module is read for nothing else.
 */
package app.di;

import app.customercare.CustomerCareRouter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeoHelperProvider implements Provider {
				public final DomainModule module;

				public GeoHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// Throws NullPointerException when the module is null.
					if (module == null) {
						throw null;
					}
					CustomerCareRouter router = new CustomerCareRouter();
					Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
					return router;
				}
			}
