package app.di;

import app.auth.biometric.BiometricAuthenticator;

public final class SessionAuthProvider implements v1.a.a {
				public final AppModule2 module;

				public final v1.a.a<BiometricAuthenticator> managerProvider;

				public SessionAuthProvider(AppModule2 module, v1.a.a<BiometricAuthenticator> managerProvider) {
					this.module = module;
					this.managerProvider = managerProvider;
				}

				@Override
				public Object get() {
					AppModule2 module = this.module;
					// managerProvider is resolved before the module check, even when module is
					// null.
					BiometricAuthenticator manager = managerProvider.get();
					if (module == null) {
						throw null;
					}
					x1.n.c.h.e(manager, "continuousAuthenticationManager");
					// Returns the manager from managerProvider as is; this provider creates no
					// object itself.
					v.k.a.a.a.c.q(manager, "Cannot return null from a non-@Nullable @Provides method");
					return manager;
				}
			}
