package app.di;

import app.melvolin.ui.MelvoLinNavigator;

public final class RouteHelperProvider implements v1.a.a {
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
					v.k.a.a.a.c.q(navigator, "Cannot return null from a non-@Nullable @Provides method");
					return navigator;
				}
			}
