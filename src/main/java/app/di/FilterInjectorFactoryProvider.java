/*
 * Returns a new FilterInjectorFactory on every get, created as an inner class of the held
 * MasterActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public class FilterInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public FilterInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new FilterInjectorFactory();
    }
}
