package app.di;

import app.auth.biometric.BiometricAuthenticator;

public final class AuthBuilderProvider implements v1.a.a {
				public final AppModule2 module;

				public AuthBuilderProvider(AppModule2 module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call builds a new
				 * BiometricAuthenticator instance.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					BiometricAuthenticator authenticator = new BiometricAuthenticator();
					v.k.a.a.a.c.q(authenticator, "Cannot return null from a non-@Nullable @Provides method");
					return authenticator;
				}
			}
