package app.di;

import app.planroute.PlanRouteMapBehavior;

public final class SettingsHelperProvider implements v1.a.a {
				public final DomainModule module;

				public SettingsHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PlanRouteMapBehavior.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PlanRouteMapBehavior behavior = new PlanRouteMapBehavior();
					v.k.a.a.a.c.q(behavior, "Cannot return null from a non-@Nullable @Provides method");
					return behavior;
				}
			}
