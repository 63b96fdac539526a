/*
 * Each get builds a fresh InjectorM2 through the held MasterActivitySubcomponent, passing null; a
 * null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderM2 implements Provider<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderM2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorM2(null);
				}
			}
