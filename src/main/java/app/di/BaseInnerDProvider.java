/*
 * Each get builds a new InjectorD inner instance tied to the stored AppComponent, passing null; a
 * null outer throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class BaseInnerDProvider implements Provider<Object> {
						public final AppComponent outer;

						public BaseInnerDProvider(AppComponent outer) {
							this.outer = outer;
						}

						@Override
						public Object get() {
							return outer.new InjectorD(null);
						}
					}
