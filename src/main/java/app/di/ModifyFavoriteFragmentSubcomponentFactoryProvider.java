package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the modify favorite screen, bound to the held subcomponent.
 */
public class ModifyFavoriteFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public ModifyFavoriteFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new ModifyFavoriteInjectorBuilder(null);
    }
}
