package app.di;

public class InnerInstanceProviderL0 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderL0(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorW; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorW(null);
				}
			}
