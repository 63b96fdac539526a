package app.poi.usecases;

import app.logging.Logger2;

/**
 * Each get() builds a fresh MonitorLocationScope from whatever logger and location client the
 * providers yield at that moment. Nothing is cached.
 */
public final class LocationClientFactory implements v1.a.a {
    public final v1.a.a<Logger2> loggerProvider;
    public final v1.a.a<v.h.a.d.h.a> locationClientProvider;

    public LocationClientFactory(v1.a.a<Logger2> loggerProvider, v1.a.a<v.h.a.d.h.a> locationClientProvider) {
        this.loggerProvider = loggerProvider;
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        v.h.a.d.h.a locationClient = this.locationClientProvider.get();
        return new MonitorLocationScope(logger2, locationClient);
    }
}
