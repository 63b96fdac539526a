/*
 * Each get creates a fresh InjectorS12 through the stored MasterActivitySubcomponent, passing
 * null; a null outer makes the call throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderJ2 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderJ2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorS12(null);
				}
			}
