package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the home options screen, bound to the held subcomponent.
 */
public class HomeOptionsFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public HomeOptionsFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new HomeOptionsInjectorBuilder(null);
    }
}
