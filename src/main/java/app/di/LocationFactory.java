/*
 * Builds a new GeoFenceLauncher around the Context from the injected provider on every get() call.
 * The LocationModule field is kept but not read.
 */
package app.di;

import android.content.Context;
import app.geofencing.GeoFenceLauncher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationFactory implements Provider {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public LocationFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved again on each call, so each launcher receives whatever context the
    // provider returns at that moment.
    Context context = contextProvider.get();
    GeoFenceLauncher launcher = new GeoFenceLauncher(context);
    Preconditions.checkNotNull(launcher, "Cannot return null from a non-@Nullable @Provides method");
    return launcher;
  }
}
