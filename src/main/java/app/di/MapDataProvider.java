/*
 * Supplies a new InMemoryPreferences on each get once the PersistenceModule is confirmed non-null,
 * so every caller gets its own separate instance.
 */
package app.di;

import app.preferences.InMemoryPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapDataProvider implements Provider {
				public final PersistenceModule module;

				public MapDataProvider(PersistenceModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// throw null raises NullPointerException when the module is absent.
					if (module == null) {
						throw null;
					}
					InMemoryPreferences preferences = new InMemoryPreferences();
					Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
					return preferences;
				}
			}
