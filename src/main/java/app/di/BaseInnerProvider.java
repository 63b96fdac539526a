package app.di;

public class BaseInnerProvider implements v1.a.a<Object> {
						public final AppComponent outer;

						public BaseInnerProvider(AppComponent outer) {
							this.outer = outer;
						}

						/**
						 * Each call creates a new InjectorB; a null outer throws
						 * NullPointerException.
						 */
						@Override
						public Object get() {
							return outer.new InjectorB(null);
						}
					}
