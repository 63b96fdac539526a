/*
 * Builds one new OnboardingInjectorFactory per get call as an inner object of the held
 * MasterActivitySubcomponent.
 */
package app.di;

import javax.inject.Provider;

public class OnboardingInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public OnboardingInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new OnboardingInjectorFactory();
    }
}
