/*
 * Returns a new PaymentSubcomponentFactory on every get(), created as an inner instance of the
 * held master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class PaymentFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public PaymentFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new PaymentSubcomponentFactory();
  }
}
