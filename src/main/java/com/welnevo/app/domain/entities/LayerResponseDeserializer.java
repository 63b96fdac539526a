/*
 * Gson deserializer that reads a wrapper object into a LayerResponse. The wrapper's "capas" member
 * holds a code ("codest"), a description ("desc") and a "capa" array of layers. The result is
 * created up front with every field null, so a null context or null element yields an empty
 * LayerResponse rather than null. Layers are handed back to the context to be read as a Layer
 * array.
 */
package com.welnevo.app.domain.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class LayerResponseDeserializer implements JsonDeserializer<LayerResponse> {
    @Override
    public LayerResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        LayerResponse layerResponse = new LayerResponse(null, null, null);
        if (jsonDeserializationContext != null) {
            JsonObject asJsonObject = jsonElement !=null ? jsonElement.getAsJsonObject() : null;

            if (asJsonObject != null) {
                JsonObject asJsonObject2 = asJsonObject.getAsJsonObject("capas");

                JsonElement jsonElement2 = asJsonObject2 != null ? asJsonObject2.get("codest") : null;
                layerResponse.setCode(jsonElement2 != null ? jsonElement2.getAsString() : null);

                JsonElement jsonElement3 = asJsonObject2 != null ? asJsonObject2.get("desc") : null;
                layerResponse.setDescription(jsonElement3 != null ? jsonElement3.getAsString() : null);

                // Delegating to the context lets any adapter registered for Layer handle each
                // array element.
                Object deserialize = jsonDeserializationContext.deserialize(asJsonObject2 != null ? asJsonObject2.getAsJsonArray("capa") : null, Layer[].class);

                layerResponse.setLayers((Layer[]) deserialize);

            }
        }

        return layerResponse;
    }

}
