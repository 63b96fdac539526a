package app.di;

public class InnerInstanceProviderO1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderO1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorG; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorG(null);
				}
			}
