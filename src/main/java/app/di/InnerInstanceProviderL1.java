/*
 * Each get builds a new InjectorW3 on the held MasterActivitySubcomponent with a null argument; a
 * null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderL1 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderL1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorW3(null);
				}
			}
