/*
 * Processes queued geofence broadcasts. It reads the error code, the transition and the triggering
 * geofences from the intent extras, and rebuilds each geofence from its marshalled Parcel bytes.
 * On an error-free enter transition, it reads each zone's centre and radius from the geofencezones
 * table. It moves the saved location preferences to that centre when the saved point lies outside
 * the radius, then notifies the shared MmmClient. One fetch follows the loop. Errors, exits and
 * dwells are only logged.
 */
package com.draderen.library.mmm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Parcel;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.util.ArrayList;
import java.util.List;

import app.text.MessageBuilder;
import mmm.push.MmmClient;
import mmm.push.MmmPreferences;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.location.Geofence;

public class GeofenceIntentService extends JobIntentService {

  public static void enqueue(Context context, Intent intent) {
    JobIntentService.enqueueWork(context, GeofenceIntentService.class, 4000, intent);
  }

  @Override
  public void onHandleWork(Intent intent) {
    Log.d("MMM_LIBRARY", "GeofenceIntentService onHandleWork: " + intent.toString());
    // A value of -1 marks a missing extra, and a missing extra counts as no error.
    int geofencingEvent = intent.getIntExtra("gms_error_code", -1);
    int geofenceTransition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);

    // Only enter (1), exit (2) and dwell (4) are valid transitions
    if (geofenceTransition != 1
        && geofenceTransition != 2
        && geofenceTransition != 4) {
      // Any other value becomes -1, so it matches none of the cases handled below.
      geofenceTransition = -1;
    }

    // This is null when the extra is missing, and the rebuilt list then stays null too.
    ArrayList<byte[]> triggeringGeofences = (ArrayList<byte[]>) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
    List<zzbh> listFilteredTriggeringGeofences = triggeringGeofences == null
        ? null
        : new ArrayList<zzbh>(triggeringGeofences.size());

    if (triggeringGeofences != null) {
      for (byte[] bytes :
          triggeringGeofences) {
        // Each entry gets its own Parcel, rewound to position 0 after unmarshalling so that
        // CREATOR reads from the start.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        listFilteredTriggeringGeofences.add(zzbh.CREATOR.createFromParcel(parcel));
        parcel.recycle();
      }
    }

    List<zzbh> filteredTriggeringGeofences = listFilteredTriggeringGeofences;

    Location trigginLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
    boolean error = (geofencingEvent != -1);

    if (error) {
      MessageBuilder.logValue("Error transition geofence ", geofencingEvent, "MMM_LIBRARY");
    } else {
      MessageBuilder.logValue("Geofence transition detected ", geofenceTransition, "MMM_LIBRARY");

      // Exit (2) and dwell (4) transitions are only logged.
      if (geofenceTransition == 1) {
        if (filteredTriggeringGeofences.size() > 0) {
          MmmClient client = MmmClient.getInstance();
          for (Geofence geofence : filteredTriggeringGeofences) {
            Log.d("MMM_LIBRARY", "Did enter in geofence with id: " + geofence.getRequestId());
            SQLiteOpenHelper helper = null;
            try {
              // A new helper is opened for each geofence and closed in the finally block, even
              // when the lookup fails.
              helper = new MmmClient.DatabaseHelper(client.context);
              SQLiteDatabase database = helper.getReadableDatabase();
              // For example, request id "MMM42" gives 42. A non-numeric remainder throws, is
              // logged, and skips only this zone's lookup.
              int regionId = Integer.parseInt(geofence.getRequestId().replace("MMM", ""));
              Cursor cursor = database.query("geofencezones",
                  new String[]{"lat", "lng", "rad"}, "ri = ?",
                  new String[]{String.valueOf(regionId)}, null, null,
                  null);
              // Only the first matching row is read. With no row, the saved location is kept as it
              // is.
              if (cursor.moveToFirst()) {
                double latitude = MmmClient.fromMicroDegrees(cursor.getInt(cursor.getColumnIndex("lat")));
                double longitude = MmmClient.fromMicroDegrees(cursor.getInt(cursor.getColumnIndex("lng")));
                int radius = cursor.getInt(cursor.getColumnIndex("rad"));
                Location zoneCenter = new Location("");
                zoneCenter.setLatitude(latitude);
                zoneCenter.setLongitude(longitude);
                Location savedLocation = new Location("");
                savedLocation.setLatitude(MmmPreferences.getLocationLatitude(client.context));
                savedLocation.setLongitude(MmmPreferences.getLocationLongitude(client.context));
                // Moves the stored position to the zone when it lies outside the zone's radius
                if (zoneCenter.distanceTo(savedLocation) > radius) {
                  // distanceTo measures in metres, so rad acts as metres. For example, with a
                  // radius of 500 and the saved point 800 away, the saved point moves to the
                  // centre; at 300 away it stays.
                  MmmPreferences.setLocationLatitude(client.context, latitude);
                  MmmPreferences.setLocationLongitude(client.context, longitude);
                }
              }
              try {
                cursor.close();
              } catch (Exception ignored) {
              }
            } catch (Exception e) {
              Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e);
            } finally {
              if (helper != null) {
                try {
                  helper.close();
                } catch (Exception ignored) {
                }
              }
            }
            // This runs for every geofence, whether or not its lookup succeeded. The single fetch
            // comes after the loop.
            client.onGeofenceEvent(geofence, null);
          }
          client.fetch(false);
        }
      }
    }
  }

}
