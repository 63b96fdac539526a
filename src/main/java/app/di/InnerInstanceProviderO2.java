package app.di;

public class InnerInstanceProviderO2 implements v1.a.a<Object> {
				public final AppComponent.TestActivitySubcomponent outer;

				public InnerInstanceProviderO2(AppComponent.TestActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorA; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorA(null);
				}
			}
