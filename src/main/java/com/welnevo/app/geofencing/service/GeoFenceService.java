/*
 * Keeps a set of circular geofences and watches the device location against them while running as
 * a foreground service. Commands arrive in onStartCommand as an integer action in the intent. They
 * replace, add, remove or clear fences in the GeoFenceRepository, save it, and then start or stop
 * location updates. onCreate must run first, because it builds the repository, location client,
 * request and callback that the other methods read. processLocation compares each fix with the
 * fences, posts a notification for every fence newly entered, and stores the fences in range in
 * pendingGeoFences as the baseline for the next fix.
 */
package com.welnevo.app.geofencing.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.welnevo.R;
import com.google.android.gms.location.LocationRequest;
import app.geofencing.location.GeoFenceRepository;
import app.geofencing.location.LastLocationListener;
import app.geofencing.location.LocationUpdateCallback;
import app.geofencing.model.GeoFence;
import app.logging.DebugLogger;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Define a GeoFence service that runs on background
 */
public final class GeoFenceService extends Service {

    /**
     *  Define logger to show logs
     */
    public final Logger2 logger = new DebugLogger();

    /**
     *  Declare repository that manage geoFences
     */
    public GeoFenceRepository geoFenceManager;

    /**
     *  Define client to get fused location
     */
    public FusedLocationProviderClient fusedLocationClient;

    /**
     *  Define LocationRequest handle all request to get location
     */
    public LocationRequest locationRequest;

    /**
     *  Define callback to manage location results
     */
    public LocationCallback locationCallback;

    /**
     *  Whether the service is already running in foreground
     */
    public boolean isForeground;

    /**
     *  Constructor called from system to create service
     */
    public GeoFenceService() {}

    /**
     *  Process a received location, notifying the geoFences the user has just entered
     * @param geoFenceService service that received the location
     * @param location received location, may be null
     */
    public static final void processLocation(GeoFenceService geoFenceService, Location location) {
        // A null service makes throw null raise a NullPointerException before anything is logged.
        if (geoFenceService == null) {
            throw null;
        }
        // The log line is built whether or not a fix arrived, e.g. "New location received: lat =
        // 40.4, lon = -3.7" or "New location received: null!".
        StringBuilder builder = new StringBuilder("New location received: ");
        if (location != null) {
            builder.append("lat = ");
            builder.append(location.getLatitude());
            builder.append(", lon = ");
            builder.append(location.getLongitude());
        } else {
            builder.append("null!");
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
        geoFenceService.logger.logDebug(sb);
        GeoFenceRepository geoFenceRepository = geoFenceService.geoFenceManager;
        // With no fix, or no repository yet, nothing is compared and pendingGeoFences keeps its
        // old contents, so the next fix is compared against the same earlier baseline.
        if (location == null || geoFenceRepository == null) {
            return;
        }
        // Location.distanceBetween writes the distance in metres to results[0]; a second slot lets
        // it also store the initial bearing, which is not read here.
        float[] results = new float[2];
        ArrayList nearbyGeoFences = new ArrayList();
        // Both lists are copied into new ArrayLists, so the loops below work on a snapshot while
        // the repository's pending set is rewritten at the end.
        ArrayList allGeoFences = new ArrayList(geoFenceRepository.geoFences.getGeoFenceList());
        ArrayList pendingGeoFences = new ArrayList(geoFenceRepository.pendingGeoFences.getGeoFenceList());
        Iterator allIterator = allGeoFences.iterator();
        while (allIterator.hasNext()) {
            GeoFence geoFence = (GeoFence) allIterator.next();
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geoFence.latitude, geoFence.longitude, results);
            // The comparison is strict: with the default radius of 1000, a fix 999.5 m away counts
            // as inside, while one exactly 1000 m away does not.
            if (((double) results[0]) < geoFence.radius) {
                nearbyGeoFences.add(geoFence);
            }
        }
        // GeoFences in range that were not in range on the previous location
        ArrayList enteredGeoFences = new ArrayList();
        // Membership is decided by GeoFence equality. For example, pending {A, B} and nearby {B,
        // C} give entered {C}, so B is not notified a second time.
        Iterator nearbyIterator = nearbyGeoFences.iterator();
        while (nearbyIterator.hasNext()) {
            Object nearbyGeoFence = nearbyIterator.next();
            if (!pendingGeoFences.contains((GeoFence) nearbyGeoFence)) {
                enteredGeoFences.add(nearbyGeoFence);
            }
        }
        ArrayList leftGeoFences = new ArrayList();
        Iterator pendingIterator = pendingGeoFences.iterator();
        while (pendingIterator.hasNext()) {
            Object pendingGeoFence = pendingIterator.next();
            if (!nearbyGeoFences.contains((GeoFence) pendingGeoFence)) {
                leftGeoFences.add(pendingGeoFence);
            }
        }
        // Each fence entered on this fix gets its own notification.
        Iterator enteredIterator = enteredGeoFences.iterator();
        while (enteredIterator.hasNext()) {
            GeoFence enteredGeoFence = (GeoFence) enteredIterator.next();
            Intrinsics.checkNotNullExpressionValue(enteredGeoFence, "geoFence");
            // Without a NotificationManager the fence is skipped silently, but it is still written
            // to the pending set below, so it will not be notified later while it stays in range.
            Object systemService = geoFenceService.getSystemService("notification");
            if (systemService instanceof NotificationManager) {
                NotificationManager notificationManager = (NotificationManager) systemService;
                // The channel must exist before a notification that names it is posted on Android
                // O and later.
                geoFenceService.createNotificationChannel(notificationManager, "geo_fence_monitoring");
                Intent intent = new Intent(geoFenceService, MasterActivity.class);
                intent.putExtra("GEO_FENCE_ID_EXTRA", enteredGeoFence.id);
                intent.putExtra("GEO_FENCING_LATITUDE_EXTRA", enteredGeoFence.latitude);
                intent.putExtra("GEO_FENCING_LONGITUDE_EXTRA", enteredGeoFence.longitude);
                intent.putExtra("GEO_FENCING_NAME_EXTRA", enteredGeoFence.name);
                // With request code 0 every fence shares one PendingIntent, so its extras are
                // replaced by the latest fence's.
                PendingIntent pendingIntent = PendingIntent.getActivity(geoFenceService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The notification text is the change_your_route string formatted with the fence
                // name.
                String message = geoFenceService.getString(R.string.change_your_route, new Object[]{enteredGeoFence.name});
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.chang\u2026our_route, geoFence.name)");
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(geoFenceService, "geo_fence_monitoring");
                notificationBuilder.setSmallIcon(R.drawable.logo_cep_push);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(geoFenceService.getResources(), R.drawable.logo_cep_push));
                notificationBuilder.setContentTitle(geoFenceService.getString(R.string.near_you));
                notificationBuilder.setContentText(message);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(message);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.setContentIntent(pendingIntent);
                // The value 3 combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2).
                notificationBuilder.setDefaults(3);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                notificationBuilder.setWhen(System.currentTimeMillis());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setChannelId("geo_fence_monitoring");
                }
                notificationBuilder.setAutoCancel(true);
                // All fence notifications use id 0, so when two fences are entered on one fix only
                // the last one stays visible. removeNotification cancels this same id; the
                // foreground notification uses a different id.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
        // The pending set becomes exactly the fences in range now. A fence that is left drops out
        // and will notify again when it is re-entered.
        geoFenceRepository.pendingGeoFences.clear();
        geoFenceRepository.pendingGeoFences.addAll(nearbyGeoFences);
    }

    /**
     *  Remove active notification since geoFence is disabled
     */
    public final void removeNotification() {
        // Only notification id 0 is cancelled; the foreground notification with id 12345678 is not
        // affected here.
        Object systemService = getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            ((NotificationManager) systemService).cancel(0);
        }
    }

    /**
     *  Create the notification channel if it does not exist yet
     */
    public final void createNotificationChannel(NotificationManager notificationManager, String channelId) {
        // Channels only exist from Android O onward. An existing channel with this id is reused
        // rather than recreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
            String string = getString(R.string.geofence_monitoring_notification_channel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.geofe\u2026ing_notification_channel)");
            NotificationChannel notificationChannel = new NotificationChannel(channelId, string, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     *  Notify to user that geoFence it's active
     */
    public final void startForegroundMode() {
        // The lock and the isForeground flag make sure startForeground runs once, even though
        // several commands call this method.
        synchronized (this) {
            if (!this.isForeground) {
                startForeground(12345678, buildForegroundNotification());
                this.isForeground = true;
            }
        }
    }

    /**
     *  Set data related to geofence from intent bundle
     */
    public final GeoFence parseGeoFence(Bundle bundle) {
        // The id and name are required, and a bundle missing either yields null, which callers
        // drop. Latitude and longitude default to 0.0, and the radius defaults to 1000 metres, the
        // unit used by the distance check in processLocation.
        if (bundle == null) {
            return null;
        }
        this.logger.logDebug("Receiving geo fence:");
        String id = bundle.getString("GEO_FENCING_ID_EXTRA", null);
        if (id == null) {
            return null;
        }
        String name = bundle.getString("GEO_FENCING_NAME_EXTRA", null);
        if (name == null) {
            return null;
        }
        double latitude = bundle.getDouble("GEO_FENCING_LATITUDE_EXTRA", 0.0d);
        double longitude = bundle.getDouble("GEO_FENCING_LONGITUDE_EXTRA", 0.0d);
        double radius = bundle.getDouble("GEO_FENCING_RADIUS_EXTRA", 1000.0d);
        this.logger.logDebug(" - id: " + id);
        this.logger.logDebug(" - name: " + name);
        return new GeoFence(id, name, latitude, longitude, radius);
    }

    /**
     *  Remove location updates
     */
    public final void removeLocationUpdates() {
        // The fields must have been set by onCreate; checkNotNull throws a NullPointerException
        // otherwise, and only SecurityException is caught.
        this.logger.logDebug("Removing location updates");
        try {
            FusedLocationProviderClient locationClient = this.fusedLocationClient;
            Intrinsics.checkNotNull(locationClient);
            LocationCallback callback = this.locationCallback;
            Intrinsics.checkNotNull(callback);
            locationClient.removeLocationUpdates(callback);
        } catch (SecurityException exception) {
            this.logger.logError(exception);
        }
    }

    /**
     *  Request location updates once the last location is available, using LastLocationListener
     */
    public final void requestLocationUpdates() {
        // Removing the old callback first keeps repeated commands from registering the same
        // callback twice.
        removeLocationUpdates();
        this.logger.logDebug("Starting location updates");
        try {
            FusedLocationProviderClient locationClient = this.fusedLocationClient;
            LocationRequest request = this.locationRequest;
            LocationCallback callback = this.locationCallback;
            if (!(locationClient == null || request == null || callback == null)) {
                // The client, request and callback are handed to LastLocationListener, which runs
                // on the main thread once the last-location task succeeds.
                Task<Location> lastLocationTask = locationClient.getLastLocation();
                LastLocationListener lastLocationListener = new LastLocationListener(this, locationClient, request, callback);
                if (lastLocationTask != null) {
                    lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, lastLocationListener);
                } else {
                    throw null;
                }
            }
        } catch (SecurityException exception) {
            this.logger.logError(exception);
        }
    }

    /**
     *  Build custom notification to show to user on notification center
     */
    public final Notification buildForegroundNotification() {
        // Returns null when the notification service is unavailable; otherwise the channel is
        // ensured first, as in processLocation.
        Object systemService = getSystemService("notification");
        if (!(systemService instanceof NotificationManager)) {
            return null;
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        createNotificationChannel(notificationManager, "geo_fence_monitoring");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "geo_fence_monitoring");
        builder.setTicker(getString(R.string.app_name));
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.geofence_monitoring_notification_title));
        // An ongoing notification cannot be swiped away while monitoring runs.
        builder.setOngoing(true);
        builder.setSmallIcon(R.drawable.logo_cep_push);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("geo_fence_monitoring");
        }
        return builder.build();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returning null means the service only works when started; binding to it gives no
        // interface.
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        // The repository gets this service as its context. onCreate runs before the first
        // onStartCommand, so commands always see these fields set.
        this.geoFenceManager = new GeoFenceRepository(this.logger, this);
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest request = new LocationRequest();
        // Updates arrive every 10 seconds, or every 5 seconds at the fastest, and the 10-second
        // max wait keeps any batched delivery from being held longer than one interval.
        long interval = 10000;
        request.setInterval(interval);
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setMaxWaitTime(interval);
        this.locationRequest = request;
        this.locationCallback = new LocationUpdateCallback(this);
    }

    @Override // android.app.Service
    public void onDestroy() {
        removeLocationUpdates();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras;
        ArrayList geoFenceList;
        int action;
        String[] geoFenceIds;
        Bundle geoFenceBundle;
        if (intent != null) {
            // A missing action extra reads as 0, which does nothing.
            action = intent.getIntExtra("GEO_FENCING_ACTION_EXTRA", 0);
            extras = intent.getExtras();
        } else {
            extras = null;
            // A null intent is what the system passes when it restarts a sticky service. It is
            // treated as action 7, which resumes monitoring from the repository's fences.
            action = 7;
        }
        switch (action) {
            case 0:
            default:
                // Every branch returns 1, which is START_STICKY, so the system restarts the
                // service after killing it.
                return 1;
            case 1:
            case 7:
                startForegroundMode();
                GeoFenceRepository geoFenceRepository = this.geoFenceManager;
                // Foreground mode starts even when there are no fences; location updates start
                // only if some exist.
                if (geoFenceRepository == null || !geoFenceRepository.hasGeoFences()) {
                    return 1;
                }
                requestLocationUpdates();
                return 1;
            case 2:
                // Action 2 replaces the whole set. The extras hold an array of ids plus a nested
                // Bundle stored under each id; for ids ["a","b"] with no bundle for "b", only "a"
                // is kept.
                if (extras == null || (geoFenceIds = extras.getStringArray("GEO_FENCING_IDS_EXTRA")) == null) {
                    geoFenceList = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(geoFenceIds, "extras.getStringArray(GE\u2026IDS_EXTRA) ?: return null");
                    this.logger.logDebug("Receiving multiple geo fences:");
                    geoFenceList = new ArrayList();
                    for (String geoFenceId : geoFenceIds) {
                        if (!(geoFenceId == null || (geoFenceBundle = extras.getBundle(geoFenceId)) == null)) {
                            GeoFence parsedGeoFence = parseGeoFence(geoFenceBundle);
                            if (parsedGeoFence != null) {
                                geoFenceList.add(parsedGeoFence);
                            }
                        }
                    }
                }
                GeoFenceRepository geoFenceRepository2 = this.geoFenceManager;
                if (geoFenceRepository2 != null) {
                    ArrayList newGeoFences = new ArrayList();
                    if (geoFenceList != null) {
                        newGeoFences.addAll(geoFenceList);
                    }
                    // A missing or empty list clears every fence, and the branch below then stops
                    // monitoring.
                    geoFenceRepository2.geoFences.clear();
                    geoFenceRepository2.geoFences.addAll(newGeoFences);
                    geoFenceRepository2.save();
                    if (geoFenceRepository2.hasGeoFences()) {
                        startForegroundMode();
                        requestLocationUpdates();
                        return 1;
                    }
                    removeLocationUpdates();
                    removeNotification();
                    // stopSelf(startId) stops the service only if no newer start request has
                    // arrived since.
                    stopSelf(startId);
                    return 1;
                }
                break;
            case 3:
                // Action 3 adds one fence, or replaces the stored fence with the same id, because
                // it is put under its id.
                GeoFence addedGeoFence = parseGeoFence(extras);
                GeoFenceRepository geoFenceRepository3 = this.geoFenceManager;
                if (!(geoFenceRepository3 == null || addedGeoFence == null)) {
                    Intrinsics.checkNotNullParameter(addedGeoFence, "geoFence");
                    geoFenceRepository3.geoFences.put(addedGeoFence.id, addedGeoFence);
                    geoFenceRepository3.save();
                    startForegroundMode();
                    requestLocationUpdates();
                    return 1;
                }
                break;
            case 4:
                // Action 4 removes the fence with the given id. An unknown id changes nothing, but
                // the remaining fences are still checked to decide whether monitoring goes on.
                String removedGeoFenceId = extras != null ? extras.getString("GEO_FENCING_ID_EXTRA") : null;
                GeoFenceRepository geoFenceRepository4 = this.geoFenceManager;
                if (geoFenceRepository4 != null && removedGeoFenceId != null) {
                    Intrinsics.checkNotNullParameter(removedGeoFenceId, "geoFenceId");
                    GeoFence geoFence = (GeoFence) geoFenceRepository4.geoFences.get(removedGeoFenceId);
                    if (geoFence != null) {
                        geoFenceRepository4.geoFences.remove(geoFence.id);
                        geoFenceRepository4.save();
                    }
                    if (geoFenceRepository4.hasGeoFences()) {
                        startForegroundMode();
                        requestLocationUpdates();
                        return 1;
                    }
                    removeLocationUpdates();
                    removeNotification();
                    stopSelf(startId);
                    return 1;
                }
                break;
            case 5:
            // Actions 5 and 6 both clear all fences, save the empty set and stop the service.
            case 6:
                GeoFenceRepository geoFenceRepository5 = this.geoFenceManager;
                if (geoFenceRepository5 != null) {
                    geoFenceRepository5.geoFences.clear();
                    geoFenceRepository5.save();
                }
                removeLocationUpdates();
                removeNotification();
                stopSelf(startId);
                return 1;
        }
        // This is reached by the break branches, where the repository or the parsed data was
        // missing.
        return 1;
    }
}
