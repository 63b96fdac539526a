/*
 * Supplies an AnalyticsListener backed by a FirebaseTracker that is built from a Context and a
 * ProximityStore. get() resolves both providers, the context first, and passes them to the static
 * provideKeyValueStore, which can also be called directly.
 */
package app.di;

import android.content.Context;
import app.analytics.AnalyticsListener;
import app.analytics.FirebaseTracker;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyValueStoreFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ProximityStore> persistenceProvider;

  public KeyValueStoreFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ProximityStore> persistenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * The module parameter is ignored. A new tracker is built per call, so two calls give two
   * trackers holding whatever store the provider returned each time.
   */
  public static AnalyticsListener provideKeyValueStore(AppModule module, Context context,
      ProximityStore proximityKeyValueStore) {
    FirebaseTracker tracker = new FirebaseTracker(context, proximityKeyValueStore);
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }

  @Override
  public Object get() {
    return provideKeyValueStore(module, contextProvider.get(), persistenceProvider.get());
  }
}
