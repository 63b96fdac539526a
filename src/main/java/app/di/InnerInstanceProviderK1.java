/*
 * Each get creates a new InjectorE on the stored MasterActivitySubcomponent with a null argument;
 * a null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderK1 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderK1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorE(null);
				}
			}
