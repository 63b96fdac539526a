/*
 * Every get returns a new ListInjectorFactory created as an inner instance of the held
 * MasterActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public class ListInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public ListInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new ListInjectorFactory();
    }
}
