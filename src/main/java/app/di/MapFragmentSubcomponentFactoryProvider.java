package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the map screen, bound to the held subcomponent.
 */
public class MapFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public MapFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new MapInjectorBuilder(null);
    }
}
