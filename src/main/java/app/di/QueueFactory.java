/*
 * Builds a new ProximityStore from a logger and a Context on every get() call, resolving the
 * logger provider before the context provider.
 */
package app.di;

import android.content.Context;
import app.logging.Logger2;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueueFactory implements Provider {
  public final AppModule module;

  public final Provider<Logger2> loggerProvider;

  public final Provider<Context> contextProvider;

  public QueueFactory(AppModule module, Provider<Logger2> loggerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Logger2 logging = loggerProvider.get();
    Context context = contextProvider.get();
    // Each call yields a distinct store, so the factories that take a ProximityStore provider
    // share one store only if that provider returns the same instance.
    ProximityStore store = new ProximityStore(logging, context);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
