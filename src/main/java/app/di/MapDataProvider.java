package app.di;

import app.preferences.InMemoryPreferences;

public final class MapDataProvider implements v1.a.a {
				public final PersistenceModule module;

				public MapDataProvider(PersistenceModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * InMemoryPreferences instance.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					InMemoryPreferences preferences = new InMemoryPreferences();
					v.k.a.a.a.c.q(preferences, "Cannot return null from a non-@Nullable @Provides method");
					return preferences;
				}
			}
