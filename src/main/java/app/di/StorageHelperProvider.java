package app.di;

import app.cards.flow.CardNominationRouting;

public final class StorageHelperProvider implements v1.a.a {
				public final DomainModule module;

				public StorageHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * CardNominationRouting.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					CardNominationRouting routing = new CardNominationRouting();
					v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
					return routing;
				}
			}
