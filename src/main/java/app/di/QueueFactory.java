package app.di;

import android.content.Context;
import app.logging.Logger;
import app.persistence.ProximityStore;

/**
 * Builds the ProximityStore from the logger and context providers; every call yields a separate
 * store.
 */
public final class QueueFactory implements v1.a.a {
  public final AppModule module;

  public final v1.a.a<Logger> loggerProvider;

  public final v1.a.a<Context> contextProvider;

  public QueueFactory(AppModule module, v1.a.a<Logger> loggerProvider,
      v1.a.a<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The logger is resolved before the context, matching the constructor's argument order.
    Logger logging = loggerProvider.get();
    Context context = contextProvider.get();
    ProximityStore store = new ProximityStore(logging, context);
    v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
