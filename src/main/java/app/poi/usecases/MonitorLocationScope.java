/*
 * Holds the location client, logger and the request and callback pair of the current updates, and
 * runs its coroutines on the main dispatcher.
 */
package app.poi.usecases;

import app.logging.Logger2;
import com.google.android.gms.location.LocationRequest;

public final class MonitorLocationScope implements kotlinx.coroutines.CoroutineScope {

    /**
     * Null until updates are registered and reset to null when a later run removes them; the
     * request field follows the same cycle.
     */
    public com.google.android.gms.location.LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public final Logger2 logger;
    public final com.google.android.gms.location.FusedLocationProviderClient locationClient;

    public MonitorLocationScope(Logger2 logger, com.google.android.gms.location.FusedLocationProviderClient locationClient) {
        this.logger = logger;
        this.locationClient = locationClient;
    }

    /**
     * Provides coroutines context of scope
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
