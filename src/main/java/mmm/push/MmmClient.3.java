package mmm.push;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;
import com.draderen.library.mmm.GeofenceBroadcastReceiver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import app.sync.SyncListener;
import app.sync.SyncResult;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import com.google.android.gms.internal.location.zzbh;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Registers the 20 zones nearest the saved location, either as geofences or as beacon regions.
 * Each kind runs its own remove-then-add flow with its own state.
 */
public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {
    public Context context;
    public List<Object> items = new ArrayList<Object>();
    public PendingIntent pendingIntent;
    public ArrayList<String> regionIds;
    public ArrayList<Region> regions;
    public boolean bound = false;
    public boolean bluetoothLeReady = false;
    public BeaconManager beaconManager = null;

    public boolean addingGeofences = false;
    public boolean beaconsReady = false;

    public Map<String, String> properties = new HashMap<String, String>();
    public ArrayList<Geofence> beacons;

    /**
     * BeaconAction tracks the geofence flow through beaconState. ChangeType tracks the beacon flow
     * through beaconOperation.
     */
    public enum BeaconAction {NONE, ADD, REMOVE, REMOVE_THEN_ADD}

    public enum ChangeType {NONE, ADD, REMOVE, REMOVE_THEN_ADD}

    public BeaconAction beaconState = BeaconAction.NONE;
    public ChangeType beaconOperation = ChangeType.NONE;

    public GoogleApiClient apiClient;

    public void resetGeofenceState() {
        beaconState = BeaconAction.NONE;
        addingGeofences = false;
    }

    public void resetBeaconState() {
        beaconOperation = ChangeType.NONE;
        beaconsReady = false;
    }

    public void syncGeofences() {
        // Whole seconds since the epoch, e.g. 1500 ms gives 1. Campaigns whose gt is older than
        // this are dropped.
        long time = (long) (System.currentTimeMillis() / 1000.0);
        DbHelper dbHelper = null;
        try {
            // Clean the past geofence campaigns
            dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete("geofencecampaigns", "gt < ?", new String[]{String.valueOf(time)});
            // The left join gives groups without campaigns a count of 0. Those groups and their
            // zones are then deleted.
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

        // Runs on every call, even when the check below skips the rest of the sync.
        refreshToken();

        // Both flags are set together, but resetGeofenceState clears only addingGeofences and
        // resetBeaconState clears only beaconsReady, so a new sync runs only after both flows have
        // finished.
        if (addingGeofences || beaconsReady) {
            // The process has not finished. Ignore
            return;
        }

        addingGeofences = true;
        beaconsReady = true;

        regionIds = new ArrayList<String>();
        try {
            // Collect the request ids of the geofences registered so far
            dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor geofencesRange = db.query("geofencezones", new String[]{"ri", "ib"}, "ri > 0", null, null, null, null);
            while (geofencesRange.moveToNext()) {
                String beaconIdentifier = geofencesRange.getString(1);
                if (null == beaconIdentifier || beaconIdentifier.length() == 0) {
                    // These ids must match the ones built below from ri in the previous sync, e.g.
                    // ri 3 gives "MMM3". They have to be read before ri is reset to 0.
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
            // Every zone drops its ri here, so only zones picked again in the loop below get a
            // value from 1 to 20; 0 means not registered.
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

        beacons = new ArrayList<Geofence>();
        regions = new ArrayList<Region>();
        dbHelper = null;
        SQLiteDatabase db = null;
        try {
            // Update 20 closest geofences
            dbHelper = new DbHelper(context);
            db = dbHelper.getWritableDatabase();
            // Begin transaction
            db.beginTransaction();

            // Query the geofence zones closest to the saved location
            String localLatitudeStr = String.valueOf(coordinateToInt(MmmPreferences.getLocationLatitude(context)));
            String localLongitudeStr = String.valueOf(coordinateToInt(MmmPreferences.getLocationLongitude(context)));
            // Ranks by the sum of absolute latitude and longitude differences, not true distance.
            // The join yields one row per matching campaign, so a zone in a group with several
            // campaigns can take several of the 20 slots, and its ri ends up as the last one
            // assigned.
            Cursor geofences = db.rawQuery("SELECT f.`g_id` as g_id, f.`lat` as lat, f.`lng` as lng, f.`rad` as rad, f.`n` as n, f.`ib` as ib FROM geofencezones as f, geofencecampaigns as c WHERE c.`gg_id` = f.`gg_id` ORDER BY (ABS(lat - ?) + ABS(lng - ?)) LIMIT 20", new String[]{localLatitudeStr, localLongitudeStr});
            String currentIdentifier;
            double geofenceLatitude, geofenceLongitude;
            float geofenceRadius;
            String beaconIdentifier;
            Identifier beaconUuid, beaconMayor = null, beaconMinor = null;
            int rangeIdentifier = 1;

            while (geofences.moveToNext()) {
                // Update range identifier
                int geofenceIdentifier = geofences.getInt(geofences.getColumnIndex("g_id"));
                geofenceLatitude = fromMicroDegrees(geofences.getInt(geofences.getColumnIndex("lat")));
                geofenceLongitude = fromMicroDegrees(geofences.getInt(geofences.getColumnIndex("lng")));
                geofenceRadius = geofences.getInt(geofences.getColumnIndex("rad"));
                beaconIdentifier = geofences.getString(geofences.getColumnIndex("ib"));
                if (rangeIdentifier > 20) {
                    // Too many geofences to handle. Ignore
                } else {
                    ContentValues segment = new ContentValues();
                    segment.put("ri", rangeIdentifier);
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
                            // Any count other than 2 or 3 keeps only the first token, e.g.
                            // "u/1/2/3" becomes a region on "u" alone.
                            default:
                                // UUID
                                beaconUuid = Identifier.parse(tokenizer.nextToken());
                                beaconMayor = null;
                                beaconMinor = null;
                                break;
                        }

                        // The region id is the bare ri, while plain geofences use "MMM" plus ri.
                        regions.add(new Region(String.valueOf(rangeIdentifier), beaconUuid, beaconMayor, beaconMinor));
                    } else {
                        currentIdentifier = "MMM" + String.valueOf(rangeIdentifier);
                        if (currentIdentifier == null) {
                            throw new IllegalArgumentException("Request ID not set.");
                        }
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

        if (null == beaconManager || !hasBluetoothLe()) {
            resetBeaconState();
        } else {
            // Monitored regions are always stopped before new ones start. When the consumer is not
            // bound, bind is called instead, and the pending step stays in beaconOperation.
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

    public void addGeofences() {
        // Returning here leaves addingGeofences set, so later syncGeofences calls stop at the flag
        // check until resetGeofenceState runs.
        if (!hasLocationPermission())
            return;

        if (beacons.isEmpty()) {
            resetGeofenceState();
            return;
        }
        List<zzbh> geofences;

        List<Geofence> geofenceList = beacons;
        geofences = new ArrayList<zzbh>();
        // Null entries are skipped. The list is non-empty here because of the check above.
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
        GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(new ArrayList<Geofence>(geofences)).setInitialTrigger(0).build();
        // Created once and reused for every add request, with request code 0.
        if (pendingIntent == null) {
            Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        PendingIntent addIntent = pendingIntent;
        if (geofencingApi == null) {
            throw new NullPointerException();
        }
        geofencingApi.addGeofences(apiClient, request, addIntent).setResultCallback(startMonitorCallback);
    }

    public void startMonitoringRegions() {
        if (regions.isEmpty()) {
            resetBeaconState();
            return;
        }
        try {
            for (Region region : regions) {
                beaconManager.startMonitoringBeaconsInRegion(region);
            }
            // The state is reset only after every region started. After a RemoteException the
            // pending operation stays set, and the consumer binds again.
            resetBeaconState();
        } catch (RemoteException e) {
            beaconManager.bind(this);
        }
    }

    public void continueGeofenceAdd() {
        // After a removal, REMOVE_THEN_ADD moves on to the add step. Any other state means the
        // flow is done.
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

    public void removeGeofences() {
        if (!hasLocationPermission())
            return;

        // With nothing registered, the flow goes straight to the add step.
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
        // Removal is by request id only, with no PendingIntent.
        geofencingApi.removeGeofences(apiClient, geofenceIds).setResultCallback(stopMonitorCallback);
    }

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
            // beaconOperation is kept, so the removal can continue after binding again.
            beaconManager.bind(this);
        }
    }

    public boolean hasBluetoothLe() {
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }

        return true;
    }

    public void refreshToken() {
        SharedPreferences preferences = context.getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE);
        // When enabled, an empty stored token sends nothing. When disabled, an empty token is
        // always sent.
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
        // Either coarse or fine location is enough.
        if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED && accessFineLocation != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }

    @Override
    public void onSyncFinished(SyncResult syncResult) {
        refreshGeofences(syncResult, bound);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return getApplicationContext().bindService(intent, serviceConnection, i);
    }
}
