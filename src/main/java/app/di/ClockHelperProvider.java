/*
 * Each get constructs a fresh CardsBaseHelper once the stored DomainModule is confirmed non-null;
 * the module itself is never used beyond that check.
 */
package app.di;

import app.cards.flow.CardsBaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClockHelperProvider implements Provider {
				public final DomainModule module;

				public ClockHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException and no helper is made.
					if (module == null) {
						throw null;
					}
					CardsBaseHelper helper = new CardsBaseHelper();
					Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
					return helper;
				}
			}
