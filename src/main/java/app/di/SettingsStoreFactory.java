package app.di;

import android.content.Context;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;

/**
 * Takes the same inputs as KeyValueStoreFactory but builds a different tracker type, a new one per
 * call.
 */
public final class SettingsStoreFactory implements v1.a.a {
  public final AppModule module;

  public final v1.a.a<Context> contextProvider;

  public final v1.a.a<ProximityStore> persistenceProvider;

  public SettingsStoreFactory(AppModule module, v1.a.a<Context> contextProvider,
      v1.a.a<ProximityStore> persistenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Object get() {
    // The context is resolved before the store, and both go to the tracker constructor in that
    // order.
    Context context = contextProvider.get();
    ProximityStore proximityKeyValueStore = persistenceProvider.get();
    FacebookTracker tracker = new FacebookTracker(context, proximityKeyValueStore);
    v.k.a.a.a.c.q(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
