/*
 * Returns MelvoLinNavigator instances for DomainModule consumers; the module is held only to be
 * null-checked, and no navigator is kept between calls.
 */
package app.di;

import app.melvolin.ui.MelvoLinNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteHelperProvider implements Provider {
				public final DomainModule module;

				public RouteHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * MelvoLinNavigator.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					MelvoLinNavigator navigator = new MelvoLinNavigator();
					// A new expression never yields null, so this check cannot fail here.
					Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
					return navigator;
				}
			}
