package app.di;

import app.cards.flow.CardsBaseModule;

public final class TimeHelperProvider implements v1.a.a {
				public final DomainModule module;

				public TimeHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * CardsBaseModule.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					CardsBaseModule cardsModule = new CardsBaseModule();
					v.k.a.a.a.c.q(cardsModule, "Cannot return null from a non-@Nullable @Provides method");
					return cardsModule;
				}
			}
