/*
 * Keeps one shared client that checks the device in with a push server, pulls inbox and geofence
 * campaigns into a local SQLite database, and registers the nearest stored zones as Play services
 * geofences or beacon regions. init must run first, since the database, preference and
 * notification code reads the context it sets. Syncs and location fixes lead to syncGeofences,
 * which numbers up to 20 zones and drives two step flows: one held in beaconState and
 * addingGeofences, the other in beaconOperation and beaconsReady. Connection and result callbacks
 * carry those steps on. A zone entry looks up campaigns by that number, throttles them and posts a
 * notification or tells the listeners.
 */
package mmm.push;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.draderen.library.mmm.BootCompleteBroadcastReceiver;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONException;

import app.sync.ContentManager;
import app.sync.SyncListener;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.util.CampaignMediaUtilsKt;
import java.io.ByteArrayOutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;
import org.json.JSONArray;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.RemoteException;
import com.draderen.library.mmm.GeofenceBroadcastReceiver;
import java.util.StringTokenizer;
import app.sync.SyncResult;
import org.altbeacon.beacon.Identifier;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import android.os.Handler;
import java.io.ByteArrayInputStream;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import app.sync.StructuredContent;
import androidx.core.app.NotificationCompat;
import app.sync.SyncStatus;
import app.sync.SyncTask;
import java.util.Calendar;
import java.util.Locale;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

/**
 * One instance is the listener for Play services connection events, fused location updates,
 * content sync results, beacon service binding and beacon region monitoring, so every callback
 * works on the shared state held in the fields below.
 */
public class MmmClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        SyncListener,
        BeaconConsumer,
        MonitorNotifier {

    /**
     * Public and writable; getInstance fills it on first use, and init then gives that same object
     * its context.
     */
    public static MmmClient instance;

    /**
     * The push service's hosts: staging while useStagingHost is set; otherwise the inbox host, the
     * data host of the anonymous check-in and the main host of the check-in.
     */
    public static String stagingHost = "https://staging.api.example";
    public static String inboxHost = "https://api.example";
    public static String dataHost = "https://data.api.example";
    public static String mainHost = "https://main.api.example";


    /**
     * Returns the shared client, creating it on the first call. The new object has no context
     * until init runs, so calls that touch the database, preferences or notifications need init
     * first.
     */
    public static MmmClient getInstance() {
        if (instance == null) {
            instance = new MmmClient();
        }
        return instance;
    }


    // SHA-1 digest of the string as lowercase hex
    public static String normalizeName(String str) {
        // Yields null for a null string and also when the digest step throws, because the
        // exception is swallowed. The string's bytes come from the platform default charset.
        String sResult = null;
        if (str != null) {
            byte[] bArray = str.getBytes();

            try {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.reset();
                md.update(bArray);
                byte[] byData = md.digest();

                StringBuffer sBuffer = new StringBuffer();
                for (int i = 0; i < byData.length; i++) {
                    // Only the high nibble is kept by the mask; when it is zero the hex string is
                    // "0" and a leading zero is written, so each byte gives two digits. For
                    // example 0x0A becomes "0a" and 0xAB becomes "ab", making a 20-byte digest 40
                    // characters long.
                    if (Integer.toHexString(0xFF & 0xF0 & byData[i]).equals("0")) {
                        sBuffer.append("0");
                    }
                    sBuffer.append(Integer.toHexString(0xFF & byData[i]));
                }

                sResult = sBuffer.toString();
            } catch (Exception e) {
            }
        }
        return sResult;
    }


    /**
     * Closes a stream in a finally block without letting a null or a failing close replace the
     * caller's result.
     */
    public static void closeQuietly(Closeable input) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Copies until read returns -1, in chunks of at most 4096 bytes; a 10000-byte body may arrive
     * as 4096, 4096 and 1808. Neither stream is flushed or closed here, so callers do that.
     */
    public static void copyStream(InputStream inStream, OutputStream outStream) throws IOException {
        int bytesRead;
        byte[] byArray = new byte[4096];

        while (true) {
            bytesRead = inStream.read(byArray);
            if (-1 == bytesRead) {
                break;
            }

            outStream.write(byArray, 0, bytesRead);
        }
    }


    /**
     * Disconnect counterpart of closeQuietly, used in the finally blocks of the HTTP paths.
     */
    public static void disconnectQuietly(HttpURLConnection urlConnection) {
        try {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Reports whether location can be used. From Android M on, the location mode must be on and at
     * least one of fine or coarse permission granted; before M only the mode counts. A missing
     * setting leaves the mode at 0, which reads as off. getProperty turns the result into the
     * loc_enabled tag.
     */
    public static boolean isLocationEnabled(Context ctx) {
        int locationMode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionGranted = true;
            // permissionGranted falls to false only when both fine and coarse are denied; either
            // one alone is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }

            try {
                locationMode = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != 0 && permissionGranted;

        } else {
            try {
                locationMode = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != 0;

        }
    }


    /**
     * Type of beaconOperation, which holds the pending step of the beacon region flow.
     */
    public enum ChangeType {NONE, ADD, REMOVE, REMOVE_THEN_ADD}


    /**
     * Type of beaconState, which holds the pending step of the Play services geofence flow, not
     * the beacon flow.
     */
    public enum BeaconAction {NONE, ADD, REMOVE, REMOVE_THEN_ADD}

    /**
     * Listeners are called on the main looper by the posted runnables, except in
     * handleClickedPush, which calls them on the caller's thread.
     */
    public List<MmmListener> listeners = new ArrayList<>();
    /**
     * Application context stored by init; the database helpers, preferences, permission checks and
     * notifications all read it.
     */
    public Context context;
    public List<Object> items = new ArrayList<>();
    /**
     * Holds Play services Geofence objects, built by syncGeofences from the chosen zones that have
     * no beacon identifier and read by addGeofences.
     */
    public ArrayList<Geofence> beacons;
    /**
     * Busy flag of the geofence flow: set by syncGeofences and cleared only by resetGeofenceState.
     */
    public boolean addingGeofences = false;
    /**
     * Content manager given to start. refreshGeofences reads geofence zones from its manifest, and
     * while it is null updateRegions calls syncGeofences directly.
     */
    public ContentManager eventSink;
    /**
     * Built once by onConnected and reused for every later location request.
     */
    public LocationRequest locationRequest;
    public Map<String, String> properties = new HashMap<>();

    // When set, requests go to the staging server
    public boolean useStagingHost = false;
    /**
     * Chooses in onLocationChanged between syncGeofences and a bare refreshToken. It also gates
     * onConnected and onBeaconServiceConnect: only while it is set do they request location
     * updates or carry out a pending step.
     */
    public boolean locationUpdatesEnabled = false;
    /**
     * Broadcast intent for the geofence receiver, created on the first addGeofences and reused
     * afterwards.
     */
    public PendingIntent pendingIntent;
    /**
     * Carries the redownload flag from updateRegions to onSyncFinished, which hands it to
     * refreshGeofences; refreshGeofences sets it back to false.
     */
    public boolean bound = false;
    /**
     * Time in milliseconds of the last location fix that was acted on. Starting at 0 lets the
     * first fix always pass the five-minute check.
     */
    public long lastEventTime = 0;
    /**
     * Beacon regions chosen by the latest syncGeofences, each with its zone's range number as the
     * unique id.
     */
    public ArrayList<Region> regions;
    /**
     * Request ids, "MMM" plus a range number, of the geofences registered by the previous
     * syncGeofences; removeGeofences takes them off.
     */
    public ArrayList<String> regionIds;
    public boolean bluetoothLeReady = false;
    public boolean isReady = false;
    /**
     * Set by fetch. The runnable in checkin2 clears it and starts an inbox update once its checkin
     * attempt is over.
     */
    public boolean checkinQueued = false;
    /**
     * Sent as the active field of each checkin. In onGeofenceEvent it decides whether a campaign
     * may go to the inbox instead of becoming a notification.
     */
    public boolean active = false;
    /**
     * Built on first use by getGoogleApiClient and shared by every geofence and location call.
     */
    public GoogleApiClient apiClient;
    /**
     * Maps a screen id to the activity class that postNotification opens; postNotification creates
     * the map empty when it is null.
     */
    public SparseArray<Class<?>> activityClasses;
    public LocationProviderReceiver backgroundHelper = new LocationProviderReceiver();
    public BootCompleteBroadcastReceiver bootReceiver = new BootCompleteBroadcastReceiver();
    public BeaconManager beaconManager = null;
    /**
     * Busy flag of the beacon flow: set by syncGeofences and cleared only by resetBeaconState.
     */
    public boolean beaconsReady = false;
    /**
     * Next geofence step, to be taken once the Play services client is connected or a removal has
     * finished.
     */
    public BeaconAction beaconState = BeaconAction.NONE;
    /**
     * Next beacon step, to be taken once the beacon service is bound or the old regions are
     * stopped.
     */
    public MmmClient.ChangeType beaconOperation = MmmClient.ChangeType.NONE;
    /**
     * The result callback for removing the monitored regions.
     */
    public ResultCallback<Status> stopMonitorCallback = new ResultCallback<Status>() {
        @Override
        public void onResult(Status status) {
            if (status.isSuccess()) {
                Log.d("MMM_LIBRARY", "Stopped monitoring regions");
            } else {
                Log.w("MMM_LIBRARY", "Removing regions failed: " + status.getStatusMessage());
            }

            // Runs whether the removal succeeded or not: a pending REMOVE_THEN_ADD goes on to add
            // the new geofences, and any other state ends the flow.
            MmmClient.this.continueGeofenceAdd();
        }
    };
    /**
     * Result of addGeofences. Success and failure alike end the geofence flow, so the next
     * syncGeofences can start a new one.
     */
    public ResultCallback<Status> startMonitorCallback = new ResultCallback<Status>() {
        @Override
        public void onResult(Status status) {
            if (status.isSuccess()) {
                Log.d("MMM_LIBRARY", "Started monitoring regions");
            } else {
                Log.w("MMM_LIBRARY", "Monitoring regions failed: " + status.getStatusMessage());
            }
            MmmClient.this.resetGeofenceState();
        }
    };


    /**
     * Handles a tap on a notification built by postNotification, whose intent carries the same
     * mmm. extras. A campaign id of 0, as when the extra is absent, means the extras are not ours,
     * and false is returned. Otherwise the campaign moves to the inbox once and each listener's
     * onBackgroundPush gets the values on the calling thread. True is returned even when there are
     * no listeners.
     */
    public boolean handleClickedPush(Bundle extras) {
        if (extras != null) {
            int campaignId;
            String shortMessage, messageHeader, campaignTitle, utm_campaign, utm_source, utm_medium, utm_content, utm_term, screen, webDeepLinking, thumbnail;
            int triggerSource, screenId;
            boolean showBigPic;

            shortMessage = extras.getString("mmm.shortmessage");
            messageHeader = extras.getString("mmm.messageheader");
            campaignTitle = extras.getString("mmm.campaigntitle");
            utm_campaign = extras.getString("mmm.utmcampaign");
            utm_source = extras.getString("mmm.utmsource");
            utm_medium = extras.getString("mmm.utmmedium");
            utm_content = extras.getString("mmm.utmcontent");
            utm_term = extras.getString("mmm.utmterm");
            triggerSource = extras.getInt("mmm.triggersource", 0);
            screenId = extras.getInt("mmm.screenid", 0);
            screen = extras.getString("mmm.screendata");
            webDeepLinking = extras.getString("mmm.webdeeplinking");
            thumbnail = extras.getString("mmm.thumbnail");
            showBigPic = extras.getBoolean("mmm.showbigpic");
            campaignId = extras.getInt("mmm.campaignid", 0);

            if (campaignId != 0) {
                CampaignMediaUtilsKt.moveCampaignToInbox(campaignId);

                for (MmmListener listener : this.listeners) {
                    Log.d("MMM_LIBRARY", "mmmUserClickedPushNotificationFromMMM: " + campaignId + " Message: " + shortMessage);
                    listener.onBackgroundPush(shortMessage, messageHeader, screenId, screen, webDeepLinking, thumbnail, showBigPic, campaignId, campaignTitle, utm_campaign, utm_source, utm_medium, utm_content, utm_term, triggerSource);
                }

                return true;
            }

        }

        return false;
    }


    @Override
    public void onLocationChanged(Location location) {
        // Coordinates are saved before the throttle, so checkin and the nearest-zone query in
        // syncGeofences use the latest fix even when the rest is skipped.
        MmmPreferences.setLocationLatitude(context, location.getLatitude());
        MmmPreferences.setLocationLongitude(context, location.getLongitude());

        long currentTime = System.currentTimeMillis();
        // React to location changes at most once every five minutes
        if (currentTime - lastEventTime >= 300000L) {
            // syncGeofences calls refreshToken itself, so a checkin follows either branch.
            if (locationUpdatesEnabled) {
                syncGeofences();
            } else {
                refreshToken();
            }

            // Only fixes that are acted on move the mark. With the last action at time T, a fix at
            // T + 200000 ms is skipped, while one at T + 300000 ms acts and becomes the new mark.
            lastEventTime = currentTime;
        }
    }


    /**
     * Computes a request signature, not a URL. It joins urlBase, each listed key as key=value
     * followed by "&", and the secret, then returns the SHA-1 hex of that text. With keys app and
     * mid it hashes "v1/endpoints/checkin&app=A&mid=B&" plus the secret, so key order matters. A
     * key missing from the object makes getString throw JSONException; an empty key list hashes
     * urlBase, "&" and the secret.
     */
    public String buildSignedUrl(String urlBase, JSONObject object, List<String> keys, String secret) throws JSONException {
        StringBuilder builder = new StringBuilder(urlBase);
        builder.append("&");
        int len0 = keys.size();
        int i = 0;
        while (i < len0) {
            builder.append(keys.get(i));
            builder.append("=");
            builder.append(object.getString(keys.get(i)));
            builder.append("&");
            i++;
        }
        return MmmClient.normalizeName(builder.append(secret).toString());
    }


    /**
     * A value set in properties wins for any key. Otherwise five keys are computed: app_version,
     * build, mmm_version, os_version and loc_enabled. For the first four, a stored fake value is
     * returned instead when faking is enabled and that value exists. A failed package lookup and
     * any other key give null.
     */
    public String getProperty(String key) {
        String string = this.properties.get(key);
        if (string == null) {
            if (key.equals("app_version")) {
                try {
                    String appVersion = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                    String fakeAppVersion = this.context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getString("fakeAppVersion", null);
                    return MmmPreferences.isFakingEnabled(context) && fakeAppVersion != null ? fakeAppVersion : appVersion;
                } catch (Exception e) {
                    return null;
                }
            }
            if (key.equals("build")) {
                try {
                    String appBuild = String.valueOf(context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode);
                    String fakeBuild = this.context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getString("fakeBuild", null);
                    return MmmPreferences.isFakingEnabled(context) && fakeBuild != null ? fakeBuild : appBuild;
                } catch (Exception e) {
                    return null;
                }
            }
            if (key.equals("mmm_version")) {
                String mmmVersion = "1.9.8";
                String fakeMMMVersion = this.context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getString("fakeMMMVersion", null);
                return MmmPreferences.isFakingEnabled(context) && fakeMMMVersion != null ? fakeMMMVersion : mmmVersion;
            }
            if (key.equals("os_version")) {
                String osVersion = "android_" + Build.VERSION.RELEASE;
                String fakeOSVersion = this.context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getString("fakeOSVersion", null);
                return MmmPreferences.isFakingEnabled(context) && fakeOSVersion != null ? fakeOSVersion : osVersion;
            }
            if (key.equals("loc_enabled")) {
                // Recomputed on every call, so the tag follows changes to permissions and to the
                // location mode.
                return MmmClient.isLocationEnabled(context) ? "yes" : "no";
            }
            return null;
        }
        return string;
    }


    /**
     * Starts from a copy of properties and then writes the five computed keys, so the result
     * always holds them. A value may be null when the package lookup failed.
     */
    public Map<String, String> getProperties() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.putAll(this.properties);
        hashMap.put("app_version", this.getProperty("app_version"));
        hashMap.put("build", this.getProperty("build"));
        hashMap.put("mmm_version", this.getProperty("mmm_version"));
        hashMap.put("os_version", this.getProperty("os_version"));
        hashMap.put("loc_enabled", this.getProperty("loc_enabled"));
        return hashMap;
    }


    // Builds the Play services client with the location API through the client builder
    public GoogleApiClient getGoogleApiClient() {
        // Built once and kept. Callers check isConnected themselves and call connect when needed,
        // which on success ends in onConnected.
        if (this.apiClient == null) {
            // Client callbacks are tied to the main looper of the context.
            // This instance is registered as both the connection and the failure listener, as the
            // interfaces it implements require.
            this.apiClient = new GoogleApiClient.Builder(this.context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }

        return this.apiClient;
    }


    /**
     * Cached pool shared by checkin2, the thumbnail download in onGeofenceEvent and the queued
     * inbox update, so their network work stays off the caller's thread.
     */
    public static class ExecutorHolder {
        public static Executor executor = Executors.newCachedThreadPool();
    }

    

    /**
     * Pulls the inbox and the geofence campaigns in one GET. On HTTP 200 the inbox items go,
     * newest first, into campaignsinbox on the first pull and into pushcampaignsinbox on later
     * ones. The whole geofence campaign table is then replaced by the response's geofences.
     * Returns 0 on success, -3 for any other HTTP status, -4 when parsing fails, -5 on timeout, -6
     * for unknown host or socket errors and -7 for anything else.
     */
    public int updatePullMessages() {
        Long last_inbox_timestamp;
        Long last_geofences_timestamp;

        int retval = -3;
        URL url;
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        ByteArrayOutputStream jbuf = null;
        try {
            // The stored inbox time is divided by 1000 and truncated to whole seconds; 1234567
            // gives 1234.
            last_inbox_timestamp = (long) (CampaignMediaUtilsKt.getLastInboxTimestamp() / 1000.0);
            // The geofence time is always sent as 0, and the table is emptied before the answer's
            // geofences are stored, so each successful pull replaces the whole set of geofence
            // campaigns.
            last_geofences_timestamp = 0l;


            // The mid here comes from getOrCreateMmmIdFromUuid, the same id the main checkin
            // sends.
            String attr_url = "?mid=" + MmmPreferences.getOrCreateMmmIdFromUuid(this.context) + "&last_inbox_timestamp=" + last_inbox_timestamp + "&last_geofences_timestamp=" + last_geofences_timestamp;

            String string_url = "";
            string_url += (this.useStagingHost) ? stagingHost + "/v1/endpoints/inboxandgeofences" : inboxHost + "/v1/endpoints/inboxandgeofences";
            string_url += attr_url;

            url = new URL(string_url);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setInstanceFollowRedirects(true);
            // Only the connect timeout is set, at 30 seconds; a SocketTimeoutException anywhere in
            // the exchange maps to -5.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(false);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");

            urlConnection.connect();
            int statusCode = urlConnection.getResponseCode();

            // retval still holds -3 here, and the finally block closes the connection on this path
            // too.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                return retval;
            }

            is = urlConnection.getInputStream();
            jbuf = new ByteArrayOutputStream();
            // The whole body is buffered in memory before any parsing starts.
            copyStream(is, jbuf);

            String jstr = new String(jbuf.toByteArray());
            // Any failure while parsing or storing the response
            try {
                JSONObject jwrapper = new JSONObject(jstr);

                JSONArray jinbox = jwrapper.getJSONArray("inbox");
                int jicount = jinbox.length();

                ArrayList<CampaignItem> items = new ArrayList<CampaignItem>();
                for (int i = 0; i < jicount; ++i) {
                    JSONObject jitem = jinbox.getJSONObject(i);
                    CampaignItem item = new CampaignItem();
                    // The id arrives as a string. A non-numeric id throws, which ends the whole
                    // pull with -4 before anything is stored.
                    if (jitem.has("id")) {
                        item.id = Integer.parseInt(jitem.getString("id"));
                    }
                    if (jitem.has("campaign_title")) {
                        item.campaignTitle = jitem.getString("campaign_title");
                    }
                    if (jitem.has("utm_campaign")) {
                        // The %PLATFORM% placeholder in each utm value becomes "Android".
                        item.utmCampaign = jitem.getString("utm_campaign").replace("%PLATFORM%", "Android");
                    }
                    if (jitem.has("utm_source")) {
                        item.utmSource = jitem.getString("utm_source").replace("%PLATFORM%", "Android");
                    }
                    if (jitem.has("utm_medium")) {
                        item.utmMedium = jitem.getString("utm_medium").replace("%PLATFORM%", "Android");
                    }
                    if (jitem.has("utm_content")) {
                        item.utmContent = jitem.getString("utm_content").replace("%PLATFORM%", "Android");
                    }
                    if (jitem.has("utm_term")) {
                        item.utmTerm = jitem.getString("utm_term").replace("%PLATFORM%", "Android");
                    }
                    String title;
                    if (jitem.has("title")) {
                        title = jitem.getString("title");
                    }
                    if (jitem.has("text_content")) {
                        item.textContent = jitem.getString("text_content");
                    }
                    if (jitem.has("text_header")) {
                        item.textHeader = jitem.getString("text_header");
                    }
                    if (jitem.has("web_deeplink")) {
                        item.webDeeplink = jitem.getString("web_deeplink");
                    }
                    if (jitem.has("image_url")) {
                        item.imageUrl = jitem.getString("image_url");
                    }
                    if (jitem.has("show_big_pic")) {
                        // Only the number 1 counts as true; any other number leaves showBigPic
                        // false.
                        item.showBigPic = (jitem.getInt("show_big_pic") == 1) ? true : false;
                    }
                    String coupon;
                    if (jitem.has("coupon")) {
                        coupon = jitem.getString("coupon");
                    }
                    if (jitem.has("screen_id")) {
                        item.screenId = Integer.parseInt(jitem.getString("screen_id"));
                    }
                    if (jitem.has("screen_data")) {
                        item.screenData = jitem.getString("screen_data");
                    }
                    if (jitem.has("timestamp")) {
                        // Seconds, possibly fractional, become milliseconds: "1234.5" gives
                        // 1234500.
                        item.receivedDate = (long) (Double.parseDouble(jitem.getString("timestamp")) * 1000.0);   // Received date in milliseconds
                    }
                    Double start_date;
                    if (jitem.has("start_date")) {
                        start_date = Double.parseDouble(jitem.getString("start_date"));
                    }
                    if (jitem.has("validity_date")) {
                        item.validityDate = (long) (Double.parseDouble(jitem.getString("validity_date")) * 1000.0); // Expiring date in milliseconds
                    }

                    items.add(item);
                }
                // Newest first
                Collections.sort(items, new Comparator() {
                    @Override
                    public int compare(Object a, Object b) {
                        // a and b are swapped, so larger received dates sort first; for 1000 and
                        // 2000 the item with 2000 comes out ahead.
                        long a1 = ((CampaignItem) b).receivedDate;
                        long a2 = ((CampaignItem) a).receivedDate;
                        return Long.compare(a1, a2);
                    }
                });

                // The first pull fills campaignsinbox and every later one fills
                // pushcampaignsinbox. The flag is cleared after the insert block even when inserts
                // failed, because that block catches its own errors.
                boolean firstRequest = MmmPreferences.isFirstInboxRequest(this.context);

                SQLiteOpenHelper databaseHelper = null;
                SQLiteDatabase db = null;
                try {
                    databaseHelper = new MmmClient.DatabaseHelper(this.context);
                    db = databaseHelper.getWritableDatabase();

                    // One transaction covers all inserts. An exception rolls every one back, while
                    // an insert that only returns a bad row id is logged and the others still
                    // commit.
                    db.beginTransaction();
                    for (int i = 0; i < items.size(); i++) {
                        CampaignItem item = items.get(i);

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("c_id", item.id);
                        contentValues.put("ct", (item.campaignTitle == null) ? "" : item.campaignTitle);
                        contentValues.put("utmc", ((item.utmCampaign == null) ? "" : item.utmCampaign).replace("%PLATFORM%", "Android"));
                        contentValues.put("utms", ((item.utmSource == null) ? "" : item.utmSource).replace("%PLATFORM%", "Android"));
                        contentValues.put("utmm", ((item.utmMedium == null) ? "" : item.utmMedium).replace("%PLATFORM%", "Android"));
                        contentValues.put("utmo", ((item.utmContent == null) ? "" : item.utmContent).replace("%PLATFORM%", "Android"));
                        contentValues.put("utmt", ((item.utmTerm == null) ? "" : item.utmTerm).replace("%PLATFORM%", "Android"));
                        contentValues.put("sm", (item.textContent == null) ? "" : item.textContent);
                        contentValues.put("mh", (item.textHeader == null) ? "" : item.textHeader);
                        contentValues.put("wd", (item.webDeeplink == null) ? "" : item.webDeeplink);
                        contentValues.put("si", item.screenId);
                        contentValues.put("sd", (item.screenData == null) ? "" : item.screenData);
                        contentValues.put("iu", (item.imageUrl == null) ? "" : item.imageUrl);
                        contentValues.put("sbp", item.showBigPic ? 1 : 0);
                        // Dates are stored as whole seconds again; 1234500 ms is written as 1234.
                        contentValues.put("rd", (long) (item.receivedDate / 1000.0));
                        contentValues.put("vd", (long) (item.validityDate / 1000.0));
                        // c_id is the primary key, so REPLACE lets a repeated campaign id
                        // overwrite its earlier row instead of failing.
                        long rowId = db.insertWithOnConflict((firstRequest == true) ? "campaignsinbox" : "pushcampaignsinbox", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                        if (rowId <= 0) {
                            Log.e("MMM_LIBRARY", "Error inserting campaign");
                        }
                    }

                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
                } finally {
                    if (db != null) {
                        try {
                            db.endTransaction();
                        } catch (Exception e) {
                        }
                    }
                    if (databaseHelper != null) {
                        try {
                            databaseHelper.close();
                        } catch (Exception e) {
                        }
                    }
                }

                MmmPreferences.setFirstInboxRequest(this.context, false);
                CampaignMediaUtilsKt.setInboxLastUpdated(CampaignMediaUtilsKt.getLastInboxTimestamp());

                databaseHelper = null;
                db = null;
                try {
                    databaseHelper = new MmmClient.DatabaseHelper(this.context);
                    db = databaseHelper.getWritableDatabase();
                    db.beginTransaction();

                    // The deletion commits on its own before the geofences are read. If the answer
                    // then has no geofences array, getJSONArray throws and -4 is returned with the
                    // table already empty.
                    db.delete("geofencecampaigns", null, null);
                    db.setTransactionSuccessful();

                } catch (Exception e) {
                    Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
                } finally {
                    if (db != null) {
                        try {
                            db.endTransaction();
                        } catch (Exception e) {
                        }
                    }
                    if (databaseHelper != null) {
                        try {
                            databaseHelper.close();
                        } catch (Exception e) {
                        }
                    }
                }

                JSONArray jgeofences = jwrapper.getJSONArray("geofences");
                int jgcount = jgeofences.length();
                for (int i = 0; i < jgcount; ++i) {
                    JSONObject jitem = jgeofences.getJSONObject(i);

                    // Each geofence uses short keys. Strings fall back to "" when absent, and
                    // every number is parsed in its own try, so a missing or malformed value
                    // becomes 0 or false instead of failing the pull; for example, a missing si
                    // leaves screen_id at 0.
                    boolean isSilent = false;
                    String press_action = (jitem.has("sm")) ? jitem.getString("sm") : "";
                    String dismiss_action = (jitem.has("mh")) ? jitem.getString("mh") : "";
                    String block_url = (jitem.has("wd")) ? jitem.getString("wd") : "";
                    String notification_title = (jitem.has("ct")) ? jitem.getString("ct") : "";
                    String utm_campaign = "";
                    String utm_source = "";
                    String utm_medium = "";
                    String utm_content = "";
                    String utm_term = "";

                    if (jitem.has("utmc")) {
                        utm_campaign = jitem.getString("utmc");
                    }
                    if (jitem.has("utms")) {
                        utm_source = jitem.getString("utms");
                    }
                    if (jitem.has("utmm")) {
                        utm_medium = jitem.getString("utmm");
                    }
                    if (jitem.has("utmo")) {
                        utm_content = jitem.getString("utmo");
                    }
                    if (jitem.has("utmt")) {
                        utm_term = jitem.getString("utmt");
                    }

                    int screen_id = 0;
                    try {
                        screen_id = Integer.parseInt(jitem.getString("si"));
                    } catch (Exception e) {
                    }
                    String screen_data = (jitem.has("sd")) ? jitem.getString("sd") : "";
                    String img_picture = (jitem.has("thumb")) ? jitem.getString("thumb") : "";

                    boolean show_big_pic = false;
                    try {
                        show_big_pic = jitem.getInt("sbp") == 1;
                    } catch (Exception e) {
                    }

                    int campaign_id = 0;
                    try {
                        campaign_id = Integer.parseInt(jitem.getString("ci"));
                    } catch (Exception e) {
                    }

                    int gv = 0;
                    try {
                        gv = Integer.parseInt(jitem.getString("gv"));
                    } catch (Exception e) {
                    }

                    long start_date = 0l;
                    try {
                        // ts, gf and gt come in seconds and are turned into milliseconds;
                        // saveGeofenceCampaign divides them back, so "1000" is stored as 1000.
                        start_date = ((long) Long.parseLong(jitem.getString("ts"))) * 1000l;
                    } catch (Exception e) {
                    }
                    long valid_until = 0l;
                    try {
                        valid_until = ((long) Long.parseLong(jitem.getString("gf"))) * 1000l;
                    } catch (Exception e) {
                    }
                    long validity_date = 0l;
                    try {
                        validity_date = ((long) Long.parseLong(jitem.getString("gt"))) * 1000l;
                    } catch (Exception e) {
                    }
                    int gr = 0;
                    try {
                        gr = Integer.parseInt(jitem.getString("gr"));
                    } catch (Exception e) {
                    }
                    int gs = 0;
                    try {
                        gs = Integer.parseInt(jitem.getString("gs"));
                    } catch (Exception e) {
                    }
                    int mt = 0;
                    try {
                        mt = Integer.parseInt(jitem.getString("mt"));
                    } catch (Exception e) {
                    }
                    boolean enter_detect = false;
                    try {
                        enter_detect = Integer.parseInt(jitem.getString("bh")) == 1;
                    } catch (Exception e) {
                    }
                    String beacon = "";
                    beacon = (jitem.has("gg")) ? jitem.getString("gg") : "";
                    double location_lat = 0l;
                    try {
                        location_lat = Double.parseDouble(jitem.getString("glat"));
                    } catch (Exception e) {
                    }
                    double location_lon = 0l;
                    try {
                        location_lon = Double.parseDouble(jitem.getString("glng"));
                    } catch (Exception e) {
                    }
                    int location_radius = 0;
                    try {
                        location_radius = Integer.parseInt(jitem.getString("grad"));
                    } catch (Exception e) {
                    }
                    String gg = (jitem.has("ib")) ? jitem.getString("ib") : "";
                    // By position, every value lands in the geofencecampaigns column named like
                    // its key: sm, mh, si, sd, wd, ct, the utm keys, gv, gf, gt, gr, gs, mt and
                    // bh. thumb goes to iu, gg names the group and ib goes to the zone. isSilent
                    // is always false here, so saveGeofenceCampaign posts no
                    // GeofenceEventRunnable.
                    MmmClient.this.saveGeofenceCampaign(
                            isSilent,
                            start_date,
                            press_action,
                            dismiss_action,
                            screen_id,
                            screen_data,
                            block_url,
                            img_picture,
                            show_big_pic,
                            campaign_id,
                            notification_title,
                            utm_campaign,
                            utm_source,
                            utm_medium,
                            utm_content,
                            utm_term,
                            gv,
                            valid_until,
                            validity_date,
                            (long) gr,
                            (long) gs,
                            (long) mt,
                            enter_detect,
                            beacon,
                            location_lat,
                            location_lon,
                            location_radius,
                            gg
                    );
                }

                // The geofence time is recorded only after every geofence was saved; a throw
                // before this point returns -4 without it.
                CampaignMediaUtilsKt.setGeofenceLastUpdated(CampaignMediaUtilsKt.getLastGeofenceTimestamp());
                return 0;
            } catch (Exception e) {
                return -4;
            }

        } catch (SocketTimeoutException var16) {
            // Stored rather than returned: the finally block runs and retval, now -5, is returned
            // after it.
            retval = -5;
        } catch (UnknownHostException var17) {
            return -6;
        } catch (SocketException var18) {
            return -6;
        } catch (Exception var19) {
            Log.e("MMM_LIBRARY", "updatePullMessages", var19);
            return -7;
        } finally {
            closeQuietly(is);
            closeQuietly(jbuf);
            disconnectQuietly(urlConnection);

        }

        return retval;
    }


    /**
     * Ends the Play services geofence flow: no step is pending, and syncGeofences may start a new
     * run once the beacon flow has also ended.
     */
    public void resetGeofenceState() {
        beaconState = BeaconAction.NONE;
        addingGeofences = false;
    }


    /**
     * Ends the beacon region flow in the same way resetGeofenceState ends the geofence flow.
     */
    public void resetBeaconState() {
        beaconOperation = ChangeType.NONE;
        beaconsReady = false;
    }


    /**
     * Prunes the stored data and checks in. Then, unless a previous flow is still running, it
     * re-registers the nearest zones. Expired campaigns and groups left without campaigns go
     * first. The geofences of the last registration are listed for removal and every range number
     * is cleared. Up to 20 zones nearest the saved location are then numbered 1 to 20 and turned
     * into beacon regions or geofences. Last, each of the two flows is set on its remove, add or
     * remove-then-add step.
     */
    public void syncGeofences() {
        // Campaign end times are stored in seconds, so now is taken in seconds too.
        long time = (long) (System.currentTimeMillis() / 1000.0);
        DatabaseHelper dbHelper = null;
        try {
            // Clean the past geofence campaigns
            dbHelper = new DatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // With now at 1000, a campaign ending at 999 is deleted and one ending at 1000 stays.
            db.delete("geofencecampaigns", "gt < ?", new String[]{String.valueOf(time)});
            // The left join counts each group's campaigns; count ignores the nulls of an unmatched
            // join, so a group without any gets 0 and loses its zones and its own row.
            Cursor groups = db.rawQuery("SELECT g.`gg_id` as gg_id, count(c.`c_id`) as camp_count FROM geofencegroups as g left join geofencecampaigns as c on (c.`gg_id` = g.`gg_id`) group by g.`gg_id`", null);
            while (groups.moveToNext()) {
                int groupId = groups.getInt(groups.getColumnIndex("gg_id"));
                int count = groups.getInt(groups.getColumnIndex("camp_count"));
                if (count == 0) {
                    db.delete("geofencezones", "gg_id = ?", new String[]{String.valueOf(groupId)});
                    db.delete("geofencegroups", "gg_id = ?", new String[]{String.valueOf(groupId)});
                }
            }
            try {
                groups.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                }
            }
        }

        // Runs on every call, even when the flows below are busy. checkin itself skips the network
        // when nothing changed within seven days.
        refreshToken();

        if (addingGeofences || beaconsReady) {
            // The process has not finished. Ignore
            return;
        }

        // Both flags are set together and each is cleared only by its own reset, so a new sync
        // waits until both flows have ended.
        addingGeofences = true;
        beaconsReady = true;

        // A fresh list on every run that gets this far; removeGeofences reads this one.
        regionIds = new ArrayList<String>();
        try {
            // Collect the request ids of the geofences registered so far
            dbHelper = new DatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // A range number above 0 marks a zone registered by the previous sync. Zones with a
            // beacon identifier are left out because their regions are stopped through the beacon
            // manager instead.
            Cursor geofencesRange = db.query("geofencezones", new String[]{"ri", "ib"}, "ri > 0", null, null, null, null);
            while (geofencesRange.moveToNext()) {
                String beaconIdentifier = geofencesRange.getString(1);
                if (null == beaconIdentifier || beaconIdentifier.length() == 0) {
                    // Request ids take the form "MMM" plus the range number, so range number 3
                    // gives "MMM3". This is the same form used when registering and the one
                    // onGeofenceEvent strips.
                    regionIds.add("MMM" + String.valueOf(geofencesRange.getInt(0)));
                }
            }
            try {
                geofencesRange.close();
            } catch (Exception e) {
            }
            // Reset range identifiers
            ContentValues segment = new ContentValues();
            segment.put("ri", 0);
            // Every zone drops back to 0 here. Only the zones chosen below get a number again, so
            // a zone that is no longer among the nearest stops matching events.
            db.update("geofencezones", segment, null, null);
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                }
            }
        }

        // Both lists are rebuilt here, and the flows below read them until they end.
        beacons = new ArrayList<Geofence>();
        regions = new ArrayList<Region>();
        dbHelper = null;
        SQLiteDatabase db = null;
        try {
            // Update 20 closest geofences
            dbHelper = new DatabaseHelper(context);
            db = dbHelper.getWritableDatabase();
            // Begin transaction
            db.beginTransaction();

            // Query the geofence zones closest to the saved location
            String localLatitudeStr = String.valueOf(coordinateToInt(MmmPreferences.getLocationLatitude(context)));
            // Example: with the device at 48.0, 2.0, a zone off by 0.1 degree in latitude scores
            // 100000. One off by 0.06 in both scores 120000 and ranks later, although its
            // straight-line offset, about 0.085 degree, is smaller.
            String localLongitudeStr = String.valueOf(coordinateToInt(MmmPreferences.getLocationLongitude(context)));
            // Ranks by the sum of absolute latitude and longitude differences, not true distance.
            // The join yields one row per matching campaign; DISTINCT folds those rows, so each
            // zone takes a single one of the 20 slots.
            Cursor geofences = db.rawQuery("SELECT DISTINCT f.`g_id` as g_id, f.`lat` as lat, f.`lng` as lng, f.`rad` as rad, f.`n` as n, f.`ib` as ib FROM geofencezones as f, geofencecampaigns as c WHERE c.`gg_id` = f.`gg_id` ORDER BY (ABS(lat - ?) + ABS(lng - ?)) LIMIT 20", new String[]{localLatitudeStr, localLongitudeStr});
            String currentIdentifier;
            double geofenceLatitude, geofenceLongitude;
            float geofenceRadius;
            String beaconIdentifier;
            Identifier beaconUuid, beaconMayor = null, beaconMinor = null;
            // Numbers follow the query order, so 1 is the nearest zone; this range number is what
            // entry events carry back.
            int rangeIdentifier = 1;

            while (geofences.moveToNext()) {
                // Update range identifier
                int geofenceIdentifier = geofences.getInt(geofences.getColumnIndex("g_id"));
                // Stored microdegrees become degrees again: 48500000 gives 48.5.
                geofenceLatitude = fromMicroDegrees(geofences.getInt(geofences.getColumnIndex("lat")));
                geofenceLongitude = fromMicroDegrees(geofences.getInt(geofences.getColumnIndex("lng")));
                // The stored integer radius is handed to the geofence as a float, which Play
                // services reads as metres.
                geofenceRadius = geofences.getInt(geofences.getColumnIndex("rad"));
                beaconIdentifier = geofences.getString(geofences.getColumnIndex("ib"));
                if (rangeIdentifier > 20) {
                    // Too many geofences to handle. Ignore
                } else {
                    ContentValues segment = new ContentValues();
                    segment.put("ri", rangeIdentifier);
                    // The range number is written back so onGeofenceEvent can find this zone from
                    // a geofence request id or a region unique id.
                    db.update("geofencezones", segment, "g_id = ?", new String[]{String.valueOf(geofenceIdentifier)});

                    if (null != beaconIdentifier && beaconIdentifier.length() != 0) {
                        // Beacon identifier
                        StringTokenizer tokenizer = new StringTokenizer(beaconIdentifier, "/");
                        int tokenizerCount = tokenizer.countTokens();
                        switch (tokenizerCount) {
                            case 2:
                                // UUID/Mayor
                                beaconUuid = Identifier.parse(tokenizer.nextToken());
                                beaconMayor = Identifier.parse(tokenizer.nextToken());
                                beaconMinor = null;
                                break;
                            case 3:
                                // UUID/Mayor/Minor
                                beaconUuid = Identifier.parse(tokenizer.nextToken());
                                beaconMayor = Identifier.parse(tokenizer.nextToken());
                                beaconMinor = Identifier.parse(tokenizer.nextToken());
                                break;
                            default:
                                // UUID
                                beaconUuid = Identifier.parse(tokenizer.nextToken());
                                beaconMayor = null;
                                beaconMinor = null;
                                break;
                        }

                        // The region's unique id is the range number as text, which
                        // onGeofenceEvent parses back.
                        regions.add(new Region(String.valueOf(rangeIdentifier), beaconUuid, beaconMayor, beaconMinor));
                    } else {
                        currentIdentifier = "MMM" + String.valueOf(rangeIdentifier);
                        if (currentIdentifier == null) {
                            throw new IllegalArgumentException("Request ID not set.");
                        }
                        // Only the request id, centre and radius come from the zone; the other
                        // arguments are the same for every geofence.
                        zzbh geofence = new zzbh(currentIdentifier, 1, (short) 1, geofenceLatitude, geofenceLongitude, geofenceRadius, -1L, 0, -1);
                        beacons.add(geofence);
                    }
                }

                rangeIdentifier++;
            }
            try {
                geofences.close();
            } catch (Exception e) {
            }

            // Range numbers written in the loop commit together; an exception rolls them back,
            // leaving every zone at 0.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
            if (null != db) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                }
            }
            if (null != dbHelper) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                }
            }
        }

        // Beacon step: with no manager or no Bluetooth LE the flow ends at once. Otherwise the
        // number of monitored regions and the number of new regions choose the step. 0 and 0 ends
        // the flow; some monitored means REMOVE, or REMOVE_THEN_ADD when new regions exist; none
        // monitored means ADD. An unbound manager is bound first, and onBeaconServiceConnect
        // carries the step out. With 2 monitored and 3 new, the 2 are stopped, continueBeaconAdd
        // switches to ADD and the 3 start.
        if (null == beaconManager || !hasBluetoothLe()) {
            resetBeaconState();
        } else {
            int currentBeacons = beaconManager.getMonitoredRegions().size();
            int newBeacons = regions.size();
            if (currentBeacons == 0 && newBeacons == 0) {
                resetBeaconState();
            } else if (currentBeacons > 0) {
                // remove
                if (newBeacons == 0) {
                    beaconOperation = ChangeType.REMOVE;
                } else {
                    beaconOperation = ChangeType.REMOVE_THEN_ADD;
                }
                if (!beaconManager.isBound(this)) {
                    beaconManager.bind(this);
                } else {
                    stopMonitoringRegions();
                }
            } else {
                // add
                beaconOperation = ChangeType.ADD;
                if (!beaconManager.isBound(this)) {
                    beaconManager.bind(this);
                } else {
                    startMonitoringRegions();
                }
            }
        }

        // Geofence step, chosen the same way from last time's ids and the new geofences. Both
        // empty ends the flow, old ids mean REMOVE or REMOVE_THEN_ADD, and only new ones mean ADD.
        // For example, old ids MMM1 and MMM4 with no new geofences give REMOVE.
        String currentIdentifier = (regionIds.isEmpty() ? "EMPTY" : "NOT-EMPTY");
        String newIdentifier = (beacons.isEmpty() ? "EMPTY" : "NOT-EMPTY");
        if (currentIdentifier.equalsIgnoreCase("EMPTY") && newIdentifier.equalsIgnoreCase("EMPTY")) {
            resetGeofenceState();
        } else if (!currentIdentifier.equalsIgnoreCase("EMPTY")) {
            //remove, if current is empty pass through
            if (newIdentifier.equalsIgnoreCase("EMPTY"))
                beaconState = BeaconAction.REMOVE;
            else
                beaconState = BeaconAction.REMOVE_THEN_ADD;
            // When isConnected() is false, connect() is called instead, and the pending step stays in beaconState.
            if (getGoogleApiClient().isConnected()) {
                removeGeofences();
            } else {
                getGoogleApiClient().connect();
            }
        } else {
            //add if empty
            beaconState = BeaconAction.ADD;
            if (getGoogleApiClient().isConnected()) {
                addGeofences();
            } else {
                getGoogleApiClient().connect();
            }
        }
    }


    /**
     * Registers the geofences in beacons with one request and the shared broadcast intent; the
     * result reaches startMonitorCallback, which ends the flow. Without location permission, or
     * with nothing to add, the flow ends at once. Each entry must be a zzbh, as those built by
     * syncGeofences are, or the precondition check throws.
     */
    public void addGeofences() {
        // Without permission the flow ends here and its state is reset, so a later syncGeofences
        // can run again.
        if (!hasLocationPermission()) {
            resetGeofenceState();
            return;
        }

        if (beacons.isEmpty()) {
            resetGeofenceState();
            return;
        }
        List<zzbh> geofences;

        List<Geofence> geofenceList = beacons;
        geofences = new ArrayList<zzbh>();
        if (geofenceList != null && !geofenceList.isEmpty()) {
            for (Geofence geofence : geofenceList) {
                if (geofence != null) {
                    Preconditions.checkNotNull(geofence, "geofence can't be null.");
                    Preconditions.checkArgument(geofence instanceof zzbh, "Geofence must be created using Geofence.Builder.");
                    geofences.add((zzbh) geofence);
                }
            }
        }
        GeofencingApi geofencingApi = LocationServices.GeofencingApi;
        GoogleApiClient apiClient = getGoogleApiClient();
        Preconditions.checkArgument(!geofences.isEmpty(), "No geofence has been added to this request.");
        // 0 sets none of the initial trigger flags on the request.
        GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(new ArrayList<Geofence>(geofences)).setInitialTrigger(0).build();
        if (pendingIntent == null) {
            Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT. The intent is created once and kept, so
            // every later registration reports to the same receiver.
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        PendingIntent addIntent = pendingIntent;
        if (geofencingApi == null) {
            throw new NullPointerException();
        }
        geofencingApi.addGeofences(apiClient, request, addIntent).setResultCallback(startMonitorCallback);
    }


    /**
     * Starts monitoring every new region and ends the beacon flow. A RemoteException binds the
     * manager again instead, and onBeaconServiceConnect then retries, since beaconOperation still
     * says ADD.
     */
    public void startMonitoringRegions() {
        if (regions.isEmpty()) {
            resetBeaconState();
            return;
        }
        try {
            for (Region region : regions) {
                beaconManager.startMonitoringBeaconsInRegion(region);
            }
            resetBeaconState();
        } catch (RemoteException e) {
            beaconManager.bind(this);
        }
    }


    /**
     * Runs after a removal. REMOVE_THEN_ADD becomes ADD, and the geofences are added now or,
     * without a connection, by onConnected once the client connects. Any other step ends the flow.
     */
    public void continueGeofenceAdd() {
        if (beaconState == BeaconAction.REMOVE_THEN_ADD) {
            beaconState = BeaconAction.ADD;
            if (!getGoogleApiClient().isConnected()) {
                getGoogleApiClient().connect();
            } else {
                addGeofences();
            }
        } else {
            resetGeofenceState();
        }
    }


    /**
     * Beacon counterpart of continueGeofenceAdd. REMOVE_THEN_ADD becomes ADD, and the regions
     * start now or, with the manager unbound, in onBeaconServiceConnect after binding. Any other
     * step ends the flow.
     */
    public void continueBeaconAdd() {
        if (beaconOperation == ChangeType.REMOVE_THEN_ADD) {
            beaconOperation = ChangeType.ADD;
            if (!beaconManager.isBound(this)) {
                beaconManager.bind(this);
            } else {
                startMonitoringRegions();
            }
        } else {
            resetBeaconState();
        }
    }


    /**
     * Removes the geofences registered last time by their request ids; the result reaches
     * stopMonitorCallback and then continueGeofenceAdd. Without permission the flow ends. With no
     * ids the removal is skipped and continueGeofenceAdd runs straight away.
     */
    public void removeGeofences() {
        if (!hasLocationPermission()) {
            resetGeofenceState();
            return;
        }

        if (regionIds.isEmpty()) {
            continueGeofenceAdd();
            return;
        }

        GeofencingApi geofencingApi = LocationServices.GeofencingApi;
        GoogleApiClient apiClient = getGoogleApiClient();
        List geofenceIds = regionIds;
        if (geofencingApi == null) {
            throw new NullPointerException();
        }
        // Check that the list of request ids isn't empty.
        Preconditions.checkNotNull(geofenceIds, "geofence can't be null.");
        Preconditions.checkArgument(!geofenceIds.isEmpty(), "Geofences must contains at least one id.");
        geofencingApi.removeGeofences(apiClient, geofenceIds).setResultCallback(stopMonitorCallback);
    }


    /**
     * Stops every region the manager is monitoring, not only those from the last sync, then
     * continues with continueBeaconAdd. A RemoteException binds again, and onBeaconServiceConnect
     * retries with beaconOperation unchanged.
     */
    public void stopMonitoringRegions() {
        if (beaconManager.getMonitoredRegions().isEmpty()) {
            continueBeaconAdd();
            return;
        }
        try {
            for (Region region : beaconManager.getMonitoredRegions()) {
                beaconManager.stopMonitoringBeaconsInRegion(region);
            }
            continueBeaconAdd();
        } catch (RemoteException e) {
            beaconManager.bind(this);
        }
    }


    /**
     * Tells only whether the device has the Bluetooth LE feature, not whether Bluetooth is
     * switched on.
     */
    public boolean hasBluetoothLe() {
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }

        return true;
    }


    /**
     * Checks in according to the stored token and the enabled setting. Enabled with a token sends
     * it, and enabled with no token does nothing. Disabled checks in with an empty token and
     * sendToken false, which on success also stores the empty token. A missing token reads as "".
     */
    public void refreshToken() {
        SharedPreferences preferences = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE);
        String t = preferences.getString("token", "");
        boolean isEnabled = MmmPreferences.isMmmEnabled(context);
        if (isEnabled) {
            if (t != null && t.length() > 0) {
                checkin2(t, isEnabled);
            }
        } else {
            checkin2("", false);
        }
    }


    public final boolean hasLocationPermission() {
        // At least one of the location permissions must be granted.
        int accessCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int accessFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED && accessFineLocation != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }


    @Override
    public void onSyncFinished(SyncResult syncResult) {
        // bound carries the redownload flag set by updateRegions before the sync began.
        refreshGeofences(syncResult, bound);
    }


    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        // Binds through the application context, as unbindService does, so bind and unbind always
        // use the same context.
        return getApplicationContext().bindService(intent, serviceConnection, i);
    }

    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604800000, within int range. checkin
     * sends an unchanged body again only after this much time.
     */
    private static int TTL_IN_MILLISECONDS_CHECKIN = 7 * 24 * 3600 * 1000; // 7 Days



    /**
     * Returns the server's response_status, -101 if nothing changed since the last checkin,
     * or a negative error code: -3 HTTP error, -4 bad response, -5 timeout,
     * -6 network error, -7 other failure.
     */
    public int checkin(String token, boolean checkin) {
        HttpURLConnection connection = null;
        InputStream requestBodyStream = null;
        OutputStream requestStream = null;
        InputStream responseStream = null;
        ByteArrayOutputStream responseBuffer = null;

        try {
            // listKeys records which fields are signed and in what order: app, mid, token, lat,
            // long and os. Fields put after the key, from timezone on, are sent but not covered by
            // the signature.
            ArrayList<String> listKeys = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            // With faking enabled and a fake package name stored, that name is sent as app instead
            // of the real package.
            String faked_app = MmmPreferences.getFakePackageName(context);
            String app;
            if (MmmPreferences.isFakingEnabled(context) && faked_app != null)
                app = faked_app;
            else
                app = context.getPackageName();
            listKeys.add("app");
            jsonObject.put("app", app);
            listKeys.add("mid");
            jsonObject.put("mid", MmmPreferences.getOrCreateMmmIdFromUuid(context));
            listKeys.add("token");
            // The token is sent only when checkin is true; otherwise an empty string is sent and
            // signed.
            jsonObject.put("token", checkin ? token : "");
            listKeys.add("lat");
            // Latitude and longitude are put as strings, so the signature and the body carry the
            // same text.
            jsonObject.put("lat", String.valueOf(MmmPreferences.getLocationLatitude(context)));
            listKeys.add("long");
            jsonObject.put("long", String.valueOf(MmmPreferences.getLocationLongitude(context)));
            listKeys.add("os");
            jsonObject.put("os", "android");
            // The fake key replaces the real one only when faking is enabled and a fake key is
            // stored. The chosen key is the secret appended to the signed text.
            String k = MmmPreferences.getFakeApiKey(context);
            if (!MmmPreferences.isFakingEnabled(context) || k == null)
                k = MmmPreferences.getApiKey(context);
            jsonObject.put("key", buildSignedUrl("v1/endpoints/checkin", jsonObject, listKeys, k));

            // timezone, country, language, user_id, service and active are unsigned, but they are
            // part of the text compared in the seven-day check.
            jsonObject.put("timezone", String.valueOf(MmmPreferences.getTimezoneOffset(context)));
            jsonObject.put("country", MmmPreferences.getCountryCode(context));
            jsonObject.put("language", MmmPreferences.getLanguageCode(context));
            jsonObject.put("user_id", MmmPreferences.getUserId(context));
            jsonObject.put("service", "firebase");
            jsonObject.put("active", active ? "1" : "0");
            String logging = null;
            boolean userPositionEnabled = MmmPreferences.isLogUserPositionUpdates(context);
            boolean anonymousUserPositionEnabled = MmmPreferences.isAnonymousLogUserPositionUpdates(context);
            // logging is "1" or "0" depending on the user position setting; the anonymous copy
            // below always sends "2".
            if (userPositionEnabled)
                logging = String.valueOf(1);
            else
                logging = String.valueOf(0);
            jsonObject.put("logging", logging);
            JSONObject jsonObjectTags = new JSONObject();
            jsonObject.put("tags", jsonObjectTags);
            Map<String, String> properties = getProperties();
            HashMap<String, String> properties_map = (HashMap<String, String>) properties;
            // Every property becomes a tag; a null value leaves that tag out, since org.json's put
            // removes a name given null.
            for (String key : properties_map.keySet()) {
                String val = properties_map.get(key);
                jsonObjectTags.put(key, val);
            }

            // only checkin if changes
            String jsonPost = jsonObject.toString();
            String jsonPostOldString = MmmPreferences.getLastCheckinJsonString(context);
            long lastCheckinTimestamp = MmmPreferences.getLastCheckinTimestamp(context);
            long nowTimestamp = System.currentTimeMillis();
            // An identical body sent successfully less than seven days ago gives -101 with no
            // network work, and a null stored body never matches. The same body 3 days after the
            // last success returns -101, while 8 days after it is sent. A new fix changes lat and
            // long and so breaks the match.
            if (jsonPostOldString != null) {
                if (jsonPostOldString.equals(jsonPost) && (nowTimestamp - lastCheckinTimestamp) < TTL_IN_MILLISECONDS_CHECKIN) {
                    return -101;
                }
            }


            // The anonymous post runs before the main one and never changes the return value. Its
            // outcome only reaches listeners on the main thread: onReady for status 0, and
            // onCheckinStatus otherwise. -3, -4, -5, -6 and -7 stand for the same failures as in
            // the main post. Its exceptions are caught here, so the main post still follows.
            if (anonymousUserPositionEnabled) {

                // anonymous logging
                HttpURLConnection anonymousConnection = null;
                InputStream anonymousRequestBodyStream = null;
                OutputStream anonymousRequestStream = null;
                InputStream anonymousResponseStream = null;
                ByteArrayOutputStream anonymousResponseBuffer = null;
                try {
                    String jsonPostWithMmm = jsonObject.toString();
                    // The copy is made through the string form, so the edits below leave
                    // jsonObject and jsonPost unchanged.
                    JSONObject jsonObjectWithMmm = new JSONObject(jsonPostWithMmm);
                    jsonObjectWithMmm.put("mid", MmmPreferences.getOrCreateMmmId(context));
                    // mid is one of the signed fields, so the key is computed again for the copy's
                    // own mid.
                    jsonObjectWithMmm.put("key", buildSignedUrl("v1/endpoints/checkin", jsonObjectWithMmm, listKeys, k));
                    jsonObjectWithMmm.put("user_id", "");
                    jsonObjectWithMmm.put("logging", String.valueOf(2));
                    String jsonPostWithMmmios = jsonObjectWithMmm.toString();
                    // The anonymous post goes to the data host and the main post goes to the main
                    // host. When useStagingHost is set, both go to the same staging URL.
                    String stringAnonymousUrl = useStagingHost ? stagingHost + "/v1/endpoints/checkin" : dataHost + "/v1/endpoints/checkin";
                    URL anonymousUrl = new URL(stringAnonymousUrl);
                    anonymousConnection = (HttpURLConnection) anonymousUrl.openConnection();
                    anonymousConnection.setInstanceFollowRedirects(true);
                    anonymousConnection.setConnectTimeout(30000);
                    anonymousConnection.setDoInput(true);
                    anonymousConnection.setDoOutput(true);
                    anonymousConnection.setUseCaches(false);
                    anonymousConnection.setRequestMethod("POST");
                    anonymousConnection.addRequestProperty("Content-Type", "application/json; charset=utf-8");
                    anonymousConnection.setRequestProperty("Connection", "Keep-Alive");
                    anonymousRequestBodyStream = new ByteArrayInputStream(jsonPostWithMmmios.getBytes());
                    anonymousRequestStream = anonymousConnection.getOutputStream();
                    copyStream(anonymousRequestBodyStream, anonymousRequestStream);
                    anonymousRequestStream.flush();

                    anonymousConnection.connect();

                    final int anonymousResponseStatus = anonymousConnection.getResponseCode();
                    // Only status 200 is read; any other status reaches listeners as -3.
                    if (anonymousResponseStatus == 200) {
                        anonymousResponseStream = anonymousConnection.getInputStream();
                        anonymousResponseBuffer = new ByteArrayOutputStream();

                        copyStream(anonymousResponseStream, anonymousResponseBuffer);

                        try {
                            byte[] anonymousJson = anonymousResponseBuffer.toByteArray();

                            JSONObject jsonObjectAnonymousResponse = null;
                            jsonObjectAnonymousResponse = new JSONObject(new String(anonymousJson));
                            final int anonymousResponseStatusFromServer = jsonObjectAnonymousResponse.getInt("response_status");
                            if (anonymousResponseStatusFromServer == 0) {
                                // Listener calls are posted to the main looper so they run on the
                                // UI thread rather than on the executor thread running this
                                // checkin.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (MmmListener listener : listeners) {
                                            listener.onReady();
                                        }
                                    }
                                });
                            } else {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + anonymousResponseStatusFromServer);
                                        for (MmmListener listener : listeners) {
                                            listener.onCheckinStatus(anonymousResponseStatusFromServer);
                                        }
                                    }
                                });
                            }

                        } catch (Exception e) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -4);
                                    for (MmmListener listener : listeners) {
                                        listener.onCheckinStatus(-4);
                                    }
                                }
                            });
                        }


                    } else {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -3);
                                for (MmmListener listener : listeners) {
                                    listener.onCheckinStatus(-3);
                                }
                            }
                        });
                    }


                } catch (SocketTimeoutException exc) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -5);
                            for (MmmListener listener : listeners) {
                                listener.onCheckinStatus(-5);
                            }
                        }
                    });
                } catch (UnknownHostException exc) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -6);
                            for (MmmListener listener : listeners) {
                                listener.onCheckinStatus(-6);
                            }
                        }
                    });
                } catch (SocketException exc) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -6);
                            for (MmmListener listener : listeners) {
                                listener.onCheckinStatus(-6);
                            }
                        }
                    });
                } catch (Exception ex) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("MMM_LIBRARY", "mmmAnonymousUserPositionLoggingCheckinError: " + -7);
                            for (MmmListener listener : listeners) {
                                listener.onCheckinStatus(-7);
                            }
                        }
                    });
                } finally {
                    closeQuietly(anonymousRequestBodyStream);
                    closeQuietly(anonymousRequestStream);
                    closeQuietly(anonymousResponseStream);
                    closeQuietly(anonymousResponseBuffer);
                    disconnectQuietly(anonymousConnection);
                }
            }


            // The main post sends jsonPost, the body built before the anonymous copy, which is
            // also the text saved for the seven-day check.
            String urlString = useStagingHost ? stagingHost + "/v1/endpoints/checkin" : mainHost + "/v1/endpoints/checkin";

            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();

            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.addRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Connection", "Keep-Alive");
            requestBodyStream = new ByteArrayInputStream(jsonPost.getBytes());
            requestStream = connection.getOutputStream();
            copyStream(requestBodyStream, requestStream);
            requestStream.flush();

            connection.connect();

            int responseStatus = -2;

            final int serverResponse = connection.getResponseCode();
            // A status other than 200 returns -3 and leaves the stored baseline untouched.
            if (serverResponse == 200) {

                responseStream = connection.getInputStream();
                responseBuffer = new ByteArrayOutputStream();

                copyStream(responseStream, responseBuffer);

                try {
                    byte[] json = responseBuffer.toByteArray();

                    JSONObject jsonObjectResponse = null;
                    jsonObjectResponse = new JSONObject(new String(json));
                    // The server's response_status is returned as it is. Only 0 saves this body
                    // and time as the new baseline, so after a failure the same body is sent again
                    // next time.
                    responseStatus = jsonObjectResponse.getInt("response_status");
                    if (responseStatus == 0) {
                        MmmPreferences.setLastCheckinJsonString(MmmClient.this.context, jsonPost);
                        MmmPreferences.setLastCheckinTimestamp(MmmClient.this.context, nowTimestamp);
                    }

                } catch (Exception e) {
                    responseStatus = -4;
                }
            } else {
                responseStatus = -3;
            }

            return responseStatus;
        } catch (SocketTimeoutException exc) {
            return -5;
        } catch (UnknownHostException exc) {
            return -6;
        } catch (SocketException exc) {
            return -6;
        } catch (Exception exc) {
            Log.e("MMM_LIBRARY", "mmmCheckin", exc);
            return -7;
        } finally {
            closeQuietly(requestBodyStream);
            closeQuietly(requestStream);
            closeQuietly(responseStream);
            closeQuietly(responseBuffer);
            disconnectQuietly(connection);
        }
    }


    @Override
    public void didEnterRegion(Region region) {
        // Beacon region entries reuse the geofence path, and each entry also starts a region
        // update without redownload.
        onGeofenceEvent(null, region);
        updateRegions(false);
    }


    /**
     * Stores the event in campaignsinbox under id, replacing any earlier row with that id, then
     * acts by type. 1002 to 1005 delete rows or refresh regions, and 1006 and 1007 reach listeners
     * as analytics requests. Any other type goes to each listener's onGeofenceEvent on the main
     * thread.
     */
    public void dispatchGeofenceEvent(int type, final String data, final int id, String title, String shortDescription, String text, String image, String campaignGroupId, String campaignLink, int campaignLinkType) {
        Log.d("MMM_LIBRARY", "postSilentNotification: " + id);
        // By position, type lands in si and data in sd, and title through campaignLink fill ct and
        // the five utm columns in order; the message and header columns stay empty.
        saveInboxCampaign("", "", type, data, null, null, false, id, title, shortDescription, text, image, campaignGroupId, campaignLink, true);

        // 1002: remove the campaign from the push and regular inbox
        if (type == 1002) {
            int campaignId = 0;
            try {
                // data holds the campaign id. Text that is not a number leaves 0, and nothing is
                // deleted for 0 or below.
                campaignId = Integer.parseInt(data);
            } catch (Exception e) {
            }
            if (campaignId > 0) {

                DatabaseHelper dbHelper = null;
                try {
                    dbHelper = new DatabaseHelper(MmmClient.getInstance().context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    db.delete("pushcampaignsinbox","c_id = ?",new String[]{String.valueOf(campaignId)});
                    db.delete("campaignsinbox", "c_id = ?", new String[]{String.valueOf(campaignId)});
                } catch (Exception e) {
                    Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
                } finally {
                    if (dbHelper != null) {
                        try {
                            dbHelper.close();
                        } catch (Exception e) {
                        }
                    }
                }

            }
        } else
            // 1003: remove a geofence campaign
            if (type == 1003) {
                int campaignId = 0;
                try {
                    campaignId = Integer.parseInt(data);
                } catch (Exception e) {
                }
                if (campaignId > 0) {

                    DatabaseHelper dbHelper = null;
                    try {
                        dbHelper = new DatabaseHelper(MmmClient.getInstance().context);
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.delete("geofencecampaigns","c_id = ?",new String[]{String.valueOf(campaignId)});
                    } catch (Exception e) {
                        Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
                    } finally {
                        if (dbHelper != null) {
                            try {
                                dbHelper.close();
                            } catch (Exception e) {
                            }
                        }
                    }

                }

            } else
                // 1004: refresh the monitored regions
                if (type == 1004) {
                    // true is the redownload flag, so the next sync saves every known geofence
                    // group again.
                    updateRegions(true);
                } else
                    // 1005: remove a pull campaign from the inbox
                    if (type == 1005) {
                        int campaignId = 0;
                        try {
                            campaignId = Integer.parseInt(data);
                        } catch (Exception e) {
                        }
                        if (campaignId > 0) {

                            DatabaseHelper dbHelper = null;
                            try {
                                dbHelper = new DatabaseHelper(MmmClient.getInstance().context);
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                db.delete("pullcampaignsinbox","p_id = ?",new String[]{String.valueOf(campaignId)});
                            } catch (Exception e) {
                                Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
                            } finally {
                                if (dbHelper != null) {
                                    try {
                                        dbHelper.close();
                                    } catch (Exception e) {
                                    }
                                }
                            }

                        }
                    } else
                        // 1006: analytics page view request
                        if (type == 1006) {
                            // Nothing is posted for null data.
                            if (data != null) {
                                final String finalData = data;
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("MMM_LIBRARY", "mmmDidReceiveSilentRequestToTrackAnalyticsPageView: " + id);
                                        for (MmmListener listener : listeners) {
                                            listener.onInboxMessage(finalData);
                                        }
                                    }
                                });
                            }
                        } else
                            // 1007: analytics event request, up to three bullet-separated values
                            if (type == 1007) {
                                if (data != null) {
                                    // StringTokenizer skips empty pieces, so "a•b" and "a••b" both
                                    // give two parts and call onSessionInfo(a, b, null). Four or
                                    // more parts match no branch and nothing is posted.
                                    StringTokenizer st = new StringTokenizer(data, "•");
                                    final int tLen = st.countTokens();
                                    final String[] parts = new String[tLen];
                                    int i = 0;
                                    while (st.hasMoreTokens()) {
                                        parts[i++] = st.nextToken();
                                    }
                                    if (parts.length == 3) {
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("MMM_LIBRARY", "mmmDidReceiveSilentRequestToTrackAnalyticsEvent: " + id);
                                                for (MmmListener listener : listeners) {
                                                    listener.onSessionInfo(parts[0], parts[1], parts[2]);
                                                }
                                            }
                                        });
                                    } else
                                        if (parts.length == 2) {
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.d("MMM_LIBRARY", "mmmDidReceiveSilentRequestToTrackAnalyticsEvent: " + id);
                                                    for (MmmListener listener : listeners) {
                                                        listener.onSessionInfo(parts[0], parts[1], null);
                                                    }
                                                }
                                            });
                                        } else
                                            if (parts.length == 1) {
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.d("MMM_LIBRARY", "mmmDidReceiveSilentRequestToTrackAnalyticsEvent: " + id);
                                                        for (MmmListener listener : listeners) {
                                                            listener.onSessionInfo(parts[0], null, null);
                                                        }
                                                    }
                                                });
                                            }
                                }
                            } else {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("MMM_LIBRARY", "mmmAppReceivedSilentPushNotificationFromMMM: " + id);
                                        for (MmmListener listener : listeners) {
                                            // Unhandled types reach every listener with all the
                                            // arguments unchanged, including campaignLinkType,
                                            // which is not stored.
                                            listener.onGeofenceEvent(type, data, id, title, shortDescription, text, image, campaignGroupId, campaignLink, campaignLinkType);
                                        }
                                    }
                                });
                            }
    }


    @Override
    public Context getApplicationContext() {
        // BeaconConsumer hook; bindService and unbindService both go through this application
        // context.
        return context.getApplicationContext();
    }


    /**
     * Handles an entry reported either as a geofence, whose request id is "MMM" plus a range
     * number, or as a beacon region whose unique id is that number. Campaigns whose group owns the
     * zone with that number and whose window contains now are read, earliest end first. Each must
     * pass its weekly hours and the repeat rules. Listeners then hear onGeofenceTriggered; a
     * campaign with a message becomes a foreground inbox item or a notification, one without a
     * message a dispatched event.
     */
    public void onGeofenceEvent(Geofence event, Region beaconRegion) {

        SQLiteOpenHelper dbhelper = null;
        SQLiteDatabase db = null;
        try {

            dbhelper = new DatabaseHelper(this.context);
            db = dbhelper.getWritableDatabase();
            db.beginTransaction();

            // With neither argument the query runs with range number 0, the value held by every
            // zone outside the current registration.
            String regionId = "0";

            if (event != null)
                regionId = String.valueOf(Integer.parseInt(event.getRequestId().replace("MMM", "")));

            if (beaconRegion != null)
                regionId = String.valueOf(Integer.parseInt(beaconRegion.getUniqueId()));

            // now is in seconds, the unit of gf, gt and the stored trigger stamps.
            final long now = (long) (System.currentTimeMillis() / 1000.0d);

            // Range numbers above 0 are unique among zones, so this matches one zone; a group
            // holding several campaigns yields one row for each. gf < now < gt keeps only
            // campaigns inside their window, with both ends excluded.
            Cursor result = db.rawQuery("SELECT c.`c_id` as ci, c.`ct` as ct, c.`utmc` as utmc, c.`utms` as utms, c.`utmm` as utmm, c.`utmo` as utmo," +
                    " c.`utmt` as utmt, c.`sm` as sm, c.`mh` as mh, c.`si` as si, c.`sd` as sd, c.`wd` as wd, c.`iu` as iu, c.`sbp` as sbp, c.`gv` as gv, g.`gg` as gg, c.`gf` as gf, c.`gt` as gt," +
                    " c.`gr` as gr, c.`gs` as gs, c.`mt` as mt, c.`bh` as bhb," +
                    " f.`lat` as lat, f.`lng` as lng, f.`rad` as rad, f.`ib` as ib, f.`bh` as bhs FROM geofencecampaigns as c, geofencegroups as g, geofencezones as f" +
                    " WHERE c.`gg_id` = g.`gg_id` AND c.`gg_id` = f.`gg_id` AND f.`ri` = ? AND c.`gf` < ?" +
                    " AND c.`gt` > ? ORDER BY c.`gt` ASC", new String[]{String.valueOf(regionId), String.valueOf(now), String.valueOf(now)});


            while (result.moveToNext()) {
                // check behavior time, if exist

                final boolean hasBehaviorTime = result.getInt(result.getColumnIndex("bhb")) == 1;
                // When the campaign's bh is 1, the zone's bh text is read as weekly hours for
                // isCampaignActive. Empty text, or text that is not JSON, counts as active, and
                // isCampaignActive itself returns true on malformed ranges.
                boolean checkBehaviorTime = true;
                if (hasBehaviorTime) {
                    String bs = result.getString(result.getColumnIndex("bhs"));

                    if (bs != null && bs.length() > 0) {
                        try {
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
                // start and end go to listeners in milliseconds.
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

                // Throttle in seconds. The stored wait, 300 by default, is replaced by gs when
                // positive; the repeat time is gr when positive, else the wait. A trigger passes
                // only after the wait, and only when the repeat time has passed or fewer than mt
                // triggers happened. With wait 300, gr 3600, mt 2 and an old stamp, a first entry
                // at t passes (count 1). Entries at t+600 pass (count 2), t+1200 is skipped, and
                // t+4000 passes and restarts at 1.
                long waitingTime = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getLong("geofenceWaitingTimeToRepeatCampaign", 300L);
                if (silenceDelay > 0L)
                    waitingTime = silenceDelay;
                long repeatTime = repeatDelay > 0L ? repeatDelay : waitingTime;

                long triggerCount = MmmPreferences.getGeofenceTriggerCount(this.context, campaignId);
                // Elapsed time counts from the start of the current repeat window, not from the
                // last trigger, since the stamp moves only when a window restarts.
                long elapsed = Math.abs(now - MmmPreferences.getGeofenceTriggeredPushTimestamp(this.context, campaignId));

                // skip while the waiting time runs, unless the repeat time elapsed or triggers remain
                if (!(elapsed > waitingTime && (elapsed > repeatTime || maxTriggers > triggerCount))) {
                    Log.d("MMM_LIBRARY", "Geofence triggered during silence time: " + campaignId);
                    continue;
                }

                if (elapsed <= repeatTime) {
                    // repeat time has not elapsed yet
                    MmmPreferences.setGeofenceTriggerCount(this.context, campaignId, triggerCount + 1L);
                } else {
                    // repeat time elapsed: restart counting
                    MmmPreferences.setGeofenceTriggeredPushTimestamp(this.context, campaignId, now);
                    MmmPreferences.setGeofenceTriggerCount(this.context, campaignId, 1L);
                }

                final boolean silentFinal = silent;

                // Listeners hear every trigger that passes the throttle, apart from and before any
                // notification.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("MMM_LIBRARY", "mmmGeofenceTriggered: " + campaignId + " Message: " + message);
                        for (MmmListener listener : listeners) {
                            listener.onGeofenceTriggered(message, title, type, sound, action, category, silentFinal, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, start, end, repeatDelay, silenceDelay, maxTriggers, hasBehaviorTime, groupId, lat, lng, rad, bannerImage);
                        }
                    }
                });

                // A message leads to the inbox or a notification; an empty one goes to
                // dispatchGeofenceEvent. There, by position, si becomes the event type, sd its
                // data, ct the title, the utm values the next five texts and contentMode the link
                // type.
                if (!emptyMessage) {
                    if (active) {
                        // get preference to know how to handle push in foreground
                        boolean moveToInbox = !MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "postLocalNotificationWhenPushReceivedInForeground", true);
                        // The stored setting defaults to true, so a foreground app still gets a
                        // notification unless the setting was turned off. When it is off, the
                        // campaign goes to the inbox and listeners get onForegroundPush instead.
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

                            continue;
                        }
                    }

                    // create notification
                    if (category != null && category.length() > 0) {
                        // A non-empty iu value is taken as an image address. The download runs on
                        // the shared executor and posts the notification when done, with or
                        // without the bitmap.
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                downloadThumbnail(message, title, type, sound, action, category, silentFinal, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                            }
                        };
                        ExecutorHolder.executor.execute(r);

                    } else {

                        // Arguments go by position: the si, sd, wd and sbp values fill screenId,
                        // screenData, webDeepLinking and showBigPic, and contentMode becomes
                        // triggerSource.
                        postNotification(message, title, type, sound, action, null, null, silent, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                    }
                } else {
                    // no message: dispatch the geofence event
                    dispatchGeofenceEvent(type, sound, campaignId, campaignType, utmCampaign, utmSource, utmMedium, utmOrigin, utmTerm, contentMode);
                }
            }

            try {
                result.close();
            } catch (Exception ignored) {
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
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


    @Override
    public void onConnected(Bundle bundle) {
        // Both the location request and the pending geofence step depend on this flag.
        if (locationUpdatesEnabled) {
            boolean trackSignificantLocationUpdates = MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "trackSignificantLocationUpdates", true);
            if (trackSignificantLocationUpdates) {
                if (hasLocationPermission()) {
                    GoogleApiClient client = getGoogleApiClient();
                    if (locationRequest == null) {
                        locationRequest = new LocationRequest();
                        // PRIORITY_NO_POWER asks for no fixes of its own; updates arrive only when
                        // other requests produce them. They come at least 500 metres apart and at
                        // most once per 300000 ms, the same five minutes that onLocationChanged
                        // enforces.
                        locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                        locationRequest.setSmallestDisplacement(500.0f);
                        locationRequest.setFastestInterval(300000L);
                    }
                    // location updates are delivered on the calling thread's looper
                    LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);
                }
            }
            // With the client now connected, the step left pending by syncGeofences or
            // continueGeofenceAdd is carried out.
            if (beaconState == BeaconAction.ADD) {
                addGeofences();
            }
            else if (beaconState == BeaconAction.REMOVE || beaconState == BeaconAction.REMOVE_THEN_ADD) {
                removeGeofences();
            }
        }
    }


    /**
     * Saves fresh zones from the content manager's manifest for each known geofence group, all in
     * one transaction, then resets bound and re-registers through syncGeofences. Without a content
     * manager only that last part happens.
     */
    public void refreshGeofences(SyncResult result, boolean redownload) {
        SQLiteOpenHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            dbHelper = new MmmClient.DatabaseHelper(context);
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ArrayList<String> groupNames = new ArrayList<String>();
            Cursor cursor = db.query("geofencegroups", new String[] { "gg" }, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String geofenceGroupName = cursor.getString(0);
                if (geofenceGroupName != null && geofenceGroupName.length() > 0)
                    groupNames.add(geofenceGroupName);
            }
            try { cursor.close(); } catch (Exception ignored) { }
            if (eventSink != null) {
                for(String groupName : groupNames) {
                    SyncStatus status = SyncStatus.UPDATED;
                    if (result != null) {
                        // Content names come from geofenceTag, so a group "City Center" is looked
                        // up as "gf_city_center". A name missing from the sync result counts as
                        // unknown, and with no result at all every group counts as updated.
                        String contentName = geofenceTag(groupName);
                        status = result.globalContentStatuses.get(contentName);
                        if (status == null) {
                            status = SyncStatus.UNKNOWN_CONTENT_NAME_ERROR;
                        }
                    }
                    // Updated groups are always saved. With redownload set, groups in any other
                    // known state are saved too; unknown names never are.
                    if ((redownload && status != SyncStatus.UNKNOWN_CONTENT_NAME_ERROR) || status == SyncStatus.UPDATED) {
                        StructuredContent structuredContent = eventSink.manifest.structuredContent.get(geofenceTag(groupName));
                        // A group with no structured content under its tag is skipped and keeps
                        // its current zones.
                        if (structuredContent != null)
                            saveCampaign(groupName, new JSONArray(structuredContent.json.getArray("geofences").toString()), db);
                    }
                }
            }
            db.setTransactionSuccessful();
        }
        catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        }
        finally {
            if (db != null)
                try { db.endTransaction(); } catch (Exception ignored) { }
            if (dbHelper != null)
                try { dbHelper.close(); } catch (Exception ignored) { }
        }
        // Cleared so the next sync is not taken as a redownload unless updateRegions sets it
        // again.
        bound = false;
        syncGeofences();
    }


    /**
     * Stores the campaign in pushcampaignsinbox, then builds and posts the notification. The title
     * is the header or, when that is empty, the app name. The activity is the one mapped to
     * screenId, else the default activity class named at init. With neither, only a warning is
     * logged, but the campaign stays saved.
     */
    public void postNotification(final String message, String messageHeader, final int screenId, final String screenData, final String webDeepLinking, String thumbnail, Bitmap attachment, final boolean showBigPic, final int campaignId, final String campaignTitle, final String utmCampaign, final String utmSource, final String utmMedium, final String utmContent, final String utmTerm, final int triggerSource) {
        Log.d("MMM_LIBRARY", "postNotification: " + campaignId + " Message: " + message);
        saveInboxCampaign(message, messageHeader, screenId, screenData, webDeepLinking, thumbnail, showBigPic, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, false);
        long currentTimeMillis = System.currentTimeMillis();
        String contentTitle = messageHeader;
        if (messageHeader == null || messageHeader.length() == 0)
            contentTitle = MmmPreferences.getAppName(context);
        SharedPreferences prefs = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE);
        final String defaultActivityClassName = prefs.getString("defaultActivityToLoad", null);
        Class<?> clz = null;
        // A screen id of 0 skips the map, and a screen id without a mapped class falls back to the
        // default activity below.
        if (screenId != 0) {
            if (activityClasses == null)
                activityClasses = new SparseArray<Class<?>>();
            clz = activityClasses.get(screenId);
            if (clz == null)
                clz = null;
        }
        if (clz == null && defaultActivityClassName != null) {
            try {
                clz = Class.forName(defaultActivityClassName);
            }
            catch (ClassNotFoundException e) {
                String message1 = "Unable to find class " + defaultActivityClassName + " to launch for push message";
                Log.e("MMM_LIBRARY", message1, e);
            }
        }
        if (clz != null) {
            Intent intent;
            if (screenId == 1001 && screenData != null && screenData.length() > 0) {
                String url = screenData;
                if (!url.contains("://"))
                    url = "http://" + url;
                intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            else {
                intent = new Intent(context, clz);

                intent.putExtra("mmm.shortmessage", message);
                intent.putExtra("mmm.messageheader", messageHeader);
                intent.putExtra("mmm.campaigntitle", campaignTitle);
                intent.putExtra("mmm.utmcampaign", utmCampaign);
                intent.putExtra("mmm.utmsource", utmSource);
                intent.putExtra("mmm.utmmedium", utmMedium);
                intent.putExtra("mmm.utmcontent", utmContent);
                intent.putExtra("mmm.utmterm", utmTerm);
                intent.putExtra("mmm.triggersource", triggerSource);
                intent.putExtra("mmm.screenid", screenId);
                intent.putExtra("mmm.screendata", screenData);
                intent.putExtra("mmm.webdeeplinking", webDeepLinking);
                intent.putExtra("mmm.thumbnail", thumbnail);
                intent.putExtra("mmm.showbigpic", showBigPic);
                intent.putExtra("mmm.campaignid", campaignId);

                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance instead
                // of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            int flags = 0;
            // Each enabled setting adds its default: sound is 1 and vibration 2, so both on give
            // 3. The bits differ, so adding them is the same as or-ing them.
            if (MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "soundEnabled", true))
                flags += Notification.DEFAULT_SOUND;
            if (MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "vibrationEnabled", true))
                flags += Notification.DEFAULT_VIBRATE;

            // The API key also serves as the notification channel id.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MmmPreferences.getApiKey(context));
            // The icon id is the one init stored; it reads 0 if none was stored.
            int iconId = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getInt("iconResourceId", 0);
            builder.setSmallIcon(iconId);
            builder.setContentTitle(contentTitle);
            builder.setContentText(message);
            builder.setTicker(message);
            builder.setDefaults(flags);
            int ledArgb = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getInt("ledARGB", Color.WHITE);
            // The light is on for 1000 ms and off for 4000 ms, in the colour stored under ledARGB,
            // white by default.
            builder.setLights(ledArgb, 1000, 4000);
            builder.setWhen(currentTimeMillis);
            builder.setContentIntent(pendingIntent);
            Bitmap inputBitmap = null;
            if (attachment != null) {
                // scale to cover a 160x160 square, then crop the centre
                int originalWidth = attachment.getWidth();
                int originalHeight = attachment.getHeight();
                int size = 160;
                float widthScaleFactor = size / (float)originalWidth;
                float heightScaleFactor = size / (float)originalHeight;
                float scaledWidth = size;
                float scaledHeight = size;
                int xOffset = 0;
                int yOffset = 0;
                // Example: a 320 × 200 image gives factors 0.5 and 0.8, so the else branch scales
                // it to 256 × 160 and crops from x = 48, since (256 − 160) / 2 = 48.
                if (widthScaleFactor > heightScaleFactor) {
                    scaledHeight = originalHeight * widthScaleFactor;
                    yOffset = (int)((scaledHeight - size) / 2);
                }
                else {
                    scaledWidth = originalWidth * heightScaleFactor;
                    xOffset = (int)((scaledWidth - size) / 2);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(attachment, (int)scaledWidth, (int)scaledHeight, true);
                inputBitmap = Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, size, size);
                scaledBitmap.recycle();
                builder.setLargeIcon(inputBitmap);
            }
            Notification notification = null;
            // The big picture needs both an image and showBigPic; it shows the cropped 160 square,
            // with the uncropped image as the expanded large icon. Otherwise the message is shown
            // as big text.
            if (attachment != null && showBigPic) {
                NotificationCompat.BigPictureStyle inboxStyle = new NotificationCompat.BigPictureStyle(builder);
                inboxStyle.setSummaryText(message);
                inboxStyle.setBigContentTitle(contentTitle);
                inboxStyle.bigPicture(inputBitmap);
                inboxStyle.bigLargeIcon(attachment);
                notification = inboxStyle.build();
            }
            else {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
                style.bigText(message);
                style.setBigContentTitle(contentTitle);
                notification = style.build();
            }
            int notificationFlags = notification.flags;
            if (MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "lightEnabled", true))
                notificationFlags |= Notification.FLAG_SHOW_LIGHTS;
            // Auto-cancel is always on, so a tap removes the notification; the light flag follows
            // its setting.
            notificationFlags |= Notification.FLAG_AUTO_CANCEL;
            notification.flags = notificationFlags;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // The campaign id is the notification id, so posting the same campaign again replaces
            // its earlier notification.
            notificationManager.notify(campaignId, notification);
        }
        else {
            Log.w("MMM_LIBRARY", "Push received but no Activity was configured to be launched with it");
        }
    }


    /**
     * Fetches the image with a blocking GET, which is why callers run it on the shared executor. A
     * failure, a status other than 200 or bytes that do not decode leave the bitmap null.
     */
    public void downloadThumbnail(final String message, final String messageHeader, final int screenId, final String screenData, final String webDeepLinking, final String thumbnail, final boolean showBigPic, final int campaignId, final String campaignTitle, final String utmCampaign, final String utmSource, final String utmMedium, final String utmContent, final String utmTerm, final int triggerSource) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // The thumbnail text is used directly as the address. A malformed one throws, is
            // logged, and the notification is posted without an image.
            connection = (HttpURLConnection)(new URL(thumbnail)).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                inputStream = connection.getInputStream();
                outputStream = new ByteArrayOutputStream();
                copyStream(inputStream, outputStream);
                byte[] bytes = outputStream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        catch (Exception e) {
            Log.e("MMM_LIBRARY", "downloadThumbnail", e);
        }
        finally {
            if (inputStream != null)
                try { inputStream.close(); } catch (Exception ignored) { }
            if (outputStream != null)
                try { outputStream.close(); } catch (Exception ignored) { }
            if (connection != null)
                try { connection.disconnect(); } catch (Exception ignored) { }
            // the notification is posted even when the download fails
            postNotification(message, messageHeader, screenId, screenData, webDeepLinking, thumbnail, bitmap, showBigPic, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, triggerSource);
        }
    }


    @Override
    public void onBeaconServiceConnect() {
        // Called once the manager is bound. This client becomes the monitor notifier, and
        // background mode is set only if it was never set.
        beaconManager.setMonitorNotifier(this);
        if (beaconManager.isBackgroundModeUninitialized()) {
            beaconManager.setBackgroundMode(true);
        }
        if (locationUpdatesEnabled) {
            // A REMOVE_THEN_ADD completes within this first check. Stopping leads through
            // continueBeaconAdd to ADD and, with the manager bound, to startMonitoringRegions,
            // which resets the step to NONE, so the second check finds nothing to do.
            if (beaconOperation == ChangeType.REMOVE || beaconOperation == ChangeType.REMOVE_THEN_ADD) {
                stopMonitoringRegions();
            }
            if (beaconOperation == ChangeType.ADD) {
                startMonitoringRegions();
            }
        }
    }


    /**
     * Stores one campaign in campaignsinbox when inbox is set, else in pushcampaignsinbox,
     * replacing any row with the same c_id. Its lifetime copies the longest stored one, the
     * largest vd − rd across both tables, or the stored default of 604800 seconds when none is
     * positive. Parameters map to columns by name as they stand: title to sm, body to mh,
     * silentInterval to si, inboxTitle to sd and inboxBody to wd.
     */
    public void saveInboxCampaign(String title, String body, int silentInterval, String inboxTitle, String inboxBody, String iu, boolean sbp, int c_id, String ct, String utmc, String utms, String utmm, String utmo, String utmt, boolean inbox) {
        long now = System.currentTimeMillis();
        {
            // Longest validity period (in seconds) of the campaigns already stored
            int validityDuration = 0;
            DatabaseHelper dbHelper = null;
            Cursor cursor = null;
            try {
                dbHelper = new DatabaseHelper(MmmClient.getInstance().context);
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                // A row whose vd is below its rd gives a negative span, which never beats the
                // starting 0.
                cursor = db.rawQuery("SELECT MAX(vd - rd) as max_vo FROM pushcampaignsinbox", null);
                while (cursor.moveToNext()) {
                    int vo = cursor.getInt(cursor.getColumnIndex("max_vo"));
                    if (validityDuration < vo) {
                        validityDuration = vo;
                    }
                }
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
            // Example: stored spans of 86400 and 172800 seconds give an offset of 172800000 ms. At
            // now = 1000000 ms the row gets rd 1000 and vd 173800.
            if (validityDuration == 0) {
                offset = MmmClient.getInstance().context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE)
                        .getLong("inboxPushValidityTimeOffset", 604800L) * 1000L;
            } else {
                offset = validityDuration * 1000L;
            }

            DatabaseHelper helper = null;

            try {
                helper = new DatabaseHelper(context);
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
                entry.put("rd", (long)(now / 1000.0));
                entry.put("vd", (long)((now + offset) / 1000.0));

                String tableName = null;
                if (inbox) {
                    tableName = "campaignsinbox";
                } else {
                    tableName = "pushcampaignsinbox";
                }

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
     * Replaces the zones of an existing group with those in gz, using the caller's db and
     * transaction. A null array or a group name that is not found changes nothing. Coordinates
     * become microdegrees, and the radius is truncated to an integer, so 150.7 gives 150. New rows
     * start with range number 0, so they match no event until syncGeofences numbers them.
     */
    public void saveCampaign(String groupName, JSONArray gz, SQLiteDatabase db) throws JSONException {
        if (gz != null) {
            long groupId = 0;
            Cursor cursor = db.query("geofencegroups", new String[] {
                    "gg_id"
            }, "gg = ?", new String[] {
                    groupName
            }, null, null, null);
            // The group must already exist; saveGeofenceCampaign creates it before calling here.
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
                    entry.put("rad", (int)zone.optDouble("rad", 0.0));
                    entry.put("gg_id", groupId);
                    entry.put("n", zone.optString("name", "") != null ? zone.optString("name", "") : "");
                    entry.put("ib", zone.optString("ib", "") != null ? zone.optString("ib", "") : "");

                    String bucketHandle = null;
                    // bh may be any JSON value and is kept as its text, so an object of day ranges
                    // is stored as JSON that onGeofenceEvent later hands to isCampaignActive.
                    if (zone.opt("bh") != null) {
                        bucketHandle = zone.opt("bh").toString();
                    }
                    if (bucketHandle == null) {
                        bucketHandle = "";
                    }

                    entry.put("bh", bucketHandle);

                    // The UNIQUE rule on lat, lng, rad and gg_id, together with REPLACE, folds a
                    // repeated zone into one row.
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
     * With a content manager, the flag is kept in bound and a sync is started unless one is
     * already running, in which case the running sync's end picks the flag up. The geofences are
     * then handled in onSyncFinished. Without a content manager, the flag is dropped and
     * syncGeofences runs at once.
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


    /**
     * Stores one geofence campaign. A campaign without a group name gets its own group, "sgf_"
     * plus its id, whose single zone is rebuilt from lat, lng, rad and ib. A named group keeps the
     * zones it already has. The group row is created when missing, and the campaign row replaces
     * any row with the same c_id. now of 0 means the current time and becomes rd.
     */
    public void saveGeofenceCampaign(boolean bluetoothLeReady, long now, String title, String body, int silentInterval, String inboxTitle, String inboxBody, String iu, boolean sbp, int c_id, String ct, String utmc, String utms, String utmm, String utmo, String utmt, int gv, long gf, long gt, long gr, long gs, long mt, boolean bh, String gg, double lat, double lng, int rad, String ib) {
        if (now == 0) {
            now = System.currentTimeMillis();
        }

        if (bluetoothLeReady) {
            Handler handler = new Handler(Looper.getMainLooper());
            // A GeofenceEventRunnable with the campaign's values is posted to the main thread only
            // when the first argument is true.
            handler.post(new GeofenceEventRunnable(this, c_id, title, body, silentInterval, inboxTitle, inboxBody,
                    iu, sbp, ct, utmc, utms, utmm, utmo, utmt, gf, gt, gr, gs, mt, bh, gg, lat, lng, rad, ib));
        }

        DatabaseHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            dbHelper = new DatabaseHelper(context);
            db = dbHelper.getWritableDatabase();

            db.beginTransaction();

            // Without a group name the campaign gets its own group holding a single zone
            boolean singleGeofence = gg == null || gg.length() == 0;
            // Example: campaign 42 with no group name lands in group "sgf_42".
            String groupName = singleGeofence ? "sgf_" + c_id : gg;

            long groupId = 0;
            Cursor cursor = db.query("geofencegroups", new String[] {
                    "gg_id"
            }, "gg = ?", new String[] {
                    groupName
            }, null, null, null);
            // The first row with the group's name gives its id; 0 means there is no such group
            // yet.
            if (cursor.moveToFirst()) {
                groupId = cursor.getLong(0);
            }
            try {
                cursor.close();
            } catch (Exception e) {}

            if (groupId == 0) {
                ContentValues groupCv = new ContentValues(1);
                groupCv.put("gg", groupName);
                groupId = db.insert("geofencegroups", null, groupCv);
                if (groupId <= 0) {
                    Log.e("MMM_LIBRARY", "Error inserting geofencegroup");
                }
            }

            // Named groups get their zones from the content sync through refreshGeofences, so only
            // single-zone groups are rebuilt here.
            if (singleGeofence) {
                JSONObject zone = new JSONObject();
                zone.put("lat", lat);
                zone.put("lng", lng);
                zone.put("rad", rad);
                zone.put("name", "");
                zone.put("ib", ib != null ? ib : "");

                JSONArray gz = new JSONArray();
                gz.put(zone);
                saveCampaign(groupName, gz, db);
            }

            // A failed group insert leaves groupId at or below 0, and the campaign row is then not
            // written.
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
                // gf and gt arrive in milliseconds and are stored in whole seconds; 1000000
                // becomes 1000.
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
            // The group, zone and campaign writes commit together; any exception rolls all three
            // back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
        } finally {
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
	
	/**
	 * Guard that lets only one checkin2 runnable call checkin at a time; the two synchronized
	 * methods below set and clear it.
	 */
	public boolean checkinInProgress = false;

	/**
	 * Claims the guard. A runnable that finds it taken skips its checkin instead of waiting.
	 */
	private synchronized boolean tryStartCheckin() {
		if (checkinInProgress) {
			return false;
		}
		checkinInProgress = true;
		return true;
	}

	/**
	 * Releases the guard after a checkin attempt, whatever its outcome.
	 */
	private synchronized void finishCheckin() {
		checkinInProgress = false;
	}

	
	// Checks whether the current time falls into one of today's "HH:mm-HH:mm" ranges
	public boolean isCampaignActive(JSONObject campaignConfig) throws JSONException {
		
		try {
		
			long currentTime = System.currentTimeMillis();
			
			Calendar calendar = Calendar.getInstance();
			int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
			// Minutes since local midnight: 14:30 gives 870.
			int currentValue = currentHour * 60 + calendar.get(Calendar.MINUTE);
								
			// The device's calendar picks the day key, sun to sat.
			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			
			String currentDay = null;
			switch(dayOfWeek) {
				case Calendar.SUNDAY:
					currentDay = "sun";
					break;
				case Calendar.MONDAY:
					currentDay = "mon";
					break;
				case Calendar.TUESDAY:
					currentDay = "tue";
					break;
				case Calendar.WEDNESDAY:
					currentDay = "wed";
					break;
				case Calendar.THURSDAY:
					currentDay = "thu";
					break;
				case Calendar.FRIDAY:
					currentDay = "fri";
					break;
				case Calendar.SATURDAY:
					currentDay = "sat";
					break;
			}
			
			// The config holds one key per day with comma-separated "HH:mm-HH:mm" ranges, and a
			// missing day gives "" and so false. For "09:00-12:00,14:00-18:30" at 14:30, 540–720
			// misses and 840–1110 holds, giving true. Both ends are inclusive, so 12:00 still
			// matches the first range.
			String hours = campaignConfig.optString(currentDay);
			// if no hours for currentDay then campaign not active
			
			if(hours == null || hours.length() == 0) {
				return false;
			}
			
			String[] ranges = hours.split(",");
			
			for(int i = 0; i < ranges.length; i++) {
				String[] start_end = ranges[i].split("-");
								
				String s = start_end[0].trim();
				String e = start_end[1].trim();
				
				String[] pTime = s.split(":");
				int sValue = Integer.parseInt(pTime[0]) * 60;
				sValue += Integer.parseInt(pTime[1]);
				
				pTime = e.split(":");
				int eValue = Integer.parseInt(pTime[0]) * 60;
				eValue += Integer.parseInt(pTime[1]);
				
				if(currentValue >= sValue && currentValue <= eValue)
					return true;				
			}
			
			return false;			
		
		}
		catch(Exception e) {
			
			// Any parse error, such as a range without "-" or a non-numeric hour, makes the
			// campaign count as active.
			return true;
		}
		
	}

	
	public String geofenceTag(String name) {
		// Example: "City Center" becomes "gf_city_center"; lowercasing follows the default locale.
		return "gf_"+name.replace(' ', '_').toLowerCase(Locale.getDefault());
	}

	
	/**
	 * Runs a checkin on the shared executor, one at a time; a call made while another is under way
	 * skips its checkin. 0 stores lastCheckIn "OK" and the token, then calls onLocationUpdate.
	 * -101 reports nothing. Other codes store "ERROR" plus the code and call onPushStatus on the
	 * main thread. Either way, a queued inbox update then starts.
	 */
	public void checkin2(final String token, final boolean sendToken) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (tryStartCheckin()) {
					
					final int checkinError = checkin(token, sendToken);
					
					if (checkinError == 0) {
						
						Log.d("MMM_LIBRARY", "Checkin to MMM succeded");
										
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "lastCheckIn", "OK");
						// The token is stored only after a successful checkin. With sendToken
						// false an empty token is stored, which refreshToken then reads as no
						// token.
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "token", sendToken ? token : "");						
						
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {
							@Override
							public void run() {
								Log.d("MMM_LIBRARY", "mmmCheckinSuccess");
								for (MmmListener l : listeners)
									l.onLocationUpdate();
							}
						});						
						
					}
					// error code -101 is not reported
					else if (checkinError != -101) {
						Log.d("MMM_LIBRARY", "Checkin to MMM failed with error code: " + checkinError);
										
						MmmPreferences.setStringPreference(context, "MMMSavedPreferences", "lastCheckIn", "ERROR "+checkinError);
						
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {
							@Override
							public void run() {
								Log.d("MMM_LIBRARY", "mmmCheckinError: " + checkinError);
								for (MmmListener l : listeners)
									l.onPushStatus(checkinError);
							}
						});
						
					}
					
					finishCheckin();
					
				}
				
				// Checked whether or not this runnable made a checkin, so an inbox update queued
				// by fetch follows any finished attempt.
				if (checkinQueued) {
					checkinQueued = false;
					
					UpdateInboxRunnable r = new UpdateInboxRunnable(MmmClient.this);
					// The inbox update runs as a separate task on the same executor.
					ExecutorHolder.executor.execute(r);
				}
			}
			
		};
		
		ExecutorHolder.executor.execute(runnable);
	}

	
	// degrees to microdegrees
	public static int coordinateToInt(double coord) {
		// Truncates toward zero: 48.1234567 gives 48123456 and -2.5 gives -2500000. ±180 degrees
		// is ±180000000, well within int range.
		int c = (int) (coord * 1e6);
		return c;
	}

	
	public static double fromMicroDegrees(int coord) {
		// Inverse of coordinateToInt up to that truncation: 48123456 gives 48.123456.
		return ((double) coord) / 1e6;
	}

	
	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		
	}


	@Override
	public void onConfigStatus(SyncStatus status) {
		
	}


	@Override
	public void onSiteContentStatus(SyncStatus status, String siteCode) {
		
	}


	@Override
	public void onContentStatus(SyncStatus status, String contentId) {
		
	}


	@Override
	public void onConnectionSuspended(int cause) {
		
	}


	@Override
	public void didDetermineStateForRegion(int state, Region region) {
		
	}


	/**
	 * Exits are ignored; beacon campaigns fire only on entry, through didEnterRegion.
	 */
	@Override
	public void didExitRegion(Region region) {
		
	}

	
	/**
	 * Opens mmmdb.sqlite at schema version 10. Callers create a helper per operation and close it
	 * afterwards. onCreate builds the latest schema directly, and onUpgrade brings older files
	 * forward.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
	
	
		public Context context;
	
		public DatabaseHelper(Context context) {
			super(context, "mmmdb.sqlite", null, 10);
			this.context = context;
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			db.execSQL("CREATE TABLE IF NOT EXISTS duplicates (" +
					"pushHash VARCHAR(40) PRIMARY KEY," +
					"pushTime INTEGER);");
			
			// gg carries no unique rule; lookups by name take the first matching row.
			db.execSQL("CREATE TABLE geofencegroups (\n" +
					"gg_id INTEGER  PRIMARY KEY AUTOINCREMENT DEFAULT NULL,\n" +
					"gg TEXT DEFAULT NULL);"
			);
			
			// c_id is the primary key that the REPLACE inserts rely on. gf, gt and rd hold
			// seconds, and gg_id ties the campaign to its group.
			String c = "CREATE TABLE geofencecampaigns (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" gv INTEGER default NULL,\n" +
					" gg_id INTEGER,\n" +
					" gf INTEGER default 0,\n" +
					" gt INTEGER default 0,\n" +
					" go INTEGER default 0,\n" +
					" gr INTEGER default 0,\n" +
					" gs INTEGER default 0,\n" +				
					" mt INTEGER default 0,\n" +
					" bh INTEGER default 0,\n" +
					" rd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0,\n" +					
					" foreign key (gg_id) references geofencegroups(gg_id));";
	
			db.execSQL(c);
			
			// ri holds the range number from syncGeofences and is 0 when unregistered. lat and lng
			// are microdegrees, and the UNIQUE rule lets REPLACE fold duplicate zones of a group.
			db.execSQL("CREATE TABLE geofencezones (\n" +
					" g_id INTEGER  PRIMARY KEY AUTOINCREMENT,\n" +
					" lat INTEGER,\n" +
					" lng INTEGER,\n" +
					" rad INTEGER,\n" +
					" gg_id INTEGER,\n" +
					" ri INTEGER DEFAULT 0,\n" +
					" ib TEXT default null,\n" +
					" n TEXT default null,\n" +
					" bh TEXT default null,\n" +
					" foreign key (gg_id) references geofencegroups(gg_id),\n" +
					" UNIQUE (lat,\n" +
					" lng,\n" +
					" rad,\n" +
					" gg_id));");
			
			// Same layout as pushcampaignsinbox. rd and vd are seconds, and saveInboxCampaign
			// takes the longest vd − rd across both tables as a new row's lifetime.
			db.execSQL("CREATE TABLE campaignsinbox (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +			
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" rd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0);"
					);
			
			db.execSQL("CREATE TABLE pushcampaignsinbox (\n" +
					" c_id INTEGER  PRIMARY KEY,\n" +					
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" si INTEGER default 0,\n" +
					" sd TEXT default null,\n" +
					" sm TEXT default null,\n" +
					" mh TEXT default null,\n" +
					" wd TEXT default null,\n" +
					" rd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" sbp INTEGER default 0);"
					);
			
			// Keyed by p_id; the 1005 event deletes rows from it.
			db.execSQL("CREATE TABLE pullcampaignsinbox (\n" +
					" p_id INTEGER PRIMARY KEY,\n" +
					" ct TEXT default null,\n" +
					" utmc TEXT default null,\n"+
					" utms TEXT default null,\n"+
					" utmm TEXT default null,\n"+
					" utmo TEXT default null,\n"+
					" utmt TEXT default null,\n"+
					" ts INTEGER default 0,\n" +
					" sd INTEGER default 0,\n" +
					" vd INTEGER default 0,\n" +
					" iu TEXT default null,\n" +
					" tit TEXT default null,\n" +
					" txt TEXT default null,\n" +
					" si INTEGER default 0,\n" +
					" yv TEXT default null,\n" +
					" cn TEXT default null,\n" +
					" se TEXT default null,\n" +
					" tsd TEXT default null,\n" +
					" thd TEXT default null,\n" +
					" msd TEXT default null,\n" +
					" mhd TEXT default null,\n" +
					" psd TEXT default null,\n" +
					" phd TEXT default null,\n" +
					" co TEXT default null, dt TEXT default null, lt TEXT default null);"
					);
			
		}
	
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			// cases fall through so every later migration is applied too
			switch(oldVersion) {
				// Example: a file at version 6 runs cases 6, 7, 8 and 9 and stops at the break;
				// case 9 is the last step before version 10.
				case 1:
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN ib TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN n TEXT DEFAULT NULL;");
				case 2:
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN vd INTEGER DEFAULT 0;");
					// vd is filled in as rd plus the stored offset in seconds, 604800 by default.
					// rawQuery runs its statement only when the cursor moves, so moveToFirst is
					// what applies the UPDATE.
					Cursor cursor = db.rawQuery("UPDATE campaignsinbox SET vd = (rd + " + context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getLong("inboxPushValidityTimeOffset", 7 * 24 * 60 * 60) + ");", null);
					cursor.moveToFirst();
					cursor.close();
	
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN rd INTEGER DEFAULT 0;");
	
					// Created with only a few columns; cases 4, 6, 7, 8 and 9 add the rest, so a
					// file upgraded from version 2 ends with the columns onCreate gives.
					db.execSQL("CREATE TABLE IF NOT EXISTS pushcampaignsinbox (\n" +
							" c_id INTEGER  PRIMARY KEY,\n" +
							" si INTEGER default 0,\n" +
							" sd TEXT default null,\n" +
							" sm TEXT default null,\n" +
							" rd INTEGER default 0,\n" +
							" vd INTEGER default 0);"
							);
	
					db.execSQL("CREATE TABLE IF NOT EXISTS pullcampaignsinbox (\n" +
							" p_id INTEGER PRIMARY KEY,\n" +
							" ts INTEGER default 0,\n" +
							" sd INTEGER default 0,\n" +
							" vd INTEGER default 0,\n" +									   
							" iu TEXT default null,\n" +
							" tit TEXT default null,\n" +
							" txt TEXT default null,\n" +
							" si INTEGER default 0,\n" +
							" yv TEXT default null,\n" +
							" cn TEXT default null,\n" +
							" se TEXT default null,\n" +
							" tsd TEXT default null,\n" +
							" thd TEXT default null,\n" +
							" msd TEXT default null,\n" +
							" mhd TEXT default null,\n" +
							" psd TEXT default null,\n" +
							" phd TEXT default null,\n" +
							" co TEXT default null);"
							);
	
				case 3:
					// Adds the bh columns that onGeofenceEvent reads: schedule text on zones and a
					// flag on campaigns.
					db.execSQL("ALTER TABLE geofencezones ADD COLUMN bh TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN bh INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN dt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN lt TEXT DEFAULT NULL;");
					
				case 4:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN sbp INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN sbp INTEGER DEFAULT 0;");
					
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN iu TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN sbp INTEGER DEFAULT 0;");
					
				case 5:
					// Adds the gr, gs and mt columns used by the throttle in onGeofenceEvent.
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN gr INTEGER DEFAULT 0;");
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN gs INTEGER DEFAULT 0;");				
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN mt INTEGER DEFAULT 0;");
					
				case 6:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN ct TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN ct TEXT DEFAULT NULL;");
					
				case 7:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmc TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmc TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utms TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utms TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmm TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmm TEXT DEFAULT NULL;");

					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmo TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmo TEXT DEFAULT NULL;");
					
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN utmt TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE pullcampaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN utmt TEXT DEFAULT NULL;");					
					
				case 8:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN mh TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN mh TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN mh TEXT DEFAULT NULL;");					
					
				case 9:
					db.execSQL("ALTER TABLE geofencecampaigns ADD COLUMN wd TEXT DEFAULT NULL;");								
					db.execSQL("ALTER TABLE campaignsinbox ADD COLUMN wd TEXT DEFAULT NULL;");
					db.execSQL("ALTER TABLE pushcampaignsinbox ADD COLUMN wd TEXT DEFAULT NULL;");
					break;
				
				default:
					break;
			}
			
			
		}
		
	}

    // Set while an UpdateInboxRunnable is running, so overlapping inbox updates are dropped.
    public boolean updatingInbox = false;
    // Set by the background fetch service before it calls fetch; fetch clears it.
    public boolean fetchPending = false;

    /**
     * Sets the shared instance's context and beacon manager and stores the settings that the other paths read back
     * from MMMSavedPreferences: the api key, the app name used as the default notification title,
     * the class name of the activity a notification opens and the notification's small icon.
     */
    public static void init(Context context, String apiKey, String appName, String defaultActivityToLoad, int iconResourceId) {
        MmmClient client = getInstance();
        // Only the application context is kept, so the long-lived client holds no activity.
        client.context = context.getApplicationContext();
        client.beaconManager = BeaconManager.getInstanceForApplication(client.context);

        SharedPreferences.Editor editor = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).edit();
        // postNotification reads defaultActivityToLoad and iconResourceId back under these same
        // keys.
        editor.putString("apiKey", apiKey);
        editor.putString("appName", appName);
        editor.putString("defaultActivityToLoad", defaultActivityToLoad);
        editor.putInt("iconResourceId", iconResourceId);
        // commit writes synchronously, so the values are on disk before a later notification or
        // checkin reads them.
        editor.commit();
    }

    /**
     * Links the client to the content manager: geofence content then comes in through its syncs,
     * which end in onSyncFinished. A first fetch follows.
     */
    public void start(ContentManager contentManager) {
        eventSink = contentManager;
        // The check keeps a repeated start from registering this client twice.
        if (!contentManager.syncListeners.contains(this)) {
            contentManager.syncListeners.add(this);
        }
        fetch(false);
    }

    /**
     * Undoes start: the content manager no longer reports to this client, and the location client
     * and the beacon service are let go.
     */
    public void terminate() {
        // The content manager stops reporting here before the clients are released; a later start
        // adds the listener again.
        if (eventSink != null) {
            eventSink.syncListeners.remove(this);
            eventSink = null;
        }
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        if (beaconManager != null && beaconManager.isBound(this)) {
            beaconManager.unbind(this);
        }
    }

    /**
     * A checkin with the stored token, with the inbox and geofence update queued behind it, then
     * the regions. redownload is passed on to updateRegions, so the next sync saves every
     * geofence group instead of the updated ones only.
     */
    public void fetch(boolean redownload) {
        fetchPending = false;
        // Set before refreshToken, so the checkin runnable sees it and starts the inbox update
        // after its attempt. If no checkin is made, as when push is enabled but no token is
        // stored, the update waits for a later checkin2.
        checkinQueued = true;
        refreshToken();
        // The region update does not wait for the checkin; it begins right away.
        updateRegions(redownload);
    }

    /**
     * Location updates while the app is shown: with the location client connected they are
     * requested now, as onConnected does; otherwise the client connects and onConnected requests
     * them. Nothing is requested unless locationUpdatesEnabled is set.
     */
    public void startLocationUpdates() {
        GoogleApiClient client = getGoogleApiClient();
        if (client.isConnected()) {
            // onConnected does not read its bundle, so null is passed.
            onConnected(null);
        } else {
            client.connect();
        }
    }


    /**
     * Takes the device off the push list: a checkin with an empty token, which is also stored, as
     * when push is turned off. The next token from Firebase checks the device in again.
     */
    public void unregister() {
        checkin2("", false);
    }

    /**
     * Tells the server the language now stored under languageCode: a checkin with the stored
     * token, which carries the language.
     */
    public void updateLanguage() {
        refreshToken();
    }

}
