/*
 * Supplies a PoiMapNavigation made with its no-argument constructor, creating a new object on each
 * get call and returning it as an untyped Object.
 */
package app.di;

import javax.inject.Provider;
import app.map.poi.PoiMapNavigation;
import dagger.internal.Preconditions;

public final class PoiMapNavigationProvider implements Provider {
  public final UiModule module;

  public PoiMapNavigationProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PoiMapNavigation navigation = new PoiMapNavigation();
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
