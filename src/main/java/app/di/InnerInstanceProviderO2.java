/*
 * Each get builds a fresh InjectorA through the held TestActivitySubcomponent rather than the
 * master one, passing null; a null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class InnerInstanceProviderO2 implements Provider<Object> {
				public final AppComponent.TestActivitySubcomponent outer;

				public InnerInstanceProviderO2(AppComponent.TestActivitySubcomponent outer) {
					this.outer = outer;
				}

				@Override
				public Object get() {
					return outer.new InjectorA(null);
				}
			}
