/*
 * Holds geofences keyed by their id and converts them to and from a JSON object with a "geofences"
 * array. fromJson builds a list and hands it through the constructor to addAll, and toJson writes
 * the values back in the same field layout. The overridden lookup and removal methods accept only
 * String keys and GeoFence values. For any other type they answer false, null or the given default
 * without consulting the map.
 */
package app.geofencing.location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

import app.geofencing.model.GeoFence;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeoFenceMap extends HashMap<String, GeoFence> {
    public GeoFenceMap() {
    }

    /**
     * The marker argument is ignored; the fences are keyed through addAll.
     */
    public GeoFenceMap(Collection<GeoFence> collection, DefaultConstructorMarker marker) {
        addAll(collection);
    }

    public static final GeoFenceMap fromJson(org.json.JSONObject jsonObject) {
        // A missing or non-array "geofences" field returns null rather than an empty map, so
        // callers must handle null.
        org.json.JSONArray geoFencesArray = jsonObject.optJSONArray("geofences");
        if (geoFencesArray == null) {
            return null;
        }
        ArrayList<GeoFence> arrayList = new ArrayList<>();
        int count = geoFencesArray.length();
        for (int i = 0; i < count; i++) {
            org.json.JSONObject item = geoFencesArray.optJSONObject(i);
            // Absent fields take defaults: {"id":"a"} becomes a fence with id "a", name "",
            // latitude 0.0, longitude 0.0 and radius 1000.0.
            String id = item.optString("id", "");
            String name;
            GeoFence geoFence;
            if (id != null && (name = item.optString("name", "")) != null) {
                geoFence = new GeoFence(id, name, item.optDouble("latitude", 0.0d), item.optDouble("longitude", 0.0d), item.optDouble("radius", 1000.0d));
            } else {
                geoFence = null;
            }
            // Entries without an id or name are skipped
            if (geoFence != null) {
                arrayList.add(geoFence);
            }
        }
        return new GeoFenceMap(arrayList, null);
    }

    public final void addAll(Collection<GeoFence> collection) {
        for (GeoFence geoFence : collection) {
            // A repeated id overwrites the earlier fence, so the last fence with that id wins.
            put(geoFence.id, geoFence);
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public boolean containsValue(Object obj) {
        if (obj instanceof GeoFence) {
            return super.containsValue((GeoFence) obj);
        }
        return false;
    }

    public final Collection<GeoFence> getGeoFenceList() {
        // values() is a live view backed by the map, so later puts and removes show through it.
        Collection<GeoFence> values = values();
        return values;
    }

    @Override
    public GeoFence get(Object obj) {
        if (obj instanceof String) {
            return (GeoFence) super.get((String) obj);
        }
        return null;
    }

    @Override
    public GeoFence getOrDefault(Object obj, GeoFence defaultValue) {
        if (obj instanceof String) {
            return super.getOrDefault((String) obj, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public GeoFence remove(Object obj) {
        if (obj instanceof String) {
            return (GeoFence) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        if ((obj instanceof String) && (obj2 instanceof GeoFence)) {
            return super.remove((String) obj, (GeoFence) obj2);
        }
        return false;
    }

    /**
     * JSONObject.put rejects NaN or infinite doubles with a JSONException, and this method passes
     * that exception to the caller.
     */
    public final org.json.JSONObject toJson() throws JSONException {
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        // HashMap iteration order is not fixed, so the array order can differ from the order in
        // which the fences were added.
        Iterator<GeoFence> it = getGeoFenceList().iterator();
        while (it.hasNext()) {
            GeoFence next = it.next();
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("id", next.id);
            jsonObject.put("name", next.name);
            jsonObject.put("latitude", next.latitude);
            jsonObject.put("longitude", next.longitude);
            jsonObject.put("radius", next.radius);
            jsonArray.put(jsonObject);
        }
        org.json.JSONObject rootObject = new org.json.JSONObject();
        rootObject.put("geofences", jsonArray);
        return rootObject;
    }
}
