/*
 * Each get creates a new InjectorY12 through the stored MasterActivitySubcomponent, passing null;
 * a null outer makes the call throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderP0 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderP0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorY12(null);
				}
			}
