/*
 * Each get builds a new InjectorM0 bound to the held MasterActivitySubcomponent, passing null; a
 * null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderO0 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderO0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorM0(null);
				}
			}
