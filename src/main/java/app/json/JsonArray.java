package app.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array: elements holds its values in order (strings, numbers, booleans, and
 * org.json objects and arrays) and may be added to directly.
 */
public class JsonArray {

    public final List<Object> elements = new ArrayList<>();

    /** An empty array, written as "[]". */
    public JsonArray() {}

    JsonArray(JSONArray array) {
        for (int i = 0, length = array.length(); i < length; i++) {
            elements.add(array.opt(i));
        }
    }

    /** The number of values. */
    public int length() {
        return elements.size();
    }

    /** The value at index as a string; throws JSONException when there is none. */
    public String getString(int index) throws JSONException {
        return toJson().getString(index);
    }

    /** The object at index; throws JSONException when the value there is not an object. */
    public JsonObject getObject(int index) throws JSONException {
        return new JsonObject(toJson().getJSONObject(index));
    }

    /** The array as compact JSON text: [1.5,2.25] for two numbers. */
    @Override
    public String toString() {
        return toJson().toString();
    }

    private JSONArray toJson() {
        return new JSONArray(elements);
    }
}
