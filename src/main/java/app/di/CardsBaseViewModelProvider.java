/*
 * Supplies a CardsBaseViewModel made with its no-argument constructor, creating a new view model
 * on each get call and returning it untyped.
 */
package app.di;

import javax.inject.Provider;
import app.cards.flow.CardsBaseViewModel;
import dagger.internal.Preconditions;

public final class CardsBaseViewModelProvider implements Provider {
  public final UiModule module;

  public CardsBaseViewModelProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CardsBaseViewModel viewModel = new CardsBaseViewModel();
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
