/*
 * Builds a new FacebookTracker from the injected Context and ProximityStore on every get() call,
 * resolving the context first. It follows the same pattern as KeyValueStoreFactory but has no
 * static helper method.
 */
package app.di;

import android.content.Context;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStoreFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ProximityStore> persistenceProvider;

  public SettingsStoreFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ProximityStore> persistenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Because the store comes from a provider, whether this tracker shares a store with other
    // consumers depends on what that provider returns.
    ProximityStore proximityKeyValueStore = persistenceProvider.get();
    FacebookTracker tracker = new FacebookTracker(context, proximityKeyValueStore);
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
