/*
 * Keeps the geofence map in the app's default shared preferences as a JSON string under one key.
 * The constructor loads the map once and falls back to an empty map when nothing usable is stored.
 * save writes the current map back. pendingGeoFences starts empty and is neither loaded nor saved
 * here.
 */
package app.geofencing.location;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.json.JSONException;

import app.logging.Logger2;

public final class GeoFenceRepository {
    public final Context context;
    public final GeoFenceMap geoFences;
    public final Logger2 logger;
    public final GeoFenceMap pendingGeoFences = new GeoFenceMap();

    public GeoFenceRepository(Logger2 logger, Context context) {
        this.logger = logger;
        this.context = context;
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("GeoFenceRepository.GeoFences", null);
        GeoFenceMap geoFenceMap = null;
        if (string != null) {
            try {
                geoFenceMap = GeoFenceMap.fromJson(new org.json.JSONObject(string));
            } catch (JSONException e) {
                this.logger.logError(e);
            }
            // Covers both a parse error and JSON without a "geofences" array; in either case the
            // repository starts with an empty map.
            if (geoFenceMap == null) {
                geoFenceMap = new GeoFenceMap();
            }
        } else {
            geoFenceMap = new GeoFenceMap();
        }
        this.geoFences = geoFenceMap;
    }

    public final boolean hasGeoFences() {
        return this.geoFences.size() > 0;
    }

    public final void save() {
        try {
            String jsonObject = this.geoFences.toJson().toString();
            // apply() commits in memory at once and writes to disk asynchronously. A JSONException
            // from toJson leaves the stored value unchanged.
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("GeoFenceRepository.GeoFences", jsonObject).apply();
        } catch (JSONException e) {
            this.logger.logError(e);
        }
    }
}
