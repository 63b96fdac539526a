package app.di;

public class InnerInstanceProviderM1 implements v1.a.a<Object> {
				public final AppComponent.MasterActivitySubcomponent outer;

				public InnerInstanceProviderM1(AppComponent.MasterActivitySubcomponent outer) {
					this.outer = outer;
				}

				/**
				 * Each call creates a new InjectorQ1; a null outer throws NullPointerException.
				 */
				@Override
				public Object get() {
					return outer.new InjectorQ1(null);
				}
			}
