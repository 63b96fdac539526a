package app.poi.usecases;

import app.logging.Logger2;
import com.google.android.gms.location.LocationRequest;

/**
 * Holds the current location request and callback between monitoring runs so a later run can
 * remove or resume them.
 */
public final class MonitorLocationScope implements p1.a.z {

    public v.h.a.d.h.e locationCallback;
    public LocationRequest locationRequest;
    public final Logger2 logger;
    public final v.h.a.d.h.a locationClient;

    public MonitorLocationScope(Logger2 logger, v.h.a.d.h.a locationClient) {
        this.logger = logger;
        this.locationClient = locationClient;
    }

    /**
     * Provides coroutines context of scope
     */
    @Override
    public x1.k.f f() {
        return p1.a.l0.a();
    }
}
