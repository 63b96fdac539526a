/*
 * Each get creates a fresh InjectorU0 through the stored MasterActivitySubcomponent, passing null;
 * a null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderN2 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderN2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorU0(null);
				}
			}
