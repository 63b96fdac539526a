/*
 * Logs each received broadcast under the MMM_LIBRARY tag, then passes it unchanged to
 * GeofenceIntentService's work queue, where the geofence transition is processed.
 */
package com.draderen.library.mmm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * This class forwards geofence transition broadcasts to GeofenceIntentService.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("MMM_LIBRARY", "GeofenceBroadcastReceiver onReceive: " + intent.toString());
    GeofenceIntentService.enqueue(context, intent);
  }
}
