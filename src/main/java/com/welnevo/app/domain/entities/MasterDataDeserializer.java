/*
 * Turns a two-level JSON object into MasterData, where each top-level key maps to a
 * MasterDataEntry. Each entry's data map holds that key's inner members as strings. deserialize
 * walks the outer keys and passes each value to deserializeMasterDataEntry, which flattens one
 * inner object. A null element yields null instead of an empty MasterData.
 */
package com.welnevo.app.domain.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

public final class MasterDataDeserializer implements JsonDeserializer<MasterData> {
    /**
     * Expects a JSON object, and each non-null inner value is read with getAsString, so inner
     * values are expected to be primitives. Explicit JSON nulls are skipped, so such a key is
     * absent from the map rather than mapped to null.
     */
    private final MasterDataEntry deserializeMasterDataEntry(JsonElement jsonElement) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();

        MasterDataEntry masterDataEntry = new MasterDataEntry();

        for (String key : asJsonObject.keySet()) {
            JsonElement it = asJsonObject.get(key);

            if (it != null && !(it instanceof JsonNull)) {
                Map<String, String> data = masterDataEntry.getData();

                String asString = it.getAsString();
                data.put(key, asString);
            }
        }
        return masterDataEntry;
    }

    @Override
    public MasterData deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;

        MasterData masterData = null;
        if (asJsonObject != null) {
            masterData = new MasterData();

            for (String key : asJsonObject.keySet()) {
                JsonElement it = asJsonObject.get(key);

                if (it != null) {
                    MasterDataEntry deserializeMasterDataEntry = deserializeMasterDataEntry(it);

                    if (deserializeMasterDataEntry != null) {
                        Map<String, MasterDataEntry> data = masterData.getData();
                        data.put(key, deserializeMasterDataEntry);
                    }
                }
            }

        }

        return masterData;
    }

}
