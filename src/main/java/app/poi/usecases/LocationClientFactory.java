/*
 * Injection provider that, on every get call, takes a Logger2 and a FusedLocationProviderClient
 * from its injected providers and builds a new MonitorLocationScope from them. It keeps no
 * instance of its own, so whether callers share the logger or the client depends on how those two
 * providers are scoped.
 */
package app.poi.usecases;

import app.logging.Logger2;

public final class LocationClientFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider;

    public LocationClientFactory(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider) {
        this.loggerProvider = loggerProvider;
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        com.google.android.gms.location.FusedLocationProviderClient locationClient = this.locationClientProvider.get();
        return new MonitorLocationScope(logger2, locationClient);
    }
}
