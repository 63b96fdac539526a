/*
 * Each get builds a fresh RateAppRouting after confirming the DomainModule is non-null; the module
 * is not otherwise used.
 */
package app.di;

import app.rateapp.RateAppRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShapeHelperProvider implements Provider {
				public final DomainModule module;

				public ShapeHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// Throws NullPointerException when the module is null.
					if (module == null) {
						throw null;
					}
					RateAppRouting routing = new RateAppRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
