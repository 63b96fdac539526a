package app.di;

import android.content.Context;
import app.analytics.AnalyticsListener;
import app.analytics.FirebaseTracker;
import app.persistence.ProximityStore;

public final class KeyValueStoreFactory implements v1.a.a {
  public final AppModule module;

  public final v1.a.a<Context> contextProvider;

  public final v1.a.a<ProximityStore> persistenceProvider;

  public KeyValueStoreFactory(AppModule module, v1.a.a<Context> contextProvider,
      v1.a.a<ProximityStore> persistenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Static entry point that builds a tracker from the context and the store; it does not read the
   * module.
   */
  public static AnalyticsListener provideKeyValueStore(AppModule module, Context context,
      ProximityStore proximityKeyValueStore) {
    FirebaseTracker tracker = new FirebaseTracker(context, proximityKeyValueStore);
    v.k.a.a.a.c.q(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }

  @Override
  public Object get() {
    // The context is resolved before the store because Java evaluates arguments from left to
    // right.
    return provideKeyValueStore(module, contextProvider.get(), persistenceProvider.get());
  }
}
