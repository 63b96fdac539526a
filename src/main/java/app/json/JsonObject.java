package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object read from text or built up for a request body; nested arrays come back as
 * JsonArray and nested objects as JsonObject.
 */
public class JsonObject {

    private final JSONObject json;

    /** An empty object, written as "{}". */
    public JsonObject() {
        this(new JSONObject());
    }

    /** The object that source holds; throws JSONException when source is not a JSON object. */
    public JsonObject(String source) throws JSONException {
        this(new JSONObject(source));
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    /** The value under name as a string; throws JSONException when there is none. */
    public String getString(String name) throws JSONException {
        return json.getString(name);
    }

    /** The value under name as a string, or fallback when there is none. */
    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }

    /** The value under name as a long, or fallback when there is none or it is not a number. */
    public long optLong(String name, long fallback) {
        return json.optLong(name, fallback);
    }

    /** The object under name; throws JSONException when there is none. */
    public JsonObject getObject(String name) throws JSONException {
        return new JsonObject(json.getJSONObject(name));
    }

    /** The array under name; throws JSONException when there is none. */
    public JsonArray getArray(String name) throws JSONException {
        return new JsonArray(json.getJSONArray(name));
    }

    /** The array under name, or an empty array when there is none. */
    public JsonArray optArray(String name) {
        org.json.JSONArray array = json.optJSONArray(name);
        return array != null ? new JsonArray(array) : new JsonArray();
    }

    /** The object as compact JSON text. */
    @Override
    public String toString() {
        return json.toString();
    }
}
