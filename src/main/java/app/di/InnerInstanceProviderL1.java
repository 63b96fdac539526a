package app.di;

public class InnerInstanceProviderL1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderL1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorW3; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorW3(null);
				}
			}
