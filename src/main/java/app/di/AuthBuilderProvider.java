/*
 * Supplies a new BiometricAuthenticator on each get call, provided the AppModule2 given at
 * construction is non-null; nothing is cached between calls.
 */
package app.di;

import app.auth.biometric.BiometricAuthenticator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthBuilderProvider implements Provider {
				public final AppModule2 module;

				public AuthBuilderProvider(AppModule2 module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module makes throw null raise NullPointerException before anything is
					// built.
					if (module == null) {
						throw null;
					}
					BiometricAuthenticator authenticator = new BiometricAuthenticator();
					Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
					return authenticator;
				}
			}
