/*
 * Injection factory that builds a new LocationProvider on each get() from a Logger2 and the fused
 * location client, both freshly resolved from their providers. The field requestProvider is the
 * one that supplies the Logger2, and the logger is passed first.
 */
package app.poi.usecases;

import app.logging.Logger2;
import javax.inject.Provider;

public final class TaskRunnerProvider implements Provider {
    public final Provider<Logger2> requestProvider;
    public final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider;

    public TaskRunnerProvider(Provider<Logger2> requestProvider, Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider) {
        this.requestProvider = requestProvider;
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public Object get() {
        Logger2 logger = this.requestProvider.get();
        com.google.android.gms.location.FusedLocationProviderClient locationClient = this.locationClientProvider.get();
        return new LocationProvider(logger, locationClient);
    }
}
