package app.di;

public class InnerInstanceProviderJ2 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderJ2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorS12; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorS12(null);
				}
			}
