package mmm.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import com.google.android.gms.location.LocationRequest;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import app.sync.ContentManager;
import app.sync.StructuredContent;
import androidx.core.app.NotificationCompat;
import app.sync.SyncListener;
import app.sync.SyncResult;
import app.sync.SyncStatus;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {
    public List<Object> items = new ArrayList<Object>();
    public Map<String, String> properties = new HashMap<String, String>();
    public Context context;
    public ContentManager eventSink;
    public GoogleApiClient apiClient;
    public PendingIntent pendingIntent;
    public SparseArray<Class<?>> activityClasses;
    public LocationRequest locationRequest;
    public boolean locationUpdatesEnabled = false;
    public boolean bound = false;
    public long lastEventTime = 0;
    public boolean bluetoothLeReady = false;
    public BeaconManager beaconManager = null;
    public ArrayList<Region> regions;
    public enum BeaconAction { NONE, ADD, REMOVE, REMOVE_THEN_ADD };
    public BeaconAction beaconState = BeaconAction.NONE;
    public enum ChangeType { NONE, ADD, REMOVE, REMOVE_THEN_ADD };
    public ChangeType beaconOperation = ChangeType.NONE;

    @Override
    public void onConnected(Bundle bundle) {
        // Nothing happens unless location updates are enabled. Geofence changes still run when
        // significant location tracking is turned off in preferences.
        if (locationUpdatesEnabled) {
            boolean trackSignificantLocationUpdates = MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "trackSignificantLocationUpdates", true);
            if (trackSignificantLocationUpdates) {
                if (hasLocationPermission()) {
                    GoogleApiClient client = getGoogleApiClient();
                    // The request is built once and reused on later connections.
                    if (locationRequest == null) {
                        locationRequest = new LocationRequest();
                        locationRequest.setPriority(105);
                        locationRequest.setSmallestDisplacement(500.0f);
                        locationRequest.setFastestInterval(300000L);
                    }
                    // location updates are delivered on the calling thread's looper
                    LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);
                }
            }
            if (beaconState == BeaconAction.ADD) {
                addGeofences();
            }
            else if (beaconState == BeaconAction.REMOVE || beaconState == BeaconAction.REMOVE_THEN_ADD) {
                removeGeofences();
            }
        }
    }

    public void refreshGeofences(SyncResult result, boolean redownload) {
        SQLiteOpenHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            dbHelper = new MmmClient.DatabaseHelper(context);
            db = dbHelper.getWritableDatabase();
            // All group saves share one transaction. An exception before setTransactionSuccessful
            // rolls back every group.
            db.beginTransaction();
            ArrayList<String> groupNames = new ArrayList<String>();
            Cursor cursor = db.query("geofencegroups", new String[] { "gg" }, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String geofenceGroupName = cursor.getString(0);
                // Null and empty group names are skipped.
                if (geofenceGroupName != null && geofenceGroupName.length() > 0)
                    groupNames.add(geofenceGroupName);
            }
            // The cursor is closed before any writes start.
            try { cursor.close(); } catch (Exception ignored) { }
            if (eventSink != null) {
                for(String groupName : groupNames) {
                    // Without a sync result, every group counts as updated and is saved if its
                    // content exists.
                    SyncStatus status = SyncStatus.UPDATED;
                    if (result != null) {
                        String contentName = geofenceTag(groupName);
                        status = result.globalContentStatuses.get(contentName);
                        if (status == null) {
                            status = SyncStatus.UNKNOWN_CONTENT_NAME_ERROR;
                        }
                    }
                    // A redownload saves every group whose content name the result recognises.
                    // Otherwise only groups reported as updated are saved.
                    if ((redownload && status != SyncStatus.UNKNOWN_CONTENT_NAME_ERROR) || status == SyncStatus.UPDATED) {
                        StructuredContent structuredContent = eventSink.globalContent.contentsByName.get(geofenceTag(groupName));
                        if (structuredContent != null)
                            saveCampaign(groupName, structuredContent.json.getJSONArray("geofences"), db);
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
        // This runs even when the database work failed or was rolled back.
        bound = false;
        syncGeofences();
    }

    public void postNotification(final String message, String messageHeader, final int screenId, final String screenData, final String webDeepLinking, String thumbnail, Bitmap attachment, final boolean showBigPic, final int campaignId, final String campaignTitle, final String utmCampaign, final String utmSource, final String utmMedium, final String utmContent, final String utmTerm, final int triggerSource) {
        Log.d("MMM_LIBRARY", "postNotification: " + campaignId + " Message: " + message);
        // The inbox entry is saved before any activity is looked up, so it is kept even when no
        // notification is posted.
        saveInboxCampaign(message, messageHeader, screenId, screenData, webDeepLinking, thumbnail, showBigPic, campaignId, campaignTitle, utmCampaign, utmSource, utmMedium, utmContent, utmTerm, false);
        long currentTimeMillis = System.currentTimeMillis();
        String contentTitle = messageHeader;
        if (messageHeader == null || messageHeader.length() == 0)
            contentTitle = MmmPreferences.getAppName(context);
        SharedPreferences prefs = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE);
        final String defaultActivityClassName = prefs.getString("defaultActivityToLoad", null);
        Class<?> clz = null;
        // A screenId of 0 skips the per-screen lookup. A freshly created map returns null, which
        // leads to the default activity.
        if (screenId != 0) {
            if (activityClasses == null)
                activityClasses = new SparseArray<Class<?>>();
            clz = activityClasses.get(screenId);
            if (clz == null)
                clz = null;
        }
        // This fallback is also used when a screenId has no mapped class. If the class name does
        // not resolve, the error is logged and the warning branch below runs.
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

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, a matching intent
            // (same action, data and class) gets its extras replaced by this call's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            int flags = 0;
            // DEFAULT_SOUND and DEFAULT_VIBRATE are separate bits, so adding them gives the same
            // result as OR.
            if (MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "soundEnabled", true))
                flags += Notification.DEFAULT_SOUND;
            if (MmmPreferences.getBooleanPreference(context, "MMMSavedPreferences", "vibrationEnabled", true))
                flags += Notification.DEFAULT_VIBRATE;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MmmPreferences.getApiKey(context));
            int iconId = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getInt("iconResourceId", 0);
            builder.setSmallIcon(iconId);
            builder.setContentTitle(contentTitle);
            builder.setContentText(message);
            builder.setTicker(message);
            builder.setDefaults(flags);
            // The LED defaults to white and flashes 1000 ms on and 4000 ms off.
            int ledArgb = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getInt("ledARGB", Color.WHITE);
            builder.setLights(ledArgb, 1000, 4000);
            builder.setWhen(currentTimeMillis);
            builder.setContentIntent(pendingIntent);
            Bitmap inputBitmap = null;
            if (attachment != null) {
                // scale to cover a 160x160 square, then crop the centre
                int originalWidth = attachment.getWidth();
                int originalHeight = attachment.getHeight();
                int size = 160;
                // Scale so the image covers a 160x160 square and crop the centre. For a 320x160
                // image the factors are 0.5 and 1.0, so the width is kept at 320 and xOffset is
                // (320-160)/2 = 80.
                float widthScaleFactor = size / (float)originalWidth;
                float heightScaleFactor = size / (float)originalHeight;
                float scaledWidth = size;
                float scaledHeight = size;
                int xOffset = 0;
                int yOffset = 0;
                // The larger factor is used, so both scaled sides are at least 160 and the crop
                // stays inside the scaled bitmap.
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
            // The picture style is used only when a bitmap arrived and showBigPic is set. Every
            // other case gets the text style.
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
            // Auto-cancel is always set, while lights depend on the preference.
            notificationFlags |= Notification.FLAG_AUTO_CANCEL;
            notification.flags = notificationFlags;
            // "notification" is the same string as Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // campaignId is the notification id, so a later push for the same campaign replaces
            // the one already shown.
            notificationManager.notify(campaignId, notification);
        }
        else {
            Log.w("MMM_LIBRARY", "Push received but no Activity was configured to be launched with it");
        }
    }

    public void downloadThumbnail(final String message, final String messageHeader, final int screenId, final String screenData, final String webDeepLinking, final String thumbnail, final boolean showBigPic, final int campaignId, final String campaignTitle, final String utmCampaign, final String utmSource, final String utmMedium, final String utmContent, final String utmTerm, final int triggerSource) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            connection = (HttpURLConnection)(new URL(thumbnail)).openConnection();
            connection.setInstanceFollowRedirects(true);
            // Only the connect timeout is set here.
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status other than 200 leaves the bitmap null, so the notification is posted
            // without a picture.
            if (responseCode == 200) {
                inputStream = connection.getInputStream();
                outputStream = new ByteArrayOutputStream();
                copyStream(inputStream, outputStream);
                byte[] bytes = outputStream.toByteArray();
                // Bytes that cannot be decoded also leave the bitmap null.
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
        beaconManager.setMonitorNotifier(this);
        // Background mode is only set when it has not been chosen yet, so an earlier setting is
        // kept.
        if (beaconManager.isBackgroundModeUninitialized()) {
            beaconManager.setBackgroundMode(true);
        }
        if (locationUpdatesEnabled) {
            // REMOVE_THEN_ADD only stops monitoring here. Start is called only for ADD.
            if (beaconOperation == ChangeType.REMOVE || beaconOperation == ChangeType.REMOVE_THEN_ADD) {
                stopMonitoringRegions();
            }
            if (beaconOperation == ChangeType.ADD) {
                startMonitoringRegions();
            }
        }
    }
}
