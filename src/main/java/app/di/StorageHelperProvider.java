/*
 * Returns a new CardNominationRouting on every get, with the DomainModule serving only as a
 * non-null precondition; nothing is reused across calls.
 */
package app.di;

import app.cards.flow.CardNominationRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageHelperProvider implements Provider {
				public final DomainModule module;

				public StorageHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException and no routing is made.
					if (module == null) {
						throw null;
					}
					CardNominationRouting routing = new CardNominationRouting();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
