package app.di;

import android.content.Context;
import app.geofencing.GeoFenceLauncher;

/**
 * Each call builds a new GeoFenceLauncher from the provided context.
 */
public final class LocationFactory implements v1.a.a {
  public final LocationModule module;

  public final v1.a.a<Context> contextProvider;

  public LocationFactory(LocationModule module, v1.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved from the provider again on every get call.
    Context context = contextProvider.get();
    GeoFenceLauncher launcher = new GeoFenceLauncher(context);
    v.k.a.a.a.c.q(launcher, "Cannot return null from a non-@Nullable @Provides method");
    return launcher;
  }
}
