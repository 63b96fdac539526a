/*
 * Returns a new MyDataSubcomponentFactory on every get(), created as an inner instance of the held
 * master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class MyDataFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public MyDataFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MyDataSubcomponentFactory();
  }
}
