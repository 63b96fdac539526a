/*
 * Receives FCM callbacks and hands their contents to the MMM client or the quaviTro SDK.
 * onNewToken passes the new token to MmmClient.checkin2, or an empty token and false when MMM is
 * disabled in preferences. onMessageReceived reads every MMM field from the data map, falling back
 * to a default when a key is absent or fails to parse. It then keeps a per-content hash in the
 * "duplicates" table. Rows older than 86400 seconds are pruned, a hash seen inside that window
 * goes to DuplicatedPushRunnable instead of being delivered, and a new hash is recorded before
 * delivery. Delivery then splits into silent geofence handling, a posted notification, or a
 * foreground handler.
 */
package com.welnevo.app.notifications;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welnevo.welnevo.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavitro.conversation.sdk.QuaviTroManager;

import java.util.Map;

import mmm.push.BackgroundPushRunnable;
import mmm.push.DuplicatedPushRunnable;
import mmm.push.ForegroundPushRunnable;
import mmm.push.MmmClient;
import mmm.push.MmmPreferences;

/**
 * Routes incoming FCM messages. quaviTro pushes go to that SDK. Pushes with a non-empty "ci" are
 * parsed as MMM pushes and deduplicated through the "duplicates" table. All other messages are
 * dropped.
 */
public final class WelnevoFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // Both callbacks need the MMM singleton; when getInstance returns null, throw null raises
        // a NullPointerException and the callback ends.
        MmmClient mmmClient = MmmClient.getInstance();
        if (mmmClient == null) {
            throw null;
        }
        Log.d("MMM_LIBRARY", "FCM token updated: " + token);
        boolean isMmmEnabled = MmmPreferences.isMmmEnabled(mmmClient.context);
        // Enabled with a non-empty token calls checkin2(token, true); enabled with an empty token
        // sends nothing; disabled calls checkin2 with an empty token and false whatever token
        // arrived.
        if (isMmmEnabled) {
            if (token.length() > 0) {
                mmmClient.checkin2(token, isMmmEnabled);
            }
        } else {
            mmmClient.checkin2("", false);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A null data map ends the call silently before any routing.
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            // quaviTro pushes return here, before any MMM parsing or duplicate bookkeeping.
            if (QuaviTroManager.isQuaviTroPushNotification(data)) {
                Map<String, String> quaviTroData = remoteMessage.getData();
                QuaviTroManager.handlePushNotification(this, quaviTroData, R.drawable.logo_cep_push);
                return;
            }
            // A push with no "ci" key or an empty value is not treated as an MMM push and is
            // ignored without logging.
            String campaignIdValue = remoteMessage.getData().get("ci");
            if (campaignIdValue == null) {
                return;
            }
            if (!(campaignIdValue.length() > 0)) {
                return;
            }
            MmmClient mmmClient = MmmClient.getInstance();
            if (mmmClient == null) {
                throw null;
            }
            if (remoteMessage.getData() == null) {
                return;
            }
            Map<String, String> pushData = remoteMessage.getData();
            String shortMessage = pushData.get("sm");
            String messageHeader = pushData.get("mh");
            if (messageHeader == null) {
                messageHeader = "";
            }
            String webDeepLink = pushData.get("wd");
            if (webDeepLink == null) {
                webDeepLink = "";
            }
            String rawUtmCampaign = pushData.get("utmc");
            if (rawUtmCampaign == null) {
                rawUtmCampaign = "";
            }
            // Each UTM value has its %PLATFORM% placeholder substituted, so "sale_%PLATFORM%"
            // becomes "sale_Android"; absent keys were turned into empty strings first, so replace
            // never sees null.
            String utmCampaign = rawUtmCampaign.replace("%PLATFORM%", "Android");
            String rawUtmSource = pushData.get("utms");
            if (rawUtmSource == null) {
                rawUtmSource = "";
            }
            String utmSource = rawUtmSource.replace("%PLATFORM%", "Android");
            String rawUtmMedium = pushData.get("utmm");
            if (rawUtmMedium == null) {
                rawUtmMedium = "";
            }
            String utmMedium = rawUtmMedium.replace("%PLATFORM%", "Android");
            String rawUtmContent = pushData.get("utmo");
            if (rawUtmContent == null) {
                rawUtmContent = "";
            }
            String utmContent = rawUtmContent.replace("%PLATFORM%", "Android");
            String rawUtmTerm = pushData.get("utmt");
            if (rawUtmTerm == null) {
                rawUtmTerm = "";
            }
            String utmTerm = rawUtmTerm.replace("%PLATFORM%", "Android");
            String rawCampaignTitle = pushData.get("ct");
            String campaignTitle = rawCampaignTitle != null ? rawCampaignTitle : "";
            // Every numeric field below follows the same pattern: a missing key or a non-numeric
            // value makes the parse throw, and the catch keeps the default already assigned.
            int screenId = 0;
            try {
                screenId = Integer.parseInt(pushData.get("si"));
            } catch (Exception ignored) {
            }
            String screenData;
            // Screen data is kept only for a positive screen id; a zero or negative id is forced
            // to 0 and the screen data is left empty.
            if (screenId > 0) {
                screenData = pushData.get("sd");
                if (screenData == null) {
                    screenData = "";
                }
            } else {
                screenId = 0;
                screenData = "";
            }
            String thumbnail = pushData.get("thumb");
            boolean bigPicture = false;
            try {
                // Flags such as sbp, ca and bh are true only for the exact value 1; "2", "true" or
                // a missing key all give false.
                bigPicture = 1 == Integer.parseInt(pushData.get("sbp"));
            } catch (Exception ignored) {
            }
            int campaignId = 0;
            try {
                // A "ci" that passed the non-empty check but is not numeric leaves campaignId at
                // 0, and the push is still processed.
                campaignId = Integer.parseInt(pushData.get("ci"));
            } catch (Exception ignored) {
            }
            boolean isSilent = false;
            try {
                isSilent = 1 == Integer.parseInt(pushData.get("ca"));
            } catch (Exception ignored) {
            }
            int geofencingVersion = 0;
            try {
                geofencingVersion = Integer.parseInt(pushData.get("gv"));
            } catch (Exception ignored) {
            }
            // Any positive geofencing version marks the push as geofenced; for silent pushes that
            // flag later decides between saving a geofence campaign and dispatching an event.
            boolean isGeofenced = geofencingVersion > 0;
            long pushTimestamp = 0;
            try {
                // The push timestamp and the geofence bounds arrive in seconds and are kept in
                // milliseconds, so a "ts" of 5 becomes 5000.
                pushTimestamp = Long.parseLong(pushData.get("ts")) * 1000;
            } catch (Exception ignored) {
            }
            long geofenceFromDate = 0;
            try {
                geofenceFromDate = Long.parseLong(pushData.get("gf")) * 1000;
            } catch (Exception ignored) {
            }
            long geofenceToDate = 0;
            try {
                geofenceToDate = Long.parseLong(pushData.get("gt")) * 1000;
            } catch (Exception ignored) {
            }
            long retriggerInterval = 0;
            try {
                // Retrigger interval, silence time and max triggers are parsed as int and widened
                // to long without any unit conversion, unlike the three time fields above.
                retriggerInterval = Integer.parseInt(pushData.get("gr"));
            } catch (Exception ignored) {
            }
            long silenceTime = 0;
            try {
                silenceTime = Integer.parseInt(pushData.get("gs"));
            } catch (Exception ignored) {
            }
            long maxTriggersPerInterval = 0;
            try {
                maxTriggersPerInterval = Integer.parseInt(pushData.get("mt"));
            } catch (Exception ignored) {
            }
            boolean businessHours = false;
            try {
                businessHours = 1 == Integer.parseInt(pushData.get("bh"));
            } catch (Exception ignored) {
            }
            String geofenceGroup = pushData.get("gg");
            if (geofenceGroup == null) {
                geofenceGroup = "";
            }
            double latitude = 0.0d;
            double longitude = 0.0d;
            try {
                latitude = Double.parseDouble(pushData.get("glat"));
            } catch (Exception ignored) {
            }
            try {
                longitude = Double.parseDouble(pushData.get("glng"));
            } catch (Exception ignored) {
            }
            int radius = 0;
            try {
                radius = Integer.parseInt(pushData.get("grad"));
            } catch (Exception ignored) {
            }
            String beacon = pushData.get("ib");
            if (beacon == null) {
                beacon = "";
            }
            // The short message is never defaulted, so a missing "sm" is logged as null and joins
            // the hash as the text "null".
            Log.d("MMM_LIBRARY", "MMM SHORTMESSAGE: " + shortMessage);
            Log.d("MMM_LIBRARY", "MMM MESSAGEHEADER: " + messageHeader);
            Log.d("MMM_LIBRARY", "MMM SCREEN ID: " + screenId);
            Log.d("MMM_LIBRARY", "MMM SCREEN DATA: " + screenData);
            Log.d("MMM_LIBRARY", "MMM WEB DEEPLINKING: " + webDeepLink);
            Log.d("MMM_LIBRARY", "MMM THUMBNAIL: " + thumbnail);
            Log.d("MMM_LIBRARY", "MMM CAMPAIGN ID: " + campaignId);
            Log.d("MMM_LIBRARY", "MMM CAMPAIGN TITLE: " + campaignTitle);
            Log.d("MMM_LIBRARY", "MMM UTM CAMPAIGN: " + utmCampaign);
            Log.d("MMM_LIBRARY", "MMM UTM SOURCE: " + utmSource);
            Log.d("MMM_LIBRARY", "MMM UTM MEDIUM: " + utmMedium);
            Log.d("MMM_LIBRARY", "MMM UTM CONTENT: " + utmContent);
            Log.d("MMM_LIBRARY", "MMM UTM TERM: " + utmTerm);
            Log.d("MMM_LIBRARY", "MMM IS SILENT: " + isSilent);
            Log.d("MMM_LIBRARY", "MMM IS GEOFENCED: " + isGeofenced);
            Log.d("MMM_LIBRARY", "MMM GEOFENCING VERSION:  " + geofencingVersion);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE FROM DATE:  " + geofenceFromDate);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE TO DATE:  " + geofenceToDate);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE RETRIGGER INTERVAL:  " + retriggerInterval);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE SILENCE TIME:  " + silenceTime);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE MAX TRIGGERS PER INTERVAL:  " + maxTriggersPerInterval);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE BUSINESS HOURS:  " + businessHours);
            Log.d("MMM_LIBRARY", "MMM GEOFENCE GROUP:  " + geofenceGroup);
            Log.d("MMM_LIBRARY", "MMM SINGLE GEOFENCE LAT:  " + latitude);
            Log.d("MMM_LIBRARY", "MMM SINGLE GEOFENCE LNG:  " + longitude);
            Log.d("MMM_LIBRARY", "MMM SINGLE GEOFENCE RAD:  " + radius);
            Log.d("MMM_LIBRARY", "MMM SINGLE GEOFENCE BEACON:  " + beacon);
            // Forget pushes recorded more than a day ago
            SQLiteOpenHelper cleanupHelper = null;
            try {
                // Each database step opens its own helper and closes it in finally; a failure is
                // only logged, so pruning, lookup or insert can fail without stopping delivery.
                cleanupHelper = new MmmClient.DatabaseHelper(mmmClient.context);
                SQLiteDatabase writableDatabase = cleanupHelper.getWritableDatabase();
                // Times in the duplicates table are whole seconds since the epoch, so now minus
                // 86400 is one day back; with now at 100000, rows with pushTime below 13600 are
                // deleted.
                long now = (long) (((double) System.currentTimeMillis()) / 1000.0d);
                writableDatabase.delete("duplicates", "pushTime < " + (now - 86400L), null);
            } catch (Exception e) {
                Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
            } finally {
                if (cleanupHelper != null) {
                    try {
                        cleanupHelper.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // The hash key joins the delivery fields with '#'. Thumbnail, big-picture flag,
            // campaign title, UTM values, silent flag and push timestamp are left out, so two
            // pushes differing only in those count as the same push.
            String pushHash = MmmClient.normalizeName("#" + shortMessage + "#" + messageHeader + "#" + screenId + "#" + screenData
                    + "#" + webDeepLink + "#" + campaignId + "#" + isGeofenced + "#" + geofenceFromDate + "#"
                    + geofenceToDate + "#" + retriggerInterval + "#" + silenceTime + "#" + maxTriggersPerInterval + "#"
                    + businessHours + "#" + geofenceGroup + "#" + latitude + "#" + longitude + "#" + radius + "#"
                    + beacon);
            // Kept in seconds to match the pruning cutoff and the comparison below.
            long pushTime = (long) (((double) System.currentTimeMillis()) / 1000.0d);
            // Zero means no stored row, or a lookup that failed and was logged; either way the
            // push is treated as new.
            long lastPushTime = 0;
            SQLiteOpenHelper lookupHelper = null;
            try {
                lookupHelper = new MmmClient.DatabaseHelper(mmmClient.context);
                // Only the first matching row is read, and the query selects just the pushTime
                // column.
                Cursor query = lookupHelper.getReadableDatabase().query("duplicates", new String[]{"pushTime"}, "pushHash = ?", new String[]{pushHash}, null, null, null);
                if (query != null) {
                    if (query.moveToFirst()) {
                        lastPushTime = query.getLong(0);
                    }
                    query.close();
                }
            } catch (Exception e2) {
                Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e2);
            } finally {
                if (lookupHelper != null) {
                    try {
                        lookupHelper.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // A new hash is recorded with the current second and delivery then continues below; an
            // insert failure is logged and does not stop delivery.
            if (lastPushTime == 0) {
                SQLiteOpenHelper insertHelper = null;
                try {
                    insertHelper = new MmmClient.DatabaseHelper(mmmClient.context);
                    SQLiteDatabase writableDatabase2 = insertHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("pushHash", pushHash);
                    contentValues.put("pushTime", Long.valueOf(pushTime));
                    writableDatabase2.insert("duplicates", null, contentValues);
                } catch (Exception e3) {
                    Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e3);
                } finally {
                    if (insertHelper != null) {
                        try {
                            insertHelper.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else {
                // The same push already arrived within the last day
                if (lastPushTime > pushTime - 86400) {
                    // A duplicate is handed to DuplicatedPushRunnable on the main looper and
                    // nothing else happens; an older matching row that survived pruning falls
                    // through to normal delivery without its stored time being updated.
                    new Handler(Looper.getMainLooper()).post(new DuplicatedPushRunnable(mmmClient, campaignId, shortMessage, messageHeader, screenId, screenData, webDeepLink, thumbnail, bigPicture, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm));
                    return;
                }
            }
            // Silent pushes never post a notification here: geofenced ones are saved as a geofence
            // campaign and the regions refreshed, while the rest go straight to
            // dispatchGeofenceEvent with a final argument of 0.
            if (isSilent) {
                if (isGeofenced) {
                    mmmClient.saveGeofenceCampaign(true, pushTimestamp, shortMessage, messageHeader, screenId, screenData, webDeepLink, thumbnail, bigPicture, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, geofencingVersion, geofenceFromDate, geofenceToDate, retriggerInterval, silenceTime, maxTriggersPerInterval, businessHours, geofenceGroup, latitude, longitude, radius, beacon);
                    mmmClient.updateRegions(true);
                    return;
                }
                mmmClient.dispatchGeofenceEvent(screenId, screenData, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, 0);
                return;
            }
            // A notification is posted when the client is not active, or when the saved preference
            // postLocalNotificationWhenPushReceivedInForeground is true, which is its default;
            // otherwise ForegroundPushRunnable runs on the main looper.
            if (!mmmClient.active || MmmPreferences.getBooleanPreference(mmmClient.context, "MMMSavedPreferences", "postLocalNotificationWhenPushReceivedInForeground", true)) {
                // A non-empty thumbnail hands the work to BackgroundPushRunnable on the shared
                // executor; without one, postNotification is called directly with null for its two
                // image arguments.
                if (thumbnail != null) {
                    if (thumbnail.length() > 0) {
                        MmmClient.ExecutorHolder.executor.execute(new BackgroundPushRunnable(mmmClient, shortMessage, messageHeader, screenId, screenData, webDeepLink, thumbnail, bigPicture, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm));
                        return;
                    }
                }
                mmmClient.postNotification(shortMessage, messageHeader, screenId, screenData, webDeepLink, null, null, bigPicture, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, 0);
            } else {
                new Handler(Looper.getMainLooper()).post(new ForegroundPushRunnable(mmmClient, campaignId, shortMessage, messageHeader, screenId, screenData, webDeepLink, thumbnail, bigPicture, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm));
            }
        }
    }
}
