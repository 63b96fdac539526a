package app.di;

public class BaseInnerDProvider implements v1.a.a<Object> {
						public final AppComponent outer;

						public BaseInnerDProvider(AppComponent outer) {
							this.outer = outer;
						}

						/**
						 * Each call creates a new InjectorD; a null outer throws
						 * NullPointerException.
						 */
						@Override
						public Object get() {
							return outer.new InjectorD(null);
						}
					}
