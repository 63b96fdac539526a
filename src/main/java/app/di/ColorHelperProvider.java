package app.di;

import app.favorites.presentation.EditFavoriteRouting;

public final class ColorHelperProvider implements v1.a.a {
				public final DomainModule module;

				public ColorHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * EditFavoriteRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					EditFavoriteRouting routing = new EditFavoriteRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
