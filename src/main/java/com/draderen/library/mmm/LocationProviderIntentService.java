/*
 * Reacts to changes in the location setting as queued background work. It compares the
 * location-enabled state last stored in the MMMSavedPreferences file with
 * MmmClient.isLocationEnabled. Only when the two differ does it store the new state and trigger
 * one fetch.
 */
package com.draderen.library.mmm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import mmm.push.MmmClient;
import mmm.push.MmmPreferences;

/**
 * Triggers a fetch when the location services setting has changed since it was last stored.
 */
public class LocationProviderIntentService extends JobIntentService {

  public static void enqueue(Context context, Intent intent) {
    JobIntentService.enqueueWork(context, LocationProviderIntentService.class, 3000, intent);
  }

  @Override
  public void onHandleWork(Intent intent) {
    Log.d("MMM_LIBRARY", "LocationProviderIntentService onHandleWork: " + intent.toString());
    // The stored value defaults to false, so a first run with location enabled counts as a change
    // and fetches.
    boolean lastLocationServicesEnabled = MmmPreferences.getBooleanPreference(this, "MMMSavedPreferences", "lastLocationServicesEnabled", false);
    boolean currentLocationServicesEnabled = MmmClient.isLocationEnabled(this);

    if (lastLocationServicesEnabled != currentLocationServicesEnabled) {
      MmmPreferences.setBooleanPreference(this, "MMMSavedPreferences", "lastLocationServicesEnabled", currentLocationServicesEnabled);
      MmmClient.getInstance().fetch(false);
    }
  }

}
