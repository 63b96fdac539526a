/*
 * Builds a new SummaryInjectorFactory per get, with the stored MasterActivitySubcomponent as its
 * enclosing instance.
 */
package app.di;

import javax.inject.Provider;

public class SummaryInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public SummaryInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new SummaryInjectorFactory();
    }
}
