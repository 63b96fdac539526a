package app.di;

public class InnerInstanceProviderN1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderN1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorO1; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorO1(null);
				}
			}
