package app.di;

import app.privacy.terms.PrivacyTermsRouting;

public final class DistanceHelperProvider implements v1.a.a {
				public final DomainModule module;

				public DistanceHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PrivacyTermsRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PrivacyTermsRouting routing = new PrivacyTermsRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
