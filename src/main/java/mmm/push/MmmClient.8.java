package mmm.push;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.json.JSONException;
import app.sync.ContentManager;
import app.sync.SyncListener;
import app.sync.SyncTask;
import org.json.JSONObject;
import org.json.JSONArray;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

/**
 * Stores push, inbox and geofence campaigns in the local SQLite tables and starts region updates.
 * Dates in the tables are whole seconds, while times passed in are milliseconds.
 */
public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener,
        BeaconConsumer, MonitorNotifier {

    public static MmmClient instance = null;

    public Context context = null;

    public ContentManager eventSink = null;

    public List<Object> items = new ArrayList<Object>();

    public Map<String, String> properties = new HashMap<String, String>();

    public PendingIntent pendingIntent;

    public GoogleApiClient apiClient;
    public boolean bound = false;

    public long lastEventTime = 0;

    public boolean bluetoothLeReady = false;

    public boolean active = false;

    public BeaconManager beaconManager = null;

    public enum ChangeType {
        NONE,
        ADD,
        REMOVE,
        REMOVE_THEN_ADD,
    }

    /**
     * Records a campaign in "campaignsinbox" when inbox is true, otherwise in
     * "pushcampaignsinbox". Null strings are stored as empty strings.
     */
    public void saveInboxCampaign(String title, String body, int silentInterval, String inboxTitle, String inboxBody, String iu, boolean sbp, int c_id, String ct, String utmc, String utms, String utmm, String utmo, String utmt, boolean inbox) {
        long now = System.currentTimeMillis();
        {
            // Longest validity period (in seconds) of the campaigns already stored
            int validityDuration = 0;
            DbHelper dbHelper = null;
            Cursor cursor = null;
            try {
                dbHelper = new DbHelper(MmmClient.getInstance().context);
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                cursor = db.rawQuery("SELECT MAX(vd - rd) as max_vo FROM pushcampaignsinbox", null);
                while (cursor.moveToNext()) {
                    int vo = cursor.getInt(cursor.getColumnIndex("max_vo"));
                    if (validityDuration < vo) {
                        validityDuration = vo;
                    }
                }
                // Closing each cursor before the next query is reassigned keeps the first cursor
                // from staying open.
                try {
                    cursor.close();
                } catch (Exception e) {}

                cursor = db.rawQuery("SELECT MAX(vd - rd) as max_vo FROM campaignsinbox", null);
                while (cursor.moveToNext()) {
                    int vo = cursor.getInt(cursor.getColumnIndex("max_vo"));
                    if (validityDuration < vo) {
                        validityDuration = vo;
                    }
                }
                try {
                    cursor.close();
                } catch (Exception e) {}
            } catch (Exception e) {
                Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
            } finally {
                if (dbHelper != null) {
                    try {
                        dbHelper.close();
                    } catch (Exception e) {}
                    dbHelper = null;
                }
            }

            long offset;
            // With no stored campaigns the duration stays 0. The saved preference then applies,
            // defaulting to 604800 seconds, and is scaled to milliseconds like the other branch.
            if (validityDuration == 0) {
                offset = MmmClient.getInstance().context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE)
                        .getLong("inboxPushValidityTimeOffset", 604800L) * 1000L;
            } else {
                offset = validityDuration * 1000L;
            }

            DbHelper helper = null;

            try {
                helper = new DbHelper(context);
                SQLiteDatabase db = helper.getWritableDatabase();

                ContentValues entry = new ContentValues();
                entry.put("c_id", c_id);
                entry.put("ct", ct != null ? ct : "");
                entry.put("utmc", utmc != null ? utmc : "");
                entry.put("utms", utms != null ? utms : "");
                entry.put("utmm", utmm != null ? utmm : "");
                entry.put("utmo", utmo != null ? utmo : "");
                entry.put("utmt", utmt != null ? utmt : "");
                entry.put("sm", title != null ? title : "");
                entry.put("mh", body != null ? body : "");
                entry.put("si", silentInterval);
                entry.put("sd", inboxTitle != null ? inboxTitle : "");
                entry.put("wd", inboxBody != null ? inboxBody : "");
                entry.put("iu", iu != null ? iu : "");
                entry.put("sbp", sbp ? 1 : 0);
                // Both dates are truncated to whole seconds. With now 1700000000999 ms, rd is
                // 1700000000.
                entry.put("rd", (long)(now / 1000.0));
                entry.put("vd", (long)((now + offset) / 1000.0));

                String tableName = null;
                if (inbox) {
                    tableName = "campaignsinbox";
                } else {
                    tableName = "pushcampaignsinbox";
                }

                // CONFLICT_REPLACE overwrites a row whose key matches. insertWithOnConflict
                // returns -1 on failure, hence the > 0 test.
                boolean success = db.insertWithOnConflict(tableName, null, entry, SQLiteDatabase.CONFLICT_REPLACE) > 0;
                if (!success) {
                    Log.e("MMM_LIBRARY", "Error inserting read campaign");
                }
            } catch (Exception e) {
                Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
            } finally {
                if (helper != null) {
                    try {
                        helper.close();
                    } catch (Exception e) {}
                    helper = null;
                }
            }
        }
    }

    /**
     * Replaces all zones of an existing group with those in gz. If the group row is absent or gz
     * is null, nothing is written. The caller owns db and its transaction, so db is not closed
     * here.
     */
    public void saveCampaign(String groupName, JSONArray gz, SQLiteDatabase db) throws JSONException {
        if (gz != null) {
            long groupId = 0;
            Cursor cursor = db.query("geofencegroups", new String[] {
                    "gg_id"
            }, "gg = ?", new String[] {
                    groupName
            }, null, null, null);
            if (cursor.moveToFirst()) {
                groupId = cursor.getLong(0);

                // Delete existing zones
                db.delete("geofencezones", "gg_id = ?", new String[] {
                        String.valueOf(groupId)
                });

                for (int i = 0; i < gz.length(); ++i) {
                    JSONObject zone = gz.getJSONObject(i);
                    ContentValues entry = new ContentValues();
                    entry.put("lat", coordinateToInt(zone.optDouble("lat", 0.0)));
                    entry.put("lng", coordinateToInt(zone.optDouble("lng", 0.0)));
                    // Radius is truncated to whole units.
                    entry.put("rad", (int)zone.optDouble("rad", 0.0));
                    entry.put("gg_id", groupId);
                    entry.put("n", zone.optString("name", "") != null ? zone.optString("name", "") : "");
                    entry.put("ib", zone.optString("ib", "") != null ? zone.optString("ib", "") : "");

                    String bucketHandle = null;
                    if (zone.opt("bh") != null) {
                        bucketHandle = zone.opt("bh").toString();
                    }
                    if (bucketHandle == null) {
                        bucketHandle = "";
                    }

                    entry.put("bh", bucketHandle);

                    boolean success = db.insertWithOnConflict("geofencezones", null, entry, SQLiteDatabase.CONFLICT_REPLACE) > 0;
                    if (!success) {
                        Log.e("MMM_LIBRARY", "Error inserting geofence");
                    }
                }
            }
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * With an event sink, a SyncTask is queued only when none is already running, so repeated
     * calls don't stack syncs. Without one, geofences are synced directly.
     */
    public void updateRegions(boolean isBluetoothLeReady) {
        Log.d("MMM_LIBRARY", "Updating Exampleco and Regions");
        ContentManager contentManager = eventSink;
        if (contentManager != null) {
            bound = isBluetoothLeReady;
            if (!contentManager.running) {
                ContentManager.ExecutorHolder.executor.execute(new SyncTask(contentManager));
            }
        } else {
            bound = false;
            syncGeofences();
        }
    }

    public void saveGeofenceCampaign(boolean bluetoothLeReady, long now, String title, String body, int silentInterval, String inboxTitle, String inboxBody, String iu, boolean sbp, int c_id, String ct, String utmc, String utms, String utmm, String utmo, String utmt, int gv, long gf, long gt, long gr, long gs, long mt, boolean bh, String gg, double lat, double lng, int rad, String ib) {
        // A zero time means "now".
        if (now == 0) {
            now = System.currentTimeMillis();
        }

        // The runnable goes to the main thread's queue. When called from the main thread, it runs
        // only after this method returns.
        if (bluetoothLeReady) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GeofenceCampaignRunnable(this, c_id, title, body, silentInterval, inboxTitle, inboxBody,
                    iu, sbp, ct, utmc, utms, utmm, utmo, utmt, gf, gt, gr, gs, mt, bh, gg, lat, lng, rad, ib));
        }

        DbHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            dbHelper = new DbHelper(context);
            db = dbHelper.getWritableDatabase();

            // Group, zones and campaign commit together. An exception skips
            // setTransactionSuccessful, so endTransaction rolls every write back.
            db.beginTransaction();

            // Without a group name the campaign gets its own group holding a single zone
            boolean singleGeofence = gg == null || gg.length() == 0;
            // For example, c_id 42 with no group name yields group "sgf_42". A repeat call reuses
            // that group.
            String groupName = singleGeofence ? "sgf_" + c_id : gg;

            long groupId = 0;
            Cursor cursor = db.query("geofencegroups", new String[] {
                    "gg_id"
            }, "gg = ?", new String[] {
                    groupName
            }, null, null, null);
            if (cursor.moveToFirst()) {
                groupId = cursor.getLong(0);
            }
            try {
                cursor.close();
            } catch (Exception e) {}

            if (groupId == 0) {
                ContentValues groupCv = new ContentValues(1);
                groupCv.put("gg", groupName);
                // The new group row must exist before saveCampaign, which only writes zones for a
                // group it can find. It sees this row because it uses the same transaction.
                groupId = db.insert("geofencegroups", null, groupCv);
                if (groupId == 0) {
                    Log.e("MMM_LIBRARY", "Error inserting geofencegroup");
                }
            }

            if (singleGeofence) {
                JSONObject zone = new JSONObject();
                zone.put("lat", lat);
                zone.put("lng", lng);
                zone.put("rad", rad);
                zone.put("name", "");
                zone.put("ib", ib != null ? ib : "");

                JSONArray gz = new JSONArray();
                gz.e.add(zone);
                saveCampaign(groupName, gz, db);
            }

            // The campaign row is written only when a group id was found or created.
            if (groupId > 0) {
                ContentValues entry = new ContentValues();
                entry.put("c_id", c_id);
                entry.put("ct", ct != null ? ct : "");
                entry.put("utmc", utmc != null ? utmc : "");
                entry.put("utms", utms != null ? utms : "");
                entry.put("utmm", utmm != null ? utmm : "");
                entry.put("utmo", utmo != null ? utmo : "");
                entry.put("utmt", utmt != null ? utmt : "");
                entry.put("sm", title != null ? title : "");
                entry.put("mh", body != null ? body : "");
                entry.put("si", silentInterval);
                entry.put("sd", inboxTitle != null ? inboxTitle : "");
                entry.put("wd", inboxBody != null ? inboxBody : "");
                entry.put("iu", iu != null ? iu : "");
                entry.put("sbp", sbp ? 1 : 0);
                entry.put("gv", gv);
                entry.put("gg_id", groupId);
                // gf and gt arrive in milliseconds and are stored as whole seconds. gr, gs and mt
                // are stored unchanged.
                entry.put("gf", (long)(gf / 1000.0));
                entry.put("gt", (long)(gt / 1000.0));
                entry.put("gr", gr);
                entry.put("gs", gs);
                entry.put("mt", mt);
                entry.put("bh", bh ? 1 : 0);
                entry.put("rd", (long)(now / 1000.0));

                boolean success = db.insertWithOnConflict("geofencecampaigns", null, entry, SQLiteDatabase.CONFLICT_REPLACE) > 0;
                if (!success) {
                    Log.e("MMM_LIBRARY", "Error inserting geofence campaign");
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
            // endTransaction runs before the helper is closed, so the transaction is finished on
            // an open connection.
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {}
                db = null;
            }
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {}
                dbHelper = null;
            }
        }
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        getApplicationContext().unbindService(serviceConnection);
    }
}
