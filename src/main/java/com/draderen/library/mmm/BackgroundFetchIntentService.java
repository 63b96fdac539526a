/*
 * Runs a background fetch as queued JobIntentService work. enqueue puts the intent on the job
 * queue under job id 1000. onHandleWork then marks the shared MmmClient instance as having a fetch
 * pending and calls fetch(false).
 */
package com.draderen.library.mmm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import mmm.push.MmmClient;

/**
 * Class meant to handle the onReceive for background fetch.
 */
public class BackgroundFetchIntentService extends JobIntentService {

  public static void enqueue(Context context, Intent intent) {
    JobIntentService.enqueueWork(context, BackgroundFetchIntentService.class, 1000, intent);
  }

  @Override
  public void onHandleWork(Intent intent) {
    Log.d("MMM_LIBRARY", "BackgroundFetchIntentService onHandleWork: " + intent.toString());
    MmmClient.getInstance().fetchPending = true;
    MmmClient.getInstance().fetch(false);
  }

}
