package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Type;

import v.h.c.o;
import v.h.c.p;
import v.h.c.q;
import v.h.c.s;

/**
 * Deserializer for LatLng, parse GSON into a valid object
 */
public final class LatLngDeserializer implements p<LatLng> {
    @Override
    public LatLng deserialize(
            final q json, final Type type, final o context) {
        // (0, 0) is returned when the context or json is null, or when lat or lng is absent.
        // Callers therefore cannot tell a missing value from a real point at the origin.
        LatLng default_ = new LatLng(0.0,0.0);
        if (context != null) {
            s jsonObject = json != null ? json.e() : null;
            if (jsonObject != null) {
                Double lat = (jsonObject.h("lat") == null) ? null : jsonObject.h("lat").c();
                Double lng = (jsonObject.h("lng") == null) ? null : jsonObject.h("lng").c();
                if (lat != null && lng != null) {
                    return new LatLng(lat, lng);
                }
            }
        }

        return default_;
    }
}
