/*
 * Creates a new MapInjectorFactory per get through the stored MasterActivitySubcomponent, passing
 * null as its one constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class MapInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public MapInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new MapInjectorFactory(null);
    }
}
