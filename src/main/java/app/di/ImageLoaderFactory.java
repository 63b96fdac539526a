/*
 * Creates a fresh ExpenseImageLoader with no dependencies on every get() call; the DomainModule
 * field plays no part in construction.
 */
package app.di;

import app.presentation.camera.ExpenseImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Provider {
  public final DomainModule module;

  public ImageLoaderFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ExpenseImageLoader imageLoader = new ExpenseImageLoader();
    Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
    return imageLoader;
  }
}
