package mmm.push;

import android.app.PendingIntent;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import app.sync.SyncListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationListener;

/**
 * The static instance is the one MmmClient reached through getInstance(), which the database
 * branches use for their context.
 */
public class MmmClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SyncListener, BeaconConsumer, MonitorNotifier {

    public static MmmClient instance;
    public ArrayList<Geofence> geofences;
    public GoogleApiClient apiClient;
    public PendingIntent pendingIntent;
    public Context context;
    public List<MmmListener> listeners = new ArrayList<>();
    public List<Object> registeredObjects = new ArrayList<>();
    public Map<String, String> settings = new HashMap<>();
    public boolean initialized = false;
    public long lastTimestamp = 0L;
    public boolean busy = false;
    public BeaconManager beaconManager = null;
    public boolean beaconsBound = false;

    public static class Background {
        /**
         * Shared across all instances; the cached pool creates threads on demand and reuses idle
         * ones.
         */
        public static Executor executor = Executors.newCachedThreadPool();
    }

    @Override
    public void didEnterRegion(Region region) {
        // Region entries take the same path as geofence events, with null in place of the first
        // argument.
        onGeofenceEvent(null, region);
        updateRegions(false);
    }

    public void dispatchGeofenceEvent(int type, final String data, final int id, String title, String shortDescription, String text, String image, String campaignGroupId, String campaignLink, int campaignLinkType) {
        Log.d("MMM_LIBRARY", "postSilentNotification: " + id);
        // Every silent message is stored in the inbox before the type check, including the removal
        // and refresh types 1002 to 1005. campaignLinkType is not passed here; only the fallback
        // listener call receives it.
        saveInboxCampaign("", "", type, data, null, null, false, id, title, shortDescription, text, image, campaignGroupId, campaignLink, true);

        // 1002: remove the campaign from the push and regular inbox
        if (type == 1002) {
            int campaignId = 0;
            try {
                // Non-numeric data leaves campaignId at 0, and the positive check below turns
                // that, or any negative id, into a silent no-op rather than a delete.
                campaignId = Integer.parseInt(data);
            } catch (Exception e) {
            }
            if (campaignId > 0) {

                // Each removal branch opens its own helper and closes it in finally, so no
                // database handle outlives the call; errors are only logged, and close failures
                // are ignored.
                DatabaseHelper dbHelper = null;
                try {
                    dbHelper = new DatabaseHelper(MmmClient.getInstance().context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // The same id is removed from both the push and the regular inbox. One table
                    // lacking the row does not stop the other delete.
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
                    // Type 1004 only refreshes regions with true, whereas entering a region
                    // refreshes with false.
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
                                // Pull campaigns are keyed by p_id, not c_id like the other inbox
                                // tables.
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
                            if (data != null) {
                                final String finalData = data;
                                // Listener callbacks are posted to the main looper, so they run
                                // after this method returns and never on the calling thread.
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
                                    // StringTokenizer drops empty fields, so "cat••lbl" yields two
                                    // tokens and is sent as ("cat", "lbl", null), shifting the
                                    // label into the second slot. Only one to three non-empty
                                    // values are forwarded; zero or more than three tokens
                                    // dispatch nothing.
                                    StringTokenizer st = new StringTokenizer(data, "•");
                                    final int tLen = st.countTokens();
                                    final String[] parts = new String[tLen];
                                    int i = 0;
                                    while (st.hasMoreTokens()) {
                                        parts[i++] = st.nextToken();
                                    }
                                    // Slots with no value are passed as null, so listeners must
                                    // accept null for the second and third arguments.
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
                                // Any type not matched above, including unknown ones, reaches
                                // listeners as a generic event carrying every field.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("MMM_LIBRARY", "mmmAppReceivedSilentPushNotificationFromMMM: " + id);
                                        for (MmmListener listener : listeners) {
                                            listener.onGeofenceEvent(type, data, id, title, shortDescription, text, image, campaignGroupId, campaignLink, campaignLinkType);
                                        }
                                    }
                                });
                            }
    }

    /**
     * Requires context to be set before the beacon manager calls this. It always hands out the
     * application context, never the stored one.
     */
    @Override
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
}
