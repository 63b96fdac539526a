/*
 * Each get creates a new NotificationInjectorFactory whose enclosing instance is the
 * MasterActivitySubcomponent given at construction.
 */
package app.di;

import javax.inject.Provider;

public class NotificationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.MasterActivitySubcomponent component;
    public NotificationInjectorFactoryProvider(AppComponent.MasterActivitySubcomponent component) {this.component=component;}
    @Override public Object get(){
        return component.new NotificationInjectorFactory();
    }
}
