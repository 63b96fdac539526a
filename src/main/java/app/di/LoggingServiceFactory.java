/*
 * Resolves the logger and application providers, discards both results, and returns a new
 * DiscountCacheImpl on every get() call.
 */
package app.di;

import app.poi.state.DiscountCacheImpl;
import app.logging.Logger2;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggingServiceFactory implements Provider {
  public final PersistenceModule module;

  public final Provider<Logger2> loggingProvider;

  public final Provider<WelnevoApplication> applicationProvider;

  public LoggingServiceFactory(PersistenceModule module, Provider<Logger2> loggingProvider,
      Provider<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Both get() calls run only for their effect on the providers; neither value reaches the
    // returned cache.
    loggingProvider.get();
    applicationProvider.get();
    DiscountCacheImpl discountCache = new DiscountCacheImpl();
    Preconditions.checkNotNull(discountCache, "Cannot return null from a non-@Nullable @Provides method");
    return discountCache;
  }
}
