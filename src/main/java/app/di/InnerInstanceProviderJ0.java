package app.di;

public class InnerInstanceProviderJ0 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderJ0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorE0; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorE0(null);
				}
			}
