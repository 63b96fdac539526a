package app.di;

public class InnerInstanceProviderO0 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderO0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorM0; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorM0(null);
				}
			}
