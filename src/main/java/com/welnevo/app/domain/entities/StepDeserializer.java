/*
 * Gson deserializer that builds one Step from a route step object. Duration, distance and both
 * locations are handed back to the context, so adapters registered for those types apply.
 * html_instructions and travel_mode are optional strings, and the encoded polyline points are
 * decoded into LatLng points. A null context or element gives null.
 */
package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class StepDeserializer implements JsonDeserializer<Step> {
    @Override
    public Step deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {

        Step step = null;
        if (jsonDeserializationContext != null) {

            JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;

            if (asJsonObject != null) {

                JsonObject asJsonObject2 = asJsonObject.getAsJsonObject("duration");

                Duration deserialize = (Duration) jsonDeserializationContext.deserialize(asJsonObject2, Duration.class);
                JsonObject asJsonObject3 = asJsonObject.getAsJsonObject("distance");

                Distance deserialize2 = (Distance) jsonDeserializationContext.deserialize(asJsonObject3, Distance.class);
                JsonObject asJsonObject4 = asJsonObject.getAsJsonObject("start_location");

                // LatLng is read through the context, so the expected JSON shape depends on the
                // adapter registered for LatLng.
                Object deserialize3 = jsonDeserializationContext.deserialize(asJsonObject4, LatLng.class);
                LatLng latLng = (LatLng) deserialize3;
                JsonObject asJsonObject5 = asJsonObject.getAsJsonObject("end_location");

                Object deserialize4 = jsonDeserializationContext.deserialize(asJsonObject5, LatLng.class);

                LatLng latLng2 = (LatLng) deserialize4;
                JsonElement jsonElement2 = asJsonObject.get("html_instructions");

                String asString = jsonElement2 != null ? jsonElement2.getAsString() : null;
                JsonElement jsonElement3 = asJsonObject.get("travel_mode");

                String asString2 = jsonElement3 != null ? jsonElement3.getAsString() : null;
                // polyline and its points are required, since both are dereferenced without a null
                // check, unlike the other fields.
                JsonObject asJsonObject6 = asJsonObject.getAsJsonObject("polyline");

                JsonElement jsonElement4 = asJsonObject6.get("points");

                String asString3 = jsonElement4.getAsString();
                // Constructor order is duration, distance, start, end, instructions, travel mode,
                // decoded points.
                step = new Step(deserialize, deserialize2, latLng, latLng2, asString, asString2, GoogleRouteEntitiesKt.decodePoly(asString3));
            }
        }
        return step;
    }
}
