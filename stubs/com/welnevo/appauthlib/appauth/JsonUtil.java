// Stand-in for com.welnevo.appauthlib.appauth.JsonUtil of the maker's own sign-in library (a fork
// of AppAuth that no registry serves; AppAuth's own JsonUtil is not public). Only the members that
// the app's files call, with AppAuth's behaviour: put rejects a null value, putIfNotNull skips it,
// getString fails on a missing field.
package com.welnevo.appauthlib.appauth;

import android.net.Uri;

import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class JsonUtil {

    private JsonUtil() {
    }

    public static void put(JSONObject json, String field, String value) {
        Preconditions.checkNotNull(value, "value must not be null");
        try {
            json.put(field, value);
        } catch (JSONException ex) {
            throw new IllegalStateException("JSONException thrown in violation of contract", ex);
        }
    }

    public static void put(JSONObject json, String field, JSONObject value) {
        Preconditions.checkNotNull(value, "value must not be null");
        try {
            json.put(field, value);
        } catch (JSONException ex) {
            throw new IllegalStateException("JSONException thrown in violation of contract", ex);
        }
    }

    public static void putIfNotNull(JSONObject json, String field, String value) {
        if (value == null) {
            return;
        }
        put(json, field, value);
    }

    public static void putIfNotNull(JSONObject json, String field, Uri value) {
        if (value == null) {
            return;
        }
        put(json, field, value.toString());
    }

    public static void putIfNotNull(JSONObject json, String field, Long value) {
        if (value == null) {
            return;
        }
        try {
            json.put(field, value);
        } catch (JSONException ex) {
            throw new IllegalStateException("JSONException thrown in violation of contract", ex);
        }
    }

    public static String getString(JSONObject json, String field) throws JSONException {
        if (!json.has(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    public static Uri getUri(JSONObject json, String field) throws JSONException {
        return Uri.parse(getString(json, field));
    }

    /**
     * One string property for each entry of the map.
     */
    public static JSONObject mapToJsonObject(Map<String, String> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            put(json, entry.getKey(), entry.getValue());
        }
        return json;
    }
}
