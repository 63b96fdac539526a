/*
 * Supplies a new PlanRouteMapBehavior per get once the DomainModule is known to be non-null; each
 * call produces a distinct object.
 */
package app.di;

import app.planroute.PlanRouteMapBehavior;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsHelperProvider implements Provider {
				public final DomainModule module;

				public SettingsHelperProvider(DomainModule module) {
					this.module = module;
				}

				@Override
				public Object get() {
					// A null module throws NullPointerException before construction.
					if (module == null) {
						throw null;
					}
					PlanRouteMapBehavior behavior = new PlanRouteMapBehavior();
					Preconditions.checkNotNull(behavior, "Cannot return null from a non-@Nullable @Provides method");
					return behavior;
				}
			}
