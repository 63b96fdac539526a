/*
 * Each get returns a new SheetInjectorFactory created as an inner instance of the held
 * MasterActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public class SheetInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public SheetInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new SheetInjectorFactory();
    }
}
