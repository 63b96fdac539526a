package app.di;

import app.promos.ui.PromoDetailRouter;

public final class EncoderProvider implements v1.a.a {
				public final DomainModule module;

				public EncoderProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PromoDetailRouter.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PromoDetailRouter router = new PromoDetailRouter();
					v.k.a.a.a.c.q(router, "Cannot return null from a non-@Nullable @Provides method");
					return router;
				}
			}
