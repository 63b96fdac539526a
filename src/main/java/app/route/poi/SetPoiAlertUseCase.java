/*
 * Toggles an alert for one POI, identified by its id string, keeping the id recorded in
 * GetPoisInRouteUseCase and a geofence in GeoFenceLauncher in step. If the id is already recorded
 * both are removed; otherwise a circular geofence is placed on the POI, sized from the average
 * speed of the first leg of the stored directions, and the id is recorded. The result is a Success
 * carrying the POI as re-read after the change, or an Error wrapping either a fixed IOException or
 * the exception that was thrown.
 */
package app.route.poi;

import com.welnevo.app.domain.entities.Directions;
import com.welnevo.app.domain.entities.Distance;
import com.welnevo.app.domain.entities.Duration;
import com.welnevo.app.domain.entities.Leg;
import com.welnevo.app.domain.entities.MobilityUtils;
import com.welnevo.app.domain.entities.Poi;

import app.analytics.TrackingTarget;
import app.geofencing.GeoFenceLauncher;
import app.geofencing.model.GeoFence;
import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Toggles the geofence alert for a POI in the route.
 */
public final class SetPoiAlertUseCase extends UseCase {

    public final GetPoisInRouteUseCase  getPoisInRouteUseCase;
    public final GetGoogleRouteUseCase   getGoogleRouteUseCase;
    public final GeoFenceLauncher     geoFenceClient;

    public SetPoiAlertUseCase(final GetPoisInRouteUseCase getPoisInRouteUseCase,
                              final GetGoogleRouteUseCase getGoogleRouteUseCase,
                              final GeoFenceLauncher geoFenceClient)
    {
        Intrinsics.checkParameterIsNotNull(getPoisInRouteUseCase, "getPoisInRouteUseCase");
        Intrinsics.checkParameterIsNotNull(getGoogleRouteUseCase, "getGoogleRouteUseCase");
        Intrinsics.checkParameterIsNotNull(geoFenceClient, "geoFenceClient");

        this.getPoisInRouteUseCase = getPoisInRouteUseCase;
        this.getGoogleRouteUseCase = getGoogleRouteUseCase;
        this.geoFenceClient = geoFenceClient;
    }

    @Nullable
    @Override
    public Object run(Object params, @NotNull Continuation continuation) {
        String id = (String) params;
        Result result;
        Poi poi;
        String name;

        try {
            // Already recorded: the id is dropped from the use case before its geofence is
            // removed, and the POI is fetched only after both removals.
            if (this.getPoisInRouteUseCase.hasPoi(id)) {
                this.getPoisInRouteUseCase.removePoi(id);
                this.geoFenceClient.removeGeoFence(id);
                poi = this.getPoisInRouteUseCase.getPoi(id);
                // A null POI here falls through to the generic "Unable to set alert" error, even
                // though the alert was already removed.
                if (poi != null) {
                    return new Result.Success<Poi>(poi);
                }
            } else {
                poi = this.getPoisInRouteUseCase.getPoi(id);
                // Setting an alert needs a POI with a non-null id, latitude and longitude; if any
                // is missing nothing is changed and the generic error is returned.
                if ((poi != null ? poi.getId() : null) != null &&
                    poi.getLatitude() != null && poi.getLongitude() != null) {

                    List routes;
                    // Reads the directions held by the route use case's
                    // googleRoutesLocalDataSource; with none stored, routes is null and the
                    // first-leg lookup receives null.
                    Directions directions = this.getGoogleRouteUseCase.googleRoutesLocalDataSource.getDirections();
                    if (directions != null) {
                        routes = directions.getRoutes();
                    } else {
                        routes = null;
                    }
                    // From here each value may be null: no leg, no distance or no duration all
                    // lead to the fixed 2000 m radius below.
                    Leg leg = MobilityUtils.Companion.findFirstLeg(routes);
                    Integer meters;
                    Distance distance;
                    if (leg != null) {
                        distance = leg.getDistance();
                    } else {
                        distance = null;
                    }

                    if (distance != null) {
                        meters = distance.getMeters();
                    } else {
                        meters = null;
                    }
                    Integer seconds;
                    Duration duration;
                    if (leg != null) {
                        duration = leg.getDuration();
                    } else {
                        duration = null;
                    }

                    if (duration != null) {
                        seconds = duration.getSeconds();
                    } else {
                        seconds = null;
                    }
                    // Geofence radius grows with the route's average speed in km/h, at least 1000 m.
                    double radius;
                    if (meters != null && seconds != null && seconds != 0) {
                        // This equals (km/h - 20) * 100 m. For example, 10000 m in 300 s is 120
                        // km/h, giving 10000 m. A zero duration falls back to the fixed radius.
                        radius = ((meters * 3.6 / seconds) * 7 - 140) * 1000.0 / (double)70;
                        // Speeds of 30 km/h or less give at most 1000 m and are clamped, e.g. 5000
                        // m in 600 s is 30 km/h, giving exactly 1000.
                        if (radius <= 1000.0) {
                            radius = 1000.0;
                        }
                    } else {
                        // Without a usable distance and duration the radius is fixed at 2000 m,
                        // twice the speed-based minimum.
                        radius = (double)2000;
                    }

                    String poiId = poi.getId();
                    String poiName = poi.getName();
                    GeoFence fence;

                    // A missing name becomes an empty string, so the geofence always gets a
                    // non-null name.
                    if (poiName != null) {
                        name = poiName;
                    } else {
                        name = "";
                    }
                    // The fence is keyed by poi.getId() while the use case records the id passed
                    // in; both must name the same POI for a later removal by id to find the
                    // geofence.
                    fence = new GeoFence(poiId, name, poi.getLatitude(), poi.getLongitude(), radius);
                    // The geofence is added before the id is recorded, so if addGeoFence throws,
                    // the catch returns an Error and the id stays unrecorded.
                    this.geoFenceClient.addGeoFence(fence);
                    this.getPoisInRouteUseCase.addPoi(id);
                    poi = this.getPoisInRouteUseCase.getPoi(id);
                    if (poi != null) {
                        return new Result.Success<Poi>(poi);
                    }
                }
            }

            // Reached only when a POI lookup returned null or the POI lacked an id or coordinates.
            result = new Result.Error(new IOException("Unable to set alert"), TrackingTarget.APP);
        } catch (Throwable exc) {
            // Any exception from the collaborators, checked or unchecked, becomes a Result.Error
            // tagged TrackingTarget.APP instead of propagating.
            result = new Result.Error(exc, TrackingTarget.APP);
        }
        return result;
    }
}
