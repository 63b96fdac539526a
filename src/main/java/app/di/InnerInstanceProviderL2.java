/*
 * Each get creates a fresh InjectorW12 through the stored MasterActivitySubcomponent, passing
 * null; a null outer makes the call throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderL2 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderL2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorW12(null);
				}
			}
