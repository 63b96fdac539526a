/*
 * Returns a new PlanRouteMainBehavior on every get, the DomainModule acting only as a non-null
 * precondition; each call yields a distinct object.
 */
package app.di;

import app.planroute.PlanRouteMainBehavior;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntentHelperProvider implements Provider {
				public final DomainModule module;

				public IntentHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException before construction.
					if (module == null) {
						throw null;
					}
					PlanRouteMainBehavior behavior = new PlanRouteMainBehavior();
					Preconditions.checkNotNull(behavior, "Cannot return null from a non-@Nullable @Provides method");
					return behavior;
				}
			}
