package app.di;

public class InnerInstanceProviderI1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderI1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorG2; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorG2(null);
				}
			}
