/*
 * Returns the BiometricAuthenticator from managerProvider as is, adding a null check on the module
 * and two on the result; it constructs nothing, so instance sharing is decided by managerProvider.
 */
package app.di;

import app.auth.biometric.BiometricAuthenticator;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAuthProvider implements Provider {
				public final AppModule2 module;

				public final Provider<BiometricAuthenticator> managerProvider;

				public SessionAuthProvider(AppModule2 module, Provider<BiometricAuthenticator> managerProvider) {
					this.module = module;
					this.managerProvider = managerProvider;
				}

				@Override
				public Object get() {
					AppModule2 module = this.module;
					// The upstream get happens before the module check, so it runs even on a call
					// that then fails.
					BiometricAuthenticator manager = managerProvider.get();
					if (module == null) {
						throw null;
					}
					// A null authenticator throws here under the name
					// continuousAuthenticationManager, ahead of the Dagger check.
					Intrinsics.checkNotNullParameter(manager, "continuousAuthenticationManager");
					Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
					return manager;
				}
			}
