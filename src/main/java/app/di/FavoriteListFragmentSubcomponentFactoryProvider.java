package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the favorite list screen, bound to the held subcomponent.
 */
public class FavoriteListFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public FavoriteListFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new FavoriteListInjectorBuilder(null);
    }
}
