/*
 * Coroutine body that starts or restarts fused location updates and reports each outcome to a
 * callback as a Result. State shared between runs lives in a MonitorLocationScope: the stored
 * request and callback are read, running updates are removed, the last known location is fetched,
 * and a configured request is registered with a new callback, both written back to the scope.
 * invoke and create each build a fresh instance with the same scope, params and callback. The body
 * returns without suspending, so later results arrive through listeners on the main thread.
 */
package app.poi.usecases;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.analytics.TrackingTarget;
import app.livedata.event.Result;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.welnevo.app.domain.usecases.MonitorLocationUseCase$invoke$2",
        f = "MonitorLocationUseCase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MonitorLocationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public kotlinx.coroutines.CoroutineScope coroutineScope;

    // Mutable state shared across runs: its stored request and callback let a later run stop or
    // resume earlier updates.
    public final MonitorLocationScope locationScope;

    public final MonitorLocationParams params;

    // Receives Result.Success with a Location or Result.Error, possibly many times: once per
    // last-location hit, update or failure.
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final Object invoke(
            kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.Continuation<? super kotlin.Unit> completion
    ) {
        MonitorLocationContinuation continuation = new MonitorLocationContinuation
                (locationScope, params, callback, completion);
        continuation.coroutineScope = scope;
        return continuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        // Rethrows if the coroutine was resumed with a failure before the body runs.
        kotlin.ResultKt.throwOnFailure($result);
        // Read before the scope is cleared below, so a resume run can still reuse this old request
        // object.
        LocationRequest request = locationScope.locationRequest;
        // A resume with nothing stored reports an error and does nothing else: no updates are
        // removed or requested.
        if (params.resume && request == null) {
            callback.invoke(new Result.Error(new Exception("Can not be resumed"), TrackingTarget.APP));
        } else {
            // Stop any previous updates before requesting new ones
            MonitorLocationScope scope = locationScope;
            com.google.android.gms.location.LocationCallback previousCallback = scope.locationCallback;
            if (previousCallback != null) {
                scope.locationClient.removeLocationUpdates(previousCallback);
                scope.locationCallback = null;
                scope.locationRequest = null;
            }
            // A non-null last known location may reach the callback before or after a live update;
            // a null one is ignored.
            com.google.android.gms.tasks.Task<Location> lastLocationTask = locationScope.locationClient.getLastLocation();
            com.google.android.gms.tasks.OnSuccessListener lastLocationListener = new com.google.android.gms.tasks.OnSuccessListener() {
                @Override
                public void onSuccess(Object it) {
                    Location location = (Location) it;
                    if (location != null) {
                        callback.invoke(new Result.Success<>(location));
                    }
                }
            };
            lastLocationTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, lastLocationListener);
            // Resume reuses the stored request, while a fresh run or a missing request gets a new
            // one; either way priority and interval are reset below. With resume=true and a stored
            // request, that same object keeps being used with the new interval.
            if (!params.resume || request == null) {
                request = new LocationRequest();
            }
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            request.setInterval(params.interval);
            com.google.android.gms.location.LocationCallback locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability availability) {
                    locationScope.logger.logDebug("Location availability " + availability);
                    // Unavailability is reported as an error but updates stay registered, so later
                    // results can still arrive.
                    if (!availability.isLocationAvailable()) {
                        callback.invoke(new Result.Error(new Exception("Location unavailable"), TrackingTarget.APP));
                    }
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Location loc = null;
                    if (locationResult != null) {
                        List<Location> locations = locationResult.getLocations();
                        // Keep the location with the best (lowest) accuracy value
                        Float acc1 = null;
                        // The first element is always taken since acc1 starts null; later ones
                        // replace it only with a strictly lower accuracy. Accuracies 12, 5, 8 pick
                        // 12, then 5, and keep 5. A null entry leaves acc1 null, so the next
                        // element is taken unconditionally.
                        for (Location temp : locations) {
                            Float acc2 = temp != null ? temp.getAccuracy() : null;
                            if (acc1 == null || acc2 != null && acc2 < acc1) {
                                loc = temp;
                                acc1 = acc2;
                            }
                        }
                    }
                    if (loc != null) {
                        callback.invoke(new Result.Success<>(loc));
                    }
                }
            };
            locationScope.logger.logDebug("Starting location updates");
            MonitorLocationScope updatesScope = locationScope;
            try {
                // Stored before registering so the next run can remove these updates or resume
                // with this request.
                updatesScope.locationRequest = request;
                updatesScope.locationCallback = locationCallback;
                updatesScope.locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            } catch (SecurityException e) {
                // Without location permission the failure is logged and reported to the callback;
                // the scope keeps the unused request and callback.
                updatesScope.logger.logDebug("Location request failed " + e);
                callback.invoke(new Result.Error(e, TrackingTarget.APP));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public MonitorLocationContinuation(
            MonitorLocationScope locationScope,
            MonitorLocationParams params,
            kotlin.jvm.functions.Function1 callback,
            kotlin.coroutines.Continuation $completion
    ) {
        super(2, $completion);
        this.locationScope = locationScope;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(
            Object value,
            kotlin.coroutines.Continuation<?> completion
    ) {
        MonitorLocationContinuation continuation = new MonitorLocationContinuation
                (locationScope, params, callback, completion);
        continuation.coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }
}
