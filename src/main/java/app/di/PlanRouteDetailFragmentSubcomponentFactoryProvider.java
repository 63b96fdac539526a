package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the plan route detail screen, bound to the held subcomponent.
 */
public class PlanRouteDetailFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public PlanRouteDetailFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new PlanRouteDetailInjectorBuilder(null);
    }
}
