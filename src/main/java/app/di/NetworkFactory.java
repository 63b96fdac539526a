/*
 * Returns a new DebugLogger on every get() call; it takes no dependencies, and the AppModule field
 * is not read.
 */
package app.di;

import app.logging.DebugLogger;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkFactory implements Provider {
  public final AppModule module;

  public NetworkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    DebugLogger logger = new DebugLogger();
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
