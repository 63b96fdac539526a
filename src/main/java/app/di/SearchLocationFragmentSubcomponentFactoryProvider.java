package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the search location screen, bound to the held subcomponent.
 */
public class SearchLocationFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public SearchLocationFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new SearchLocationInjectorBuilder(null);
    }
}
