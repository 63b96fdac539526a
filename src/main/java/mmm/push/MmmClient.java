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

public class MmmClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        SyncListener,
        BeaconConsumer,
        MonitorNotifier {

    public static MmmClient instance;

    /**
     * Creates the instance on first call and returns the same one afterwards. context is not set
     * here.
     */
    public static MmmClient getInstance() {
        if (instance == null) {
            instance = new MmmClient();
        }
        return instance;
    }

    // SHA-1 digest of the string as lowercase hex
    public static String normalizeName(String str) {
        // Stays null for null input or if the digest cannot be computed, because the catch
        // swallows the error. Callers must handle a null result.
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
                    // Pads each byte to two hex digits: when the high nibble is zero, toHexString
                    // gives one digit, so a "0" goes first. For example 0x0A gives "0a" and 0xAB
                    // gives "ab", so the 20-byte digest always gives 40 characters.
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
     * Accepts null and swallows any exception thrown by close.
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
     * Copies in 4096-byte chunks until read returns -1. Neither stream is flushed or closed here.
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
     * Accepts null and swallows any exception thrown by disconnect.
     */
    public static void disconnectQuietly(HttpURLConnection urlConnection) {
        try {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
        }
    }

    public static boolean isLocationEnabled(Context ctx) {
        int locationMode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionGranted = true;
            // On API 23 and later the result is false unless fine or coarse location permission is
            // granted, whatever the system setting says.
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }

            try {
                // A missing setting leaves locationMode at 0, which is read as location off.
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

    public enum ChangeType {NONE, ADD, REMOVE, REMOVE_THEN_ADD}

    public enum BeaconAction {NONE, ADD, REMOVE, REMOVE_THEN_ADD}

    public List<MmmListener> listeners = new ArrayList<>();
    public Context context;
    public List<Object> items = new ArrayList<>();
    public ArrayList<Geofence> beacons;
    public boolean addingGeofences = false;
    public ContentManager eventSink;
    public LocationRequest locationRequest;
    public Map<String, String> properties = new HashMap<>();
    public boolean isStarted = false;
    public boolean locationUpdatesEnabled = false;
    public PendingIntent pendingIntent;
    public boolean bound = false;
    public long lastEventTime = 0;
    public ArrayList<Region> regions;
    public ArrayList<String> regionIds;
    public boolean bluetoothLeReady = false;
    public boolean isReady = false;
    public boolean checkinQueued = false;
    public boolean active = false;
    public GoogleApiClient apiClient;
    public SparseArray<Class<?>> activityClasses;
    public LocationProviderReceiver backgroundHelper = new LocationProviderReceiver();
    public BootCompleteBroadcastReceiver bootReceiver = new BootCompleteBroadcastReceiver();
    public BeaconManager beaconManager = null;
    public boolean beaconsReady = false;
    public BeaconAction beaconState = BeaconAction.NONE;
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

            // Runs whichever branch logged, so the add step always follows the remove step, even
            // when the removal failed.
            MmmClient.this.continueGeofenceAdd();
        }
    };
    public ResultCallback<Status> startMonitorCallback = new ResultCallback<Status>() {
        @Override
        public void onResult(Status status) {
            if (status.isSuccess()) {
                Log.d("MMM_LIBRARY", "Started monitoring regions");
            } else {
                Log.w("MMM_LIBRARY", "Monitoring regions failed: " + status.getStatusMessage());
            }
            // Geofence state is reset on both outcomes, so a failed start is not retried from
            // here.
            MmmClient.this.resetGeofenceState();
        }
    };

    public boolean handleClickedPush(Bundle extras) {
        if (extras != null) {
            int campaignId;
            String shortMessage, messageHeader, campaignTitle, utm_campaign, utm_source, utm_medium, utm_content, utm_term, screen, webDeepLinking, thumbnail;
            int triggerSource, screenId;
            boolean showBigPic;

            // Missing string keys come back as null and are passed on to listeners as null. A
            // missing showbigpic is false.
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

            // Campaign id 0, the default when the key is missing, means the extras are not handled
            // here. The method then returns false and no listener is called.
            if (campaignId != 0) {
                v.b.a.a.k1.a.q(campaignId);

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
        // Coordinates are saved on every call, even when the reaction below is throttled.
        MmmPreferences.setLocationLatitude(context, location.getLatitude());
        MmmPreferences.setLocationLongitude(context, location.getLongitude());

        long currentTime = System.currentTimeMillis();
        // React to location changes at most once every five minutes
        if (currentTime - lastEventTime >= 300000L) {
            if (locationUpdatesEnabled) {
                syncGeofences();
            } else {
                refreshToken();
            }

            lastEventTime = currentTime;
        }
    }

    /**
     * Hashes urlBase, then "&", then "key=value&" for each key in list order, then the secret.
     * With urlBase "u?a=1", key "id" holding 7 and secret "s", it hashes "u?a=1&id=7&s". Key order
     * changes the result, and values are appended without encoding.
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
        // Returns only the hex digest, not a URL. With an empty key list the input is urlBase +
        // "&" + secret.
        return MmmClient.normalizeName(builder.append(secret).toString());
    }

    /**
     * A value stored in properties always wins over the computed ones below. Computed keys return
     * a stored fake value only when faking is enabled and that fake value is set. A failed package
     * lookup or an unknown key gives null.
     */
    public String getProperty(String key) {
        String string = this.properties.get(key);
        if (string == null) {
            if (key.equals("app_version")) {
                try {
                    String appVersion = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                    String fakeAppVersion = this.context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakeAppVersion", null);
                    return MmmPreferences.isFakingEnabled(context) && fakeAppVersion != null ? fakeAppVersion : appVersion;
                } catch (Exception e) {
                    return null;
                }
            }
            if (key.equals("build")) {
                try {
                    String appBuild = String.valueOf(context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode);
                    String fakeBuild = this.context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakeBuild", null);
                    return MmmPreferences.isFakingEnabled(context) && fakeBuild != null ? fakeBuild : appBuild;
                } catch (Exception e) {
                    return null;
                }
            }
            if (key.equals("mmm_version")) {
                String mmmVersion = "1.9.8";
                String fakeMMMVersion = this.context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakeMMMVersion", null);
                return MmmPreferences.isFakingEnabled(context) && fakeMMMVersion != null ? fakeMMMVersion : mmmVersion;
            }
            if (key.equals("os_version")) {
                String osVersion = "android_" + Build.VERSION.RELEASE;
                String fakeOSVersion = this.context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakeOSVersion", null);
                return MmmPreferences.isFakingEnabled(context) && fakeOSVersion != null ? fakeOSVersion : osVersion;
            }
            if (key.equals("loc_enabled")) {
                return MmmClient.isLocationEnabled(context) ? "yes" : "no";
            }
            return null;
        }
        return string;
    }

    public Map<String, String> getProperties() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The result is a new map, so callers can change it without touching properties. The
        // computed keys are put after the copy, but getProperty returns a stored value first, so
        // stored values are kept. Entries can be null.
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
        // Built once and cached. Later calls return the same client even if context has changed
        // since.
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
     * The pool is created when this holder class is first used, not when MmmClient loads. A cached
     * pool starts threads as needed and reuses idle ones.
     */
    public static class ExecutorHolder {
        public static Executor executor = Executors.newCachedThreadPool();
    }

}
