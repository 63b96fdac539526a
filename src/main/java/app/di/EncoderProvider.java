/*
 * Each get returns a fresh PromoDetailRouter once the stored DomainModule is known to be non-null;
 * no state carries over between calls.
 */
package app.di;

import app.promos.ui.PromoDetailRouter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EncoderProvider implements Provider {
				public final DomainModule module;

				public EncoderProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// throw null raises NullPointerException for a missing module.
					if (module == null) {
						throw null;
					}
					PromoDetailRouter router = new PromoDetailRouter();
					Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
					return router;
				}
			}
