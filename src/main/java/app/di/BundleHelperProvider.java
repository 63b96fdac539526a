package app.di;

import app.cards.flow.CardsNavigator;

public final class BundleHelperProvider implements v1.a.a {
				public final DomainModule module;

				public BundleHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * CardsNavigator.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					CardsNavigator navigator = new CardsNavigator();
					v.k.a.a.a.c.q(navigator, "Cannot return null from a non-@Nullable @Provides method");
					return navigator;
				}
			}
