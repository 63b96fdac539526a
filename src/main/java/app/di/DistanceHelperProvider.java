/*
 * Builds a new PrivacyTermsRouting on each get, the DomainModule serving only as a non-null guard;
 * callers never receive the same instance twice.
 */
package app.di;

import app.privacy.terms.PrivacyTermsRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DistanceHelperProvider implements Provider {
				public final DomainModule module;

				public DistanceHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException before construction.
					if (module == null) {
						throw null;
					}
					PrivacyTermsRouting routing = new PrivacyTermsRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
