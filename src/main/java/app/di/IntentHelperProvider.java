package app.di;

import app.planroute.PlanRouteMainBehavior;

public final class IntentHelperProvider implements v1.a.a {
				public final DomainModule module;

				public IntentHelperProvider(DomainModule module) {
					this.module = module;
				}

				/**
				 * A null module throws NullPointerException; otherwise each call returns a new
				 * PlanRouteMainBehavior.
				 */
				@Override
				public Object get() {
					if (module == null) {
						throw null;
					}
					PlanRouteMainBehavior behavior = new PlanRouteMainBehavior();
					v.k.a.a.a.c.q(behavior, "Cannot return null from a non-@Nullable @Provides method");
					return behavior;
				}
			}
