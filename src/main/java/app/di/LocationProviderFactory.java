package app.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class LocationProviderFactory implements v1.a.a {
  public final LocationModule module;

  public final v1.a.a<Context> contextProvider;

  public LocationProviderFactory(LocationModule module, v1.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved again from the provider on every get call.
    Context context = contextProvider.get();
    // Each call asks LocationServices for a client built for this context.
    FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
    v.k.a.a.a.c.q(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
