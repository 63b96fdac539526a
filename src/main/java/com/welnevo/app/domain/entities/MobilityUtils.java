/*
 * Geometry and formatting helpers for routes. They pick the first leg, find the step nearest a
 * position by great-circle distance, fold coordinates back into range, and turn coordinates into
 * text or a hashed endpoint id. Each static method of the outer class forwards to the shared
 * Companion instance, which holds all the logic and no state. getClosestStep relies on
 * haversineDistance, which in turn uses toRadians.
 */
package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.util.hash.HashUtils;

public final class MobilityUtils {
    /**
     * Created once with a null marker; the marker constructor just delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final String buildEndpointsId(Double d, Double d2, Double d3, Double d4) {
        return Companion.buildEndpointsId(d, d2, d3, d4);
    }

    public static final Leg findFirstLeg(Route route) {
        return Companion.findFirstLeg(route);
    }

    public static final Leg findFirstLeg(List<Route> list) {
        return Companion.findFirstLeg(list);
    }

    public static final String formatCoordinatesAsText(Double d, Double d2) {
        return Companion.formatCoordinatesAsText(d, d2);
    }

    public static final Step getClosestStep(Leg leg, double d, double d2) {
        return Companion.getClosestStep(leg, d, d2);
    }

    public static final double haversineDistance(double d, double d2, double d3, double d4) {
        return Companion.haversineDistance(d, d2, d3, d4);
    }

    public static final double normalizeLatitude(double d) {
        return Companion.normalizeLatitude(d);
    }

    public static final double normalizeLongitude(double d) {
        return Companion.normalizeLongitude(d);
    }

    public static final double toRadians(double d) {
        return Companion.toRadians(d);
    }

    public static final class Companion {

        public final Leg findFirstLeg(List<Route> list) {
            if (list == null || list.isEmpty()) {
                return null;
            }
            // Only the first route is looked at: if it has no legs, the result is null even when
            // later routes have some.
            return findFirstLeg(list.get(0));
        }

        public final Step getClosestStep(Leg leg, double d, double d2) {
            Step step = null;
            if (leg == null) {
                return null;
            }
            double minDistance = Double.MAX_VALUE;
            // Linear scan comparing the target point to each step's end location. The strict
            // comparison keeps the earliest step on ties, and an empty step list returns null.
            for (int i = 0; i < leg.getSteps().size(); i++) {
                Step step2 = leg.getSteps().get(i);
                LatLng endLocation = step2.getEndLocation();
                double haversineDistance = MobilityUtils.Companion.haversineDistance(d, d2, endLocation.latitude, endLocation.longitude);
                if (haversineDistance < minDistance) {
                    step = step2;
                    minDistance = haversineDistance;
                }
            }
            return step;
        }

        public final double toRadians(double d) {
            // The factor is pi/180, so 180 degrees becomes pi.
            return d * 0.017453292519943295d;
        }

        // Folds latitudes outside [-90, 90) back into range.
        public final double normalizeLatitude(double d) {
            // Out-of-range values go through sin then asin, which reflects them across the poles:
            // 100 becomes asin(sin 100°) = 80, and -95 becomes -85.
            return (-90.0d <= d && d < 90.0d) ? d : Math.asin(Math.sin(d * Math.PI / 180.0d)) * 180.0d / Math.PI;
        }

        public final double normalizeLongitude(double d) {
            // Shifts by 180, wraps modulo 360 with an extra +360 so negative remainders turn
            // positive, then shifts back. For example, 190 gives ((10 % 360) + 360) % 360 - 180 =
            // -170, and -190 gives 170.
            return (-180.0d <= d && d < 180.0d) ? d : ((((d - 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
        }

        public Companion() {
        }

        // Great-circle distance in metres, using an Earth radius of 6371 km.
        public final double haversineDistance(double d, double d2, double d3, double d4) {
            double deltaLat = toRadians(d3 - d);
            double deltaLon = toRadians(d4 - d2);
            double lat1 = toRadians(d);
            double lat2 = toRadians(d3);
            double two = 2;
            double sinHalfLat = Math.sin(deltaLat / two);
            double sinHalfLon = Math.sin(deltaLon / two);
            // Haversine term a = sin²(dLat/2) + cos(lat1)·cos(lat2)·sin²(dLon/2), computed from
            // degree inputs converted above. For points one degree of latitude apart, the result
            // is about 111,195 m.
            double a = Math.cos(lat2) * (Math.cos(lat1) * (sinHalfLon * sinHalfLon)) + sinHalfLat * sinHalfLat;
            return 6371000 * (Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * two);
        }

        public final Leg findFirstLeg(Route route) {
            List<Leg> legs = route.getLegs();
            // Requires a non-null route; null or empty legs give null.
            return (legs == null || legs.isEmpty()) ? null : legs.get(0);
        }

        public final String formatCoordinatesAsText(Double d, Double d2) {
            // The pattern combined with a minimum of seven fraction digits always prints seven
            // decimals, so 40.5 becomes "40.5000000". The decimal separator is always a dot,
            // whatever the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("#.#######", DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setMinimumFractionDigits(7);
            String str = "";
            // A null coordinate prints as an empty string while the comma stays, so two nulls give
            // ",".
            String format = d != null ? decimalFormat.format(d.doubleValue()) : str;
            if (d2 != null) {
                str = decimalFormat.format(d2.doubleValue());
            }
            return format + ',' + str;
        }

        // Builds "originLat,originLng:destinationLat,destinationLng" and hashes it.
        public final String buildEndpointsId(Double d, Double d2, Double d3, Double d4) {
            // No symbols are passed, unlike formatCoordinatesAsText, so the decimal separator
            // comes from the default locale and becomes part of the hashed text. Null coordinates
            // leave empty segments, so four nulls give ",:,".
            DecimalFormat decimalFormat = new DecimalFormat("#.#######");
            decimalFormat.setMinimumFractionDigits(7);
            String str = (d != null ? decimalFormat.format(d.doubleValue()) : "") + ","
                    + (d2 != null ? decimalFormat.format(d2.doubleValue()) : "") + ":"
                    + (d3 != null ? decimalFormat.format(d3.doubleValue()) : "") + ","
                    + (d4 != null ? decimalFormat.format(d4.doubleValue()) : "");
            return HashUtils.empty.sha256Hex(str);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
