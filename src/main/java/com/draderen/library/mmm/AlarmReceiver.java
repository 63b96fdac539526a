package com.draderen.library.mmm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * This class provides the triggering action for the background fetch when
 * Alarms are used and is called by onReceive of AlarmManager instance.
 *
 * This class handles the Alarms action to wake up background processing
 */
public class AlarmReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("MMM_LIBRARY", "AlarmReceiver onReceive: " + intent.toString());

    // Hands the work to a JobIntentService, which runs it on a background thread after onReceive
    // returns.
    BackgroundFetchIntentService.enqueue(context, intent);
  }

}
