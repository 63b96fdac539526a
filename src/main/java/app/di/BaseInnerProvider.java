package app.di;

import javax.inject.Provider;

public class BaseInnerProvider implements Provider<Object> {
						public final AppComponent outer;

						public BaseInnerProvider(AppComponent outer) {
							this.outer = outer;
						}

						/**
						 * Each call creates a new MasterActivitySubcomponentFactory; a null outer throws
						 * NullPointerException.
						 */
						@Override
						public Object get() {
							return outer.new MasterActivitySubcomponentFactory((BaseInnerProvider) null);
						}
					}
