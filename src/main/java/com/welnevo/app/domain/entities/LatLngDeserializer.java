/*
 * A Gson deserializer that reads the "lat" and "lng" numbers of a JSON object into a LatLng. It
 * returns (0.0, 0.0) when the context or element is null or either key is absent.
 */
package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for LatLng, parse GSON into a valid object
 */
public final class LatLngDeserializer implements JsonDeserializer<LatLng> {
    @Override
    public LatLng deserialize(
            final JsonElement json, final Type type, final JsonDeserializationContext context) {
        LatLng default_ = new LatLng(0.0,0.0);
        if (context != null) {
            // A non-object element makes getAsJsonObject throw, and a key whose value is not a
            // number makes getAsDouble throw. Only absent keys fall back to the default.
            JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
            if (jsonObject != null) {
                Double lat = (jsonObject.get("lat") == null) ? null : jsonObject.get("lat").getAsDouble();
                Double lng = (jsonObject.get("lng") == null) ? null : jsonObject.get("lng").getAsDouble();
                if (lat != null && lng != null) {
                    return new LatLng(lat, lng);
                }
            }
        }

        return default_;
    }
}
