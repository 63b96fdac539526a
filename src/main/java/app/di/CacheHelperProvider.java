package app.di;

import app.privacy.settings.PrivacySettingsRouting;

public final class CacheHelperProvider implements v1.a.a {
				public final DomainModule module;

				public CacheHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PrivacySettingsRouting instance.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PrivacySettingsRouting routing = new PrivacySettingsRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
