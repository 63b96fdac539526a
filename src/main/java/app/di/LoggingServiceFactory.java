package app.di;

import app.poi.state.DiscountCacheImpl;
import app.logging.Logger;
import com.welnevo.app.WelnevoApplication;

/**
 * Always returns a new DiscountCacheImpl; the provider values do not shape the result.
 */
public final class LoggingServiceFactory implements v1.a.a {
  public final PersistenceModule module;

  public final v1.a.a<Logger> loggingProvider;

  public final v1.a.a<WelnevoApplication> applicationProvider;

  public LoggingServiceFactory(PersistenceModule module, v1.a.a<Logger> loggingProvider,
      v1.a.a<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Both lookups still run before the cache is built, so any work they trigger happens here
    // first.
    loggingProvider.get();
    applicationProvider.get();
    DiscountCacheImpl discountCache = new DiscountCacheImpl();
    v.k.a.a.a.c.q(discountCache, "Cannot return null from a non-@Nullable @Provides method");
    return discountCache;
  }
}
