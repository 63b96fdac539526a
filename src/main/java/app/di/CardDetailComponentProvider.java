/*
 * Creates a new CardDetailComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call, returned untyped.
 */
package app.di;

import javax.inject.Provider;

public class CardDetailComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public CardDetailComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new CardDetailComponent(); }
}
