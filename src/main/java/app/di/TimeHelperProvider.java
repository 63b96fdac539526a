/*
 * Builds a fresh CardsBaseModule on each get once the stored DomainModule is confirmed non-null;
 * the module is read for nothing else.
 */
package app.di;

import app.cards.flow.CardsBaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeHelperProvider implements Provider {
				public final DomainModule module;

				public TimeHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// throw null raises NullPointerException for a missing module.
					if (module == null) {
						throw null;
					}
					CardsBaseModule cardsModule = new CardsBaseModule();
					Preconditions.checkNotNull(cardsModule, "Cannot return null from a non-@Nullable @Provides method");
					return cardsModule;
				}
			}
