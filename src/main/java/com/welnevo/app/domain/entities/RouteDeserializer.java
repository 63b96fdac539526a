package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import app.util.CoroutineUtils;

public final class RouteDeserializer implements JsonDeserializer<Route> {
    @Override
    public Route deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Route route = null;
        if (jsonDeserializationContext != null) {
            JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;

            if (asJsonObject != null) {
                JsonObject asJsonObject2 = asJsonObject.getAsJsonObject("bounds");

                Bounds deserialize = (Bounds) jsonDeserializationContext.deserialize(asJsonObject2, Bounds.class);

                JsonElement jsonElement2 = asJsonObject.get("copyrights");
                String asString = jsonElement2 != null ? jsonElement2.getAsString() : null;


                Object deserialize2 = jsonDeserializationContext.deserialize((JsonArray) asJsonObject.get("legs"),
                                                         Leg[].class);

                List<Leg> list = CoroutineUtils.toList((Leg[]) deserialize2);

                // Unlike the optional fields, overview_polyline and its points must be present,
                // because each lookup is dereferenced without a null check.
                String asString2 = asJsonObject.getAsJsonObject("overview_polyline").getAsJsonPrimitive("points").getAsString();

                List<LatLng> decodePoly   = GoogleRouteEntitiesKt.decodePoly(asString2);

                JsonElement jsonElement3 = asJsonObject.get("summary");
                String asString3 = jsonElement3 != null ? jsonElement3.getAsString() : null;

                route = new Route(-1, deserialize, asString, list, decodePoly, asString3);
            }

        }
        return route;
    }

}
