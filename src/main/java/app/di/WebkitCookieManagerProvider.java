/*
 * Supplies a WebkitCookieManager made with its no-argument constructor, creating a new manager on
 * each get call; the held ServiceModuleHolder plays no part in building it.
 */
package app.di;

import javax.inject.Provider;
import app.webkit.WebkitCookieManager;
import dagger.internal.Preconditions;

public final class WebkitCookieManagerProvider implements Provider {
  public final ServiceModuleHolder module;

  public WebkitCookieManagerProvider(ServiceModuleHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    WebkitCookieManager cookieManager = new WebkitCookieManager();
    Preconditions.checkNotNull(cookieManager, "Cannot return null from a non-@Nullable @Provides method");
    return cookieManager;
  }
}
