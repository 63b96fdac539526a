/*
 * Builds a fresh CardNominationRouting2 per get, the DomainModule serving only as a non-null
 * guard; nothing is reused between calls.
 */
package app.di;

import app.cards.flow.CardNominationRouting2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkHelperProvider implements Provider {
				public final DomainModule module;

				public NetworkHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException and no routing is created.
					if (module == null) {
						throw null;
					}
					CardNominationRouting2 routing = new CardNominationRouting2();
					Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
