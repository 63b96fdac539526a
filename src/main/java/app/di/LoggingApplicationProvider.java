/*
 * Supplies a new BottledGasProductCacheImpl on each get call. It first resolves the logger and
 * then the application from their providers, so any work or exception in those providers happens
 * before the cache is built.
 */
package app.di;

import javax.inject.Provider;
import com.welnevo.app.WelnevoApplication;
import app.poi.state.BottledGasProductCacheImpl;
import app.logging.Logger2;
import dagger.internal.Preconditions;

public final class LoggingApplicationProvider implements Provider {
  public final PersistenceModule module;

  public final Provider<Logger2> loggingProvider;

  public final Provider<WelnevoApplication> applicationProvider;

  public LoggingApplicationProvider(
      PersistenceModule module,
      Provider<Logger2> loggingProvider,
      Provider<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // both dependencies are still requested although the cache takes neither
    loggingProvider.get();
    // The returned application is discarded; if either provider throws, get ends before any cache
    // is created.
    applicationProvider.get();
    BottledGasProductCacheImpl cache = new BottledGasProductCacheImpl();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
