package app.di;

import app.presentation.camera.ExpenseImageLoader;

public final class ImageLoaderFactory implements v1.a.a {
  public final DomainModule module;

  public ImageLoaderFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new ExpenseImageLoader on every call; the domain module is never read here.
    ExpenseImageLoader imageLoader = new ExpenseImageLoader();
    v.k.a.a.a.c.q(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
    return imageLoader;
  }
}
