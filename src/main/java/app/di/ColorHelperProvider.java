/*
 * Supplies a new EditFavoriteRouting on every get, requiring only that the DomainModule given at
 * construction is non-null; no instance is reused across calls.
 */
package app.di;

import app.favorites.presentation.EditFavoriteRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ColorHelperProvider implements Provider {
				public final DomainModule module;

				public ColorHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// Throws NullPointerException on a null module before building the routing.
					if (module == null) {
						throw null;
					}
					EditFavoriteRouting routing = new EditFavoriteRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
