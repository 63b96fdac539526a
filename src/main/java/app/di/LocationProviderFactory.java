/*
 * Obtains a FusedLocationProviderClient for the injected Context from Google Play services'
 * LocationServices on every get() call.
 */
package app.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationProviderFactory implements Provider {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public LocationProviderFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The client comes from the library's static factory method rather than a constructor, so the
    // following null check can actually throw a NullPointerException if the method returns null.
    FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
