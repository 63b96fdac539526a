/*
 * Returns a new PrivacySettingsRouting on each get after requiring a non-null DomainModule; every
 * call yields a distinct instance, so callers share nothing through it.
 */
package app.di;

import app.privacy.settings.PrivacySettingsRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheHelperProvider implements Provider {
				public final DomainModule module;

				public CacheHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// throw null raises NullPointerException when the module is missing.
					if (module == null) {
						throw null;
					}
					PrivacySettingsRouting routing = new PrivacySettingsRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
