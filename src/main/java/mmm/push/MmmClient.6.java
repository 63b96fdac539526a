package mmm.push;

import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import app.sync.SyncListener;
import app.util.CampaignMediaUtilsKt;
import com.google.android.gms.location.LocationRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;

public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {

    public List<MmmListener> listeners = new ArrayList<>();
    public Context context;
    public GoogleApiClient apiClient;
    public List<Object> items = new ArrayList<>();
    public long lastEventTime = 0L;
    public Map<String, String> properties = new HashMap<>();
    public boolean isStarted = false;
    public ArrayList<Geofence> beacons;
    public ArrayList<Region> regions;
    public ArrayList<String> regionIds;
    public boolean bound = false;
    public LocationRequest locationRequest;
    public boolean bluetoothLeReady = false;
    public boolean checkinQueued = false;
    public boolean active = false;
    public boolean addingGeofences = false;
    public boolean beaconsReady = false;
    public BeaconManager mBeaconManager = null;
    public PendingIntent pendingIntent;

    public static class ExecutorHolder {
        public static Executor executor = Executors.newCachedThreadPool();
    }

    public enum ChangeType {
        NONE,
        ADD,
        REMOVE,
        REMOVE_THEN_ADD
    }

    /**
     * Looks up every campaign currently running for the region of a geofence or beacon event,
     * applies its silence and repeat limits, and then informs listeners and shows, files or
     * dispatches it. Any exception, including a non-numeric region id, is logged and rolls back
     * the transaction.
     */
    public void onGeofenceEvent(Geofence event, Region beaconRegion) {

        SQLiteOpenHelper dbhelper = null;
        SQLiteDatabase db = null;
        try {

            dbhelper = new DatabaseHelper(this.context);
            db = dbhelper.getWritableDatabase();
            db.beginTransaction();

            String regionId = "0";

            // The "MMM" prefix is stripped and the rest parsed so ids match the stored form, e.g.
            // "MMM007" becomes "7". With neither argument the id stays "0".
            if (event != null)
                regionId = String.valueOf(Integer.parseInt(event.getRequestId().replace("MMM", "")));

            // When both arguments are given, the beacon region's id wins.
            if (beaconRegion != null)
                regionId = String.valueOf(Integer.parseInt(beaconRegion.getUniqueId()));

            // Whole epoch seconds. The start and end columns are compared strictly, so a campaign
            // runs only while start < now < end. Rows come soonest-ending first.
            final long now = (long) (System.currentTimeMillis() / 1000.0d);

            Cursor result = db.rawQuery("SELECT c.`c_id` as ci, c.`ct` as ct, c.`utmc` as utmc, c.`utms` as utms, c.`utmm` as utmm, c.`utmo` as utmo," +
                    " c.`utmt` as utmt, c.`sm` as sm, c.`mh` as mh, c.`si` as si, c.`sd` as sd, c.`wd` as wd, c.`iu` as iu, c.`sbp` as sbp, c.`gv` as gv, g.`gg` as gg, c.`gf` as gf, c.`gt` as gt," +
                    " c.`gr` as gr, c.`gs` as gs, c.`mt` as mt, c.`bh` as bhb," +
                    " f.`lat` as lat, f.`lng` as lng, f.`rad` as rad, f.`ib` as ib, f.`bh` as bhs FROM geofencecampaigns as c, geofencegroups as g, geofencezones as f" +
                    " WHERE c.`gg_id` = g.`gg_id` AND c.`gg_id` = f.`gg_id` AND f.`ri` = ? AND c.`gf` < ?" +
                    " AND c.`gt` > ? ORDER BY c.`gt` ASC", new String[]{String.valueOf(regionId), String.valueOf(now), String.valueOf(now)});


            while (result.moveToNext()) {
                // check behavior time, if exist

                final boolean hasBehaviorTime = result.getInt(result.getColumnIndex("bhb")) == 1;
                boolean checkBehaviorTime = true;
                if (hasBehaviorTime) {
                    String bs = result.getString(result.getColumnIndex("bhs"));

                    if (bs != null && bs.length() > 0) {
                        try {
                            // A campaign whose behavior JSON says inactive is skipped without
                            // touching its trigger counters. Malformed JSON or an empty string
                            // counts as active.
                            checkBehaviorTime = isCampaignActive(new JSONObject(bs));
                        } catch (JSONException e) {
                            checkBehaviorTime = true;
                        }
                    } else checkBehaviorTime = true;
                }

                if (!checkBehaviorTime)
                    continue;

                // campaign info
                final int campaignId = result.getInt(result.getColumnIndex("ci"));
                final String campaignType = result.getString(result.getColumnIndex("ct"));
                final String utmCampaign = result.getString(result.getColumnIndex("utmc"));
                final String utmSource = result.getString(result.getColumnIndex("utms"));
                final String utmMedium = result.getString(result.getColumnIndex("utmm"));
                final String utmOrigin = result.getString(result.getColumnIndex("utmo"));
                final String utmTerm = result.getString(result.getColumnIndex("utmt"));

                // message
                final String message = result.getString(result.getColumnIndex("sm"));
                final String title = result.getString(result.getColumnIndex("mh"));
                final boolean emptyMessage = (message == null || message.length() == 0);

                // message configurations
                final int type = result.getInt(result.getColumnIndex("si"));
                final String sound = result.getString(result.getColumnIndex("sd"));
                final String action = result.getString(result.getColumnIndex("wd"));
                final String category = result.getString(result.getColumnIndex("iu"));
                final boolean silent = result.getInt(result.getColumnIndex("sbp")) == 1;

                // campaign time window
                final long repeatDelay = result.getInt(result.getColumnIndex("gr"));
                final long silenceDelay = result.getInt(result.getColumnIndex("gs"));
                final long maxTriggers = result.getInt(result.getColumnIndex("mt"));
                final String groupId = result.getString(result.getColumnIndex("gg"));
                // Stored in seconds, handed to listeners in milliseconds.
                final long start = result.getLong(result.getColumnIndex("gf")) * 1000L;
                final long end = result.getLong(result.getColumnIndex("gt")) * 1000L;

                // zone info
                final double lat = MmmClient.fromMicroDegrees(result.getInt(result.getColumnIndex("lat")));
                final double lng = MmmClient.fromMicroDegrees(result.getInt(result.getColumnIndex("lng")));
                final int rad = result.getInt(result.getColumnIndex("rad"));

                // banner image
                final String bannerImage = result.getString(result.getColumnIndex("ib"));

                // content mode: 1 with a banner image, 2 without
                final int contentMode = bannerImage != null && bannerImage.length() > 0 ? 1 : 2;

                // All delays are in seconds, like now. A campaign's own silence delay overrides
                // the saved default of 300.
                long waitingTime = context.getSharedPreferences("MMMSavedPreferences", 0).getLong("geofenceWaitingTimeToRepeatCampaign", 300L);
                if (silenceDelay > 0L)
                    waitingTime = silenceDelay;
                // Without its own repeat delay, the repeat window equals the waiting time.
                long repeatTime = repeatDelay > 0L ? repeatDelay : waitingTime;

                long triggerCount = MmmPreferences.getGeofenceTriggerCount(this.context, campaignId);
                // abs keeps elapsed non-negative if the stored timestamp lies ahead of the clock.
                // The timestamp only moves on a reset, so elapsed is measured from the first
                // trigger of the current window.
                long elapsed = Math.abs(now - MmmPreferences.getGeofenceTriggeredPushTimestamp(this.context, campaignId));

                // skip while the waiting time runs, unless the repeat time elapsed or triggers remain
                if (!(elapsed > waitingTime && (elapsed > repeatTime || maxTriggers > triggerCount))) {
                    Log.d("MMM_LIBRARY", "Geofence triggered during silence time: " + campaignId);
                    continue;
                }

                // These preference writes are outside the database transaction and persist even if
                // it rolls back.
                if (elapsed <= repeatTime) {
                    // repeat time has not elapsed yet
                    MmmPreferences.setGeofenceTriggerCount(this.context, campaignId, triggerCount + 1L);
                } else {
                    // repeat time elapsed: restart counting
                    MmmPreferences.setGeofenceTriggeredPushTimestamp(this.context, campaignId, now);
                    MmmPreferences.setGeofenceTriggerCount(this.context, campaignId, 1L);
                }

                final boolean silentFinal = silent;

                // Listeners hear about every campaign that passes the limits, including ones with
                // no message, and always on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("MMM_LIBRARY", "mmmGeofenceTriggered: " + campaignId + " Message: " + message);
                        for (MmmListener listener : listeners) {
                            listener.onGeofenceTriggered(message, title, type, sound, action, category, silentFinal, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, start, end, repeatDelay, silenceDelay, maxTriggers, hasBehaviorTime, groupId, lat, lng, rad, bannerImage);
                        }
                    }
                });

                if (!emptyMessage) {
                    if (active) {
                        // get preference to know how to handle push in foreground
                        boolean moveToInbox = !MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "postLocalNotificationWhenPushReceivedInForeground", true);
                        if (moveToInbox) {
                            // move it to inbox
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    CampaignMediaUtilsKt.moveCampaignToInbox(campaignId);

                                    Log.d("MMM_LIBRARY", "mmmAppReceivedForegroundPushNotificationFromMMM: " + campaignId + " Message: " + message);
                                    for (MmmListener listener : listeners) {
                                        listener.onForegroundPush(message, title, type, sound, action, category, silentFinal, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                                    }
                                }
                            });

                            // A campaign filed to the inbox gets no local notification.
                            continue;
                        }
                    }

                    // create notification
                    if (category != null && category.length() > 0) {
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                downloadThumbnail(message, title, type, sound, action, category, silentFinal, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                            }
                        };
                        ExecutorHolder.executor.execute(r);

                    } else {

                        postNotification(message, title, type, sound, action, null, null, silent, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                    }
                } else {
                    // no message: dispatch the geofence event
                    dispatchGeofenceEvent(type, sound, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                }
            }

            // A failure closing the cursor must not stop the transaction from being marked
            // successful.
            try {
                result.close();
            } catch (Exception ignored) {
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and otherwise
            // rolls back.
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception ignored) {
                }
            }
            if (dbhelper != null) {
                try {
                    dbhelper.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
