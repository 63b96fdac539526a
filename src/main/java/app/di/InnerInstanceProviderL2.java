package app.di;

public class InnerInstanceProviderL2 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderL2(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorW12; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorW12(null);
				}
			}
