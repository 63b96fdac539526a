/*
 * Holds a directions response as Gson fills it: routes, a status string and the geocoded
 * waypoints, with geocoded_waypoints mapped by annotation. buildId turns the response into a route
 * id. It first tries the place ids of the first and last waypoints, when both report an OK status.
 * Otherwise it uses the coordinates of the first leg that MobilityUtils picks. The returned id is
 * never null; when neither path yields a value, it is the empty string.
 */
package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import app.crypto.AesEncryptor;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for GoogleRouteResponse parsed by GSON
 */
public final class GoogleRouteResponse {


    /**
     * The fields are public and mutable so Gson can set them by name, and any of them may be null
     * when the JSON lacks that key.
     */
    public List<Route> routes;
    public String status;
    @SerializedName("geocoded_waypoints")
    public List<GeocodedWaypoint> geocodedWaypoints;

    public final List<GeocodedWaypoint> getGeocodedWaypoints() {
        return this.geocodedWaypoints;
    }

    public final void setGeocodedWaypoints(final List<GeocodedWaypoint> geocodedWaypoints) {
        this.geocodedWaypoints = geocodedWaypoints;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(final String status) {
        this.status = status;
    }

    public GoogleRouteResponse(List<Route> routes, String status, List<GeocodedWaypoint> geocodedWaypoints) {
        this.routes = routes;
        this.status = status;
        this.geocodedWaypoints = geocodedWaypoints;
    }

    public final List<Route> getRoutes() {
        return this.routes;
    }

    public final void setRoutes(final List<Route> routes) {
        this.routes = routes;
    }

    public final String buildId() {
        List<GeocodedWaypoint> waypoints = this.geocodedWaypoints;
        // endLongitude is declared here but only assigned in the fallback, where it stays null
        // unless the leg has an end location.
        Double endLongitude = null;
        String routeId;
        // Prefer an id from the first and last place ids when both waypoints were geocoded
        if (waypoints != null && !waypoints.isEmpty()) {
            // With a single waypoint, start and end are the same element, so place id A gives the
            // joined string "A#A".
            GeocodedWaypoint start = waypoints.get(0);
            GeocodedWaypoint end = (GeocodedWaypoint) CollectionsKt.last(waypoints);
            // Statuses are upper-cased with the default locale, so "ok" and "OK" both count as a
            // successful geocode.
            Locale locale = Locale.getDefault();
            if (start.getStatus() != null) {
                String startStatus = start.getStatus();
                String upperStartStatus;
                if (startStatus != null) {
                    Intrinsics.checkNotNullExpressionValue(locale, "locale");
                    upperStartStatus = startStatus.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperStartStatus, "(this as java.lang.String).toUpperCase(locale)");
                } else {
                    upperStartStatus = null;
                }
                if (Intrinsics.areEqual(upperStartStatus, "OK") && end.getStatus() != null) {
                    String endStatus = end.getStatus();
                    String upperEndStatus;
                    if (endStatus != null) {
                        Intrinsics.checkNotNullExpressionValue(locale, "locale");
                        upperEndStatus = endStatus.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperEndStatus, "(this as java.lang.String).toUpperCase(locale)");
                    } else {
                        upperEndStatus = null;
                    }
                    if (Intrinsics.areEqual(upperEndStatus, "OK")) {
                        String startPlaceId = start.getPlaceId();
                        String endPlaceId = end.getPlaceId();
                        if (startPlaceId != null && endPlaceId != null) {
                            // '#' joins the two place ids before hashing, so ids A and B give
                            // "A#B".
                            routeId = AesEncryptor.Companion.sha256Hex(startPlaceId + '#' + endPlaceId);
                        } else {
                            // A missing place id, like any non-OK or missing status, leaves
                            // routeId null, which sends control to the coordinate fallback below.
                            routeId = null;
                        }
                    } else {
                        routeId = null;
                    }
                } else {
                    routeId = null;
                }
            } else {
                routeId = null;
            }
        } else {
            routeId = null;
        }

        // Otherwise fall back to the coordinates of the first leg
        if (routeId == null) {
            // findFirstLeg may return null. Each coordinate is then passed on as null, and so is
            // any coordinate whose start or end location is missing.
            Leg leg = MobilityUtils.Companion.findFirstLeg(this.routes);
            LatLng startLocation;
            Double startLatitude;
            if (leg != null && (startLocation = leg.getStartLocation()) != null) {
                startLatitude = startLocation.latitude;
            } else {
                startLatitude = null;
            }

            LatLng startLocation1;
            Double startLongitude;
            if (leg != null && (startLocation1 = leg.getStartLocation()) != null) {
                startLongitude = startLocation1.longitude;
            } else {
                startLongitude = null;
            }

            LatLng endLocation;
            Double endLatitude;
            if (leg != null && (endLocation = leg.getEndLocation()) != null) {
                endLatitude = endLocation.latitude;
            } else {
                endLatitude = null;
            }

            if (leg != null) {
                LatLng endLocation1 = leg.getEndLocation();
                if (endLocation1 != null) {
                    endLongitude = endLocation1.longitude;
                }
            }

            // The four values go to buildEndpointsId as boxed Doubles. A null result becomes the
            // empty string, so callers never receive null.
            routeId = MobilityUtils.Companion.buildEndpointsId(startLatitude, startLongitude, endLatitude, endLongitude);
            if (routeId == null) {
                routeId = "";
            }
        }

        return routeId;
    }
}
