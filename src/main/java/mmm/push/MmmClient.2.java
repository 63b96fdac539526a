package mmm.push;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.sync.SyncListener;
import app.util.CampaignMediaUtilsKt;
import com.google.android.gms.location.LocationRequest;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.json.JSONObject;
import org.json.JSONArray;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {


    public enum ChangeType {
        NONE, ADD, REMOVE, REMOVE_THEN_ADD
    }

    public Context context;

    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    public PendingIntent pendingIntent;
    public List<Object> items = new ArrayList<Object>();
    public Map<String, String> properties = new HashMap<String, String>();

    // When set, requests go to the staging server
    public boolean isStarted = false;
    public boolean checkinQueued = false;

    public BeaconManager beaconManager = null;
    public boolean beaconsReady = false;
    

    /**
     * Returns 0 on success, -3 for a non-200 status, -4 when parsing or storing the response
     * fails, -5 on socket timeout, -6 on unknown host or other socket errors, and -7 for any other
     * failure.
     */
    public int updatePullMessages() {
        Long last_inbox_timestamp;
        Long last_geofences_timestamp;

        // Starts at -3 so that a non-200 status returns it unchanged. Only the timeout handler
        // overwrites it.
        int retval = -3;
        URL url;
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        ByteArrayOutputStream jbuf = null;
        try {
            // The stored timestamp is in milliseconds, while the query sends whole seconds,
            // truncated: 12345678 ms becomes 12345.
            last_inbox_timestamp = (long) (CampaignMediaUtilsKt.getLastInboxTimestamp() / 1000.0);
            // Always sent as 0.
            last_geofences_timestamp = 0l;


            String attr_url = "?mid=" + MmmPreferences.getOrCreateMmmIdFromUuid(this.context) + "&last_inbox_timestamp=" + last_inbox_timestamp + "&last_geofences_timestamp=" + last_geofences_timestamp;

            String string_url = "";
            string_url += (this.isStarted) ? "https://staging.api.example/v1/endpoints/inboxandgeofences" : "https://api.example/v1/endpoints/inboxandgeofences";
            string_url += attr_url;

            url = new URL(string_url);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(false);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");

            urlConnection.connect();
            int statusCode = urlConnection.getResponseCode();

            if (statusCode != HttpURLConnection.HTTP_OK) {
                return retval;
            }

            is = urlConnection.getInputStream();
            jbuf = new ByteArrayOutputStream();
            copyStream(is, jbuf);

            String jstr = new String(jbuf.toByteArray());
            // Any failure while parsing or storing the response
            try {
                JSONObject jwrapper = new JSONObject(jstr);

                JSONArray jinbox = jwrapper.getJSONArray("inbox");
                int jicount = jinbox.length();

                // This local list shadows the items field, which this method never touches.
                ArrayList<CampaignItem> items = new ArrayList<CampaignItem>();
                for (int i = 0; i < jicount; ++i) {
                    JSONObject jitem = jinbox.getJSONObject(i);
                    CampaignItem item = new CampaignItem();
                    // Keys that are absent leave the CampaignItem defaults in place.
                    if (jitem.has("id")) {
                        item.id = Integer.parseInt(jitem.getString("id"));
                    }
                    if (jitem.has("campaign_title")) {
                        item.campaignTitle = jitem.getString("campaign_title");
                    }
                    if (jitem.has("utm_campaign")) {
                        // %PLATFORM% is replaced again when the row is stored. A second replace
                        // finds nothing left to replace, so the value does not change.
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
                        // True only when the value is exactly 1.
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
                        // The server sends seconds, possibly fractional: "1.5" becomes 1500 ms.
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
                        // Arguments are swapped so the order is descending by receivedDate. Items
                        // without a timestamp keep 0 and sort last.
                        long a1 = ((CampaignItem) b).receivedDate;
                        long a2 = ((CampaignItem) a).receivedDate;
                        return Long.compare(a1, a2);
                    }
                });

                // The first successful inbox request writes to campaignsinbox. Later requests
                // write to pushcampaignsinbox.
                boolean firstRequest = MmmPreferences.isFirstInboxRequest(this.context);

                SQLiteOpenHelper databaseHelper = null;
                SQLiteDatabase db = null;
                try {
                    databaseHelper = new MmmClient.DatabaseHelper(this.context);
                    db = databaseHelper.getWritableDatabase();

                    // All inbox rows go in one transaction: an exception skips
                    // setTransactionSuccessful, and endTransaction then rolls back the whole
                    // batch. A rowId of 0 or less is only logged and does not abort the batch.
                    db.beginTransaction();
                    for (int i = 0; i < items.size(); i++) {
                        CampaignItem item = items.get(i);

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("c_id", item.id);
                        // Null fields are stored as empty strings, never as SQL NULL.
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
                        // Milliseconds back to whole seconds, truncated: 1500 ms is stored as 1.
                        contentValues.put("rd", (long) (item.receivedDate / 1000.0));
                        contentValues.put("vd", (long) (item.validityDate / 1000.0));
                        // A row that clashes with an existing unique key replaces it instead of
                        // failing.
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

                // Runs whether or not the inbox inserts committed.
                MmmPreferences.setFirstInboxRequest(this.context, false);
                CampaignMediaUtilsKt.setInboxLastUpdated(CampaignMediaUtilsKt.getLastInboxTimestamp());

                databaseHelper = null;
                db = null;
                try {
                    databaseHelper = new MmmClient.DatabaseHelper(this.context);
                    db = databaseHelper.getWritableDatabase();
                    db.beginTransaction();

                    // The geofence table is emptied in its own committed transaction before the
                    // new entries are read. If reading them then throws, the table stays empty and
                    // the method returns -4.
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

                    // Each geofence field has its own try block, so a missing or non-numeric value
                    // falls back to 0 or false and only that field is lost. In the inbox loop
                    // above, one bad id or timestamp aborts the whole parse with -4.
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
                        // Whole seconds to milliseconds: "1000" becomes 1000000. Long.parseLong
                        // rejects a fractional value, which then leaves 0.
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
                    // The long literal widens to 0.0.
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
                    // The ib value is passed as the last argument. The gg value is passed as
                    // beacon.
                    String gg = (jitem.has("ib")) ? jitem.getString("ib") : "";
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

                // Reached only after every geofence entry has been handed to saveGeofenceCampaign.
                CampaignMediaUtilsKt.setGeofenceLastUpdated(CampaignMediaUtilsKt.getLastGeofenceTimestamp());
                return 0;
            } catch (Exception e) {
                return -4;
            }

        } catch (SocketTimeoutException var16) {
            // Unlike the other handlers, this one does not return here. The -5 is returned after
            // the finally block.
            retval = -5;
        } catch (UnknownHostException var17) {
            return -6;
        } catch (SocketException var18) {
            return -6;
        } catch (Exception var19) {
            Log.e("MMM_LIBRARY", "updatePullMessages", var19);
            return -7;
        } finally {
            // Runs on every path, including the early non-200 return when no stream has been
            // opened yet.
            closeQuietly(is);
            closeQuietly(jbuf);
            disconnectQuietly(urlConnection);

        }

        return retval;
    }


}
