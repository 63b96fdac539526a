package app.di;

public class InnerInstanceProviderN2 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderN2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorU0; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorU0(null);
				}
			}
