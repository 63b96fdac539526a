/*
 * Wraps the ProximityStore from persistenceProvider in a new OnboardingPreferences on every get.
 * The store is fetched before the module is checked, so the upstream get still runs when a null
 * module then makes the call throw.
 */
package app.di;

import app.onboarding2.OnboardingPreferences;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PersistenceStoreProvider implements Provider {
				public final PersistenceModule module;

				public final Provider<ProximityStore> persistenceProvider;

				public PersistenceStoreProvider(PersistenceModule module, Provider<ProximityStore> persistenceProvider) {
					this.module = module;
					this.persistenceProvider = persistenceProvider;
				}

				@Override
				public Object get() {
					PersistenceModule module = this.module;
					ProximityStore persistence = persistenceProvider.get();
					if (module == null) {
						throw null;
					}
					// A null store from the provider throws here, reported under the name
					// persistence, before OnboardingPreferences is built.
					Intrinsics.checkNotNullParameter(persistence, "persistence");
					OnboardingPreferences preferences = new OnboardingPreferences(persistence);
					Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
					return preferences;
				}
			}
