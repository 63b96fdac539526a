package app.di;

import app.onboarding2.OnboardingPreferences;
import app.persistence.ProximityStore;

public final class PersistenceStoreProvider implements v1.a.a {
				public final PersistenceModule module;

				public final v1.a.a<ProximityStore> persistenceProvider;

				public PersistenceStoreProvider(PersistenceModule module, v1.a.a<ProximityStore> persistenceProvider) {
					this.module = module;
					this.persistenceProvider = persistenceProvider;
				}

				@Override
				public Object get() {
					PersistenceModule module = this.module;
					// This runs before the module check, so persistenceProvider is resolved even
					// when a null module then throws.
					ProximityStore persistence = persistenceProvider.get();
					if (module == null) {
						throw null;
					}
					x1.n.c.h.e(persistence, "persistence");
					// Each call wraps persistence in a new OnboardingPreferences.
					OnboardingPreferences preferences = new OnboardingPreferences(persistence);
					v.k.a.a.a.c.q(preferences, "Cannot return null from a non-@Nullable @Provides method");
					return preferences;
				}
			}
