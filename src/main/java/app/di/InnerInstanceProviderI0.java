package app.di;

public class InnerInstanceProviderI0 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderI0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorO2; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorO2(null);
				}
			}
