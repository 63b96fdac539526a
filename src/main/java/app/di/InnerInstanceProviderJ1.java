package app.di;

public class InnerInstanceProviderJ1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderJ1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorS4; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorS4(null);
				}
			}
