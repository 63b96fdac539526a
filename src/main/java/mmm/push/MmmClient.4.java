package mmm.push;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.location.LocationRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.sync.SyncListener;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONObject;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

/**
 * Posts device checkins over HttpURLConnection. checkin blocks on network I/O, so Android requires
 * it to run off the main thread. Listener callbacks are posted to the main looper.
 */
public class MmmClient
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        SyncListener, BeaconConsumer, MonitorNotifier {

    /**
     * One cached thread pool is shared by the whole process, because the field is static.
     */
    public static class ExecutorHolder {
        public static Executor executor = Executors.newCachedThreadPool();
    }

    public enum PendingAction {
        NONE,
        ADD,
        REMOVE,
        REMOVE_THEN_ADD
    }

    /**
     * 7 * 24 * 3600 * 1000 = 604,800,000 ms, which fits in an int (max about 2.147e9). Raising
     * this to more than 24 days in int arithmetic would overflow and make the TTL negative.
     */
    private static int TTL_IN_MILLISECONDS_CHECKIN = 7 * 24 * 3600 * 1000; // 7 Days

    public boolean active = false;

    // selects the staging endpoints
    public boolean isStarted = false;
    public PendingIntent pendingIntent;

    public boolean bound = false;
    public long lastUpdateTimestamp = 0L;
    public boolean locationUpdatesRequested = false;
    public boolean connected = false;
    public BeaconManager beaconManager = null;
    public boolean beaconServiceConnected = false;
    public boolean monitoring = false;
    public PendingAction pendingAction = PendingAction.NONE;
    public Context context;
    public List<MmmListener> listeners = new ArrayList<>();
    public GoogleApiClient apiClient;
    public List<Object> items = new ArrayList<>();
    public LocationRequest locationRequest;
    public Map<String, String> properties = new HashMap<>();

    public ArrayList<Region> regions;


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
            ArrayList<String> listKeys = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            String faked_app = MmmPreferences.getFakePackageName(context);
            String app;
            // The fake package name is used only when faking is enabled and a value is stored;
            // otherwise the real package name is used. The same rule applies to the API key below.
            if (MmmPreferences.isFakingEnabled(context) && faked_app != null)
                app = faked_app;
            else
                app = context.getPackageName();
            listKeys.add("app");
            jsonObject.put("app", app);
            listKeys.add("mid");
            jsonObject.put("mid", MmmPreferences.getOrCreateMmmIdFromUuid(context));
            listKeys.add("token");
            // When checkin is false an empty token is sent, and it is signed as an empty value.
            jsonObject.put("token", checkin ? token : "");
            listKeys.add("lat");
            jsonObject.put("lat", String.valueOf(MmmPreferences.getLocationLatitude(context)));
            listKeys.add("long");
            jsonObject.put("long", String.valueOf(MmmPreferences.getLocationLongitude(context)));
            listKeys.add("os");
            jsonObject.put("os", "android");
            String k = MmmPreferences.getFakeApiKey(context);
            if (!MmmPreferences.isFakingEnabled(context) || k == null)
                k = MmmPreferences.getApiKey(context);
            // Only the fields named in listKeys (app, mid, token, lat, long, os) are passed to
            // buildSignedUrl. Fields added after this line are not in that list.
            jsonObject.put("key", buildSignedUrl("v1/endpoints/checkin", jsonObject, listKeys, k));

            jsonObject.put("timezone", String.valueOf(MmmPreferences.getTimezoneOffset(context)));
            jsonObject.put("country", MmmPreferences.getCountryCode(context));
            jsonObject.put("language", MmmPreferences.getLanguageCode(context));
            jsonObject.put("user_id", MmmPreferences.getUserId(context));
            jsonObject.put("service", "firebase");
            jsonObject.put("active", active ? "1" : "0");
            String logging = null;
            boolean userPositionEnabled = MmmPreferences.isLogUserPositionUpdates(context);
            boolean anonymousUserPositionEnabled = MmmPreferences.isAnonymousLogUserPositionUpdates(context);
            if (userPositionEnabled)
                logging = String.valueOf(1);
            else
                logging = String.valueOf(0);
            jsonObject.put("logging", logging);
            JSONObject jsonObjectTags = new JSONObject();
            jsonObject.put("tags", jsonObjectTags);
            Map<String, String> properties = getProperties();
            // This cast assumes getProperties returns a HashMap. Any other Map type throws
            // ClassCastException, which the outer catch turns into -7.
            HashMap<String, String> properties_map = (HashMap<String, String>) properties;
            for (String key : properties_map.keySet()) {
                String val = properties_map.get(key);
                jsonObjectTags.put(key, val);
            }

            // only checkin if changes
            String jsonPost = jsonObject.toString();
            String jsonPostOldString = MmmPreferences.getLastCheckinJsonString(context);
            long lastCheckinTimestamp = MmmPreferences.getLastCheckinTimestamp(context);
            long nowTimestamp = System.currentTimeMillis();
            if (jsonPostOldString != null) {
                // A negative difference, such as after the clock moves backwards, also counts as
                // within the TTL and skips the checkin. Returning here skips both the anonymous
                // post and the main post.
                if (jsonPostOldString.equals(jsonPost) && (nowTimestamp - lastCheckinTimestamp) < TTL_IN_MILLISECONDS_CHECKIN) {
                    return -101;
                }
            }


            // Anonymous results go only to the listeners, never into the return value. Every
            // exception is caught inside this block, so a failure here never prevents the main
            // checkin below.
            if (anonymousUserPositionEnabled) {

                // anonymous logging
                HttpURLConnection anonymousConnection = null;
                InputStream anonymousRequestBodyStream = null;
                OutputStream anonymousRequestStream = null;
                InputStream anonymousResponseStream = null;
                ByteArrayOutputStream anonymousResponseBuffer = null;
                try {
                    // The object is copied through toString and re-parsed, so the overrides below
                    // do not touch jsonObject. jsonPost was already captured above.
                    String jsonPostWithMmm = jsonObject.toString();
                    JSONObject jsonObjectWithMmm = new JSONObject(jsonPostWithMmm);
                    jsonObjectWithMmm.put("mid", MmmPreferences.getOrCreateMmmId(context));
                    // The object is re-signed after mid is replaced, using the same listKeys and
                    // key. The cleared user_id and logging=2 come after the signature and are not
                    // among the signed fields.
                    jsonObjectWithMmm.put("key", buildSignedUrl("v1/endpoints/checkin", jsonObjectWithMmm, listKeys, k));
                    jsonObjectWithMmm.put("user_id", "");
                    jsonObjectWithMmm.put("logging", String.valueOf(2));
                    String jsonPostWithMmmios = jsonObjectWithMmm.toString();
                    // The anonymous post goes to the data host and the main post goes to the main
                    // host. When isStarted is set, both go to the same staging URL.
                    String stringAnonymousUrl = isStarted ? "https://staging.api.example/v1/endpoints/checkin" : "https://data.api.example/v1/endpoints/checkin";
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
                    // getBytes() uses the platform default charset, which on Android is UTF-8.
                    // That matches the charset in the Content-Type header.
                    anonymousRequestBodyStream = new ByteArrayInputStream(jsonPostWithMmmios.getBytes());
                    anonymousRequestStream = anonymousConnection.getOutputStream();
                    copyStream(anonymousRequestBodyStream, anonymousRequestStream);
                    anonymousRequestStream.flush();

                    anonymousConnection.connect();

                    final int anonymousResponseStatus = anonymousConnection.getResponseCode();
                    // Only 200 counts as success. Any other status, including other 2xx codes, is
                    // reported as -3.
                    if (anonymousResponseStatus == 200) {
                        anonymousResponseStream = anonymousConnection.getInputStream();
                        anonymousResponseBuffer = new ByteArrayOutputStream();

                        copyStream(anonymousResponseStream, anonymousResponseBuffer);

                        try {
                            byte[] anonymousJson = anonymousResponseBuffer.toByteArray();

                            JSONObject jsonObjectAnonymousResponse = null;
                            jsonObjectAnonymousResponse = new JSONObject(new String(anonymousJson));
                            // A body that is not valid JSON, or one without response_status,
                            // throws here and is reported as -4.
                            final int anonymousResponseStatusFromServer = jsonObjectAnonymousResponse.getInt("response_status");
                            if (anonymousResponseStatusFromServer == 0) {
                                // Listeners run on the main thread, after this method may already
                                // have returned.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (MmmListener listener : listeners) {
                                            listener.onAnonymousUserPositionLoggingCheckin();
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
                                            listener.onAnonymousUserPositionLoggingCheckinError(anonymousResponseStatusFromServer);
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
                                        listener.onAnonymousUserPositionLoggingCheckinError(-4);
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
                                    listener.onAnonymousUserPositionLoggingCheckinError(-3);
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
                                listener.onAnonymousUserPositionLoggingCheckinError(-5);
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
                                listener.onAnonymousUserPositionLoggingCheckinError(-6);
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
                                listener.onAnonymousUserPositionLoggingCheckinError(-6);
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
                                listener.onAnonymousUserPositionLoggingCheckinError(-7);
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


            String urlString = isStarted ? "https://staging.api.example/v1/endpoints/checkin" : "https://main.api.example/v1/endpoints/checkin";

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

            // Every path below overwrites -2, so it is never returned.
            int responseStatus = -2;

            final int serverResponse = connection.getResponseCode();
            if (serverResponse == 200) {

                responseStream = connection.getInputStream();
                responseBuffer = new ByteArrayOutputStream();

                copyStream(responseStream, responseBuffer);

                try {
                    byte[] json = responseBuffer.toByteArray();

                    JSONObject jsonObjectResponse = null;
                    jsonObjectResponse = new JSONObject(new String(json));
                    responseStatus = jsonObjectResponse.getInt("response_status");
                    if (responseStatus == 0) {
                        // The snapshot and timestamp are stored only when the server reports 0.
                        // Any failure leaves the old snapshot in place, so the next call retries
                        // instead of returning -101.
                        MmmPreferences.setLastCheckinJsonString(MmmClient.this.context, jsonPost);
                        MmmPreferences.setLastCheckinTimestamp(MmmClient.this.context, nowTimestamp);
                    }

                } catch (Exception e) {
                    // A successful HTTP exchange with an unparseable body returns -4 and does not
                    // update the stored snapshot.
                    responseStatus = -4;
                }
            } else {
                responseStatus = -3;
            }

            return responseStatus;
        } catch (SocketTimeoutException exc) {
            return -5;
        } catch (UnknownHostException exc) {
            // UnknownHostException and SocketException both map to -6, to match the anonymous
            // path.
            return -6;
        } catch (SocketException exc) {
            return -6;
        } catch (Exception exc) {
            // Only the catch-all path is logged; the other error codes are returned silently.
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

}
