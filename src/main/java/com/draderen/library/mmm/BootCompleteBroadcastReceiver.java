package com.draderen.library.mmm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

/**
 * Schedules a daily inexact repeating alarm that triggers AlarmReceiver,
 * so that MMM can run in the background.
 */
public class BootCompleteBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("MMM_LIBRARY", "BootCompleteBroadcastReceiver onReceive: " + intent.toString());
    Intent alarmIntent = new Intent(context, AlarmReceiver.class);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each boot replaces the
    // alarm instead of adding another.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    // RTC_WAKEUP takes wall-clock millis; 5 * 60 * 1000 = 300000 ms.
    Calendar calendar = Calendar.getInstance();

    // First run five minutes from now, then roughly once a day
    manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 5 * 60 * 1000, AlarmManager.INTERVAL_DAY, pendingIntent);
  }

}
