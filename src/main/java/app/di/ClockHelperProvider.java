package app.di;

import app.cards.flow.CardsBaseHelper;

public final class ClockHelperProvider implements v1.a.a {
				public final DomainModule module;

				public ClockHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * CardsBaseHelper.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					CardsBaseHelper helper = new CardsBaseHelper();
					v.k.a.a.a.c.q(helper, "Cannot return null from a non-@Nullable @Provides method");
					return helper;
				}
			}
