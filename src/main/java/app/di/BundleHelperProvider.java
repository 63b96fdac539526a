/*
 * Hands out a new CardsNavigator on each get, the DomainModule field acting only as a non-null
 * precondition; nothing is kept between calls.
 */
package app.di;

import app.cards.flow.CardsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BundleHelperProvider implements Provider {
				public final DomainModule module;

				public BundleHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException before construction.
					if (module == null) {
						throw null;
					}
					CardsNavigator navigator = new CardsNavigator();
					Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
					return navigator;
				}
			}
