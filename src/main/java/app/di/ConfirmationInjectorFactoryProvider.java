/*
 * Each get call creates a new ConfirmationInjectorFactory as an inner instance of the held
 * MasterActivitySubcomponent, so every factory is tied to that one component.
 */
package app.di;

import javax.inject.Provider;

public class ConfirmationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public ConfirmationInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new ConfirmationInjectorFactory();
    }
}
