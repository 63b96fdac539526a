package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of the registration first step screen, bound to the held subcomponent.
 */
public class RegistrationFirstStepFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public RegistrationFirstStepFragmentSubcomponentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    /**
     * Each call returns a new factory tied to this component.
     */
    @Override public Object get(){
        return component.new RegistrationFirstStepFragmentSubcomponentFactory(null);
    }
}
