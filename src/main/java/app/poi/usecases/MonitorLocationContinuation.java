package app.poi.usecases;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.analytics.TrackingTarget;
import app.livedata.event.Result;

import java.util.List;

/**
 * Coroutine body that starts or restarts location updates on the scope's client and reports each
 * fix or failure through the callback.
 */
@x1.k.k.a.e(
        c = "com.welnevo.app.domain.usecases.MonitorLocationUseCase$invoke$2",
        f = "MonitorLocationUseCase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MonitorLocationContinuation extends x1.k.k.a.h
        implements x1.n.b.p<p1.a.z, x1.k.d<? super x1.h>, Object> {

    public p1.a.z coroutineScope;

    public final MonitorLocationScope locationScope;

    public final MonitorLocationParams params;

    public final x1.n.b.l callback;

    @Override
    public final Object f(
            p1.a.z scope,
            x1.k.d<? super x1.h> completion
    ) {
        // Creates a fresh continuation bound to the given scope and runs its body straight away.
        MonitorLocationContinuation continuation = new MonitorLocationContinuation
                (locationScope, params, callback, completion);
        continuation.coroutineScope = scope;
        return continuation.k(x1.h.a);
    }

    @Override
    public final Object k(
            Object $result
    ) {
        // There is no suspension point, so the body finishes within one call.
        v.k.a.a.a.c.x0($result);
        LocationRequest request = locationScope.locationRequest;
        // Resuming needs a request left from an earlier run; without one an error is reported and
        // no updates start.
        if (params.resume && request == null) {
            callback.d(new Result.Error(new Exception("Can not be resumed"), TrackingTarget.APP));
        } else {
            // Stop any previous updates before requesting new ones
            MonitorLocationScope scope = locationScope;
            // The request was read into a local before these scope fields are cleared, so a resume
            // still reuses it.
            v.h.a.d.h.e previousCallback = scope.locationCallback;
            if (previousCallback != null) {
                scope.locationClient.h(previousCallback);
                scope.locationCallback = null;
                scope.locationRequest = null;
            }
            // The last known location, when the task yields one, is sent before live updates; a
            // null result sends nothing.
            v.h.a.d.n.j<Location> lastLocationTask = locationScope.locationClient.g();
            v.h.a.d.n.g lastLocationListener = new v.h.a.d.n.g() {
                @Override
                public void a(Object it) {
                    Location location = (Location) it;
                    if (location != null) {
                        callback.d(new Result.Success<>(location));
                    }
                }
            };
            ((v.h.a.d.n.j0) lastLocationTask).d(v.h.a.d.n.l.a, lastLocationListener);
            // A new request is built unless resuming; a resumed request is reconfigured below with
            // the new interval.
            if (!params.resume || request == null) {
                request = new LocationRequest();
            }
            request.j(102);
            request.i(params.interval);
            v.h.a.d.h.e locationCallback = new v.h.a.d.h.e() {
                @Override
                public void onLocationAvailability(LocationAvailability availability) {
                    locationScope.logger.logDebug("Location availability " + availability);
                    // Every availability change is logged; an error is reported only when the
                    // check fails, and updates keep running.
                    if (!availability.g()) {
                        callback.d(new Result.Error(new Exception("Location unavailable"), TrackingTarget.APP));
                    }
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Only one location per batch reaches the callback; a null result or an empty
                    // batch sends nothing.
                    Location loc = null;
                    if (locationResult != null) {
                        List<Location> locations = locationResult.e;
                        // Keep the location with the best (lowest) accuracy value
                        Float acc1 = null;
                        for (Location temp : locations) {
                            Float acc2 = temp != null ? temp.getAccuracy() : null;
                            // The first entry is always taken, then replaced only by a smaller
                            // accuracy; e.g. accuracies 20, 5, 8 keep the one with 5.
                            if (acc1 == null || acc2 != null && acc2 < acc1) {
                                loc = temp;
                                acc1 = acc2;
                            }
                        }
                    }
                    if (loc != null) {
                        callback.d(new Result.Success<>(loc));
                    }
                }
            };
            locationScope.logger.logDebug("Starting location updates");
            MonitorLocationScope updatesScope = locationScope;
            try {
                // State is stored before the request so the next run can remove this callback even
                // if the call below throws.
                updatesScope.locationRequest = request;
                updatesScope.locationCallback = locationCallback;
                updatesScope.locationClient.i(request, locationCallback, Looper.getMainLooper());
            } catch (SecurityException e) {
                // Without location permission the failure is only logged; the callback receives
                // nothing and the scope keeps the unused request and callback.
                updatesScope.logger.logDebug("Location request failed " + e);
            }
        }
        return x1.h.a;
    }

    public MonitorLocationContinuation(
            MonitorLocationScope locationScope,
            MonitorLocationParams params,
            x1.n.b.l callback,
            x1.k.d $completion
    ) {
        super(2, $completion);
        this.locationScope = locationScope;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final x1.k.d<x1.h> a(
            Object value,
            x1.k.d<?> completion
    ) {
        // Creates a fresh continuation for the given scope value without running it.
        MonitorLocationContinuation continuation = new MonitorLocationContinuation
                (locationScope, params, callback, completion);
        continuation.coroutineScope = (p1.a.z) value;
        return (x1.k.d<x1.h>) (x1.k.d) continuation;
    }
}
