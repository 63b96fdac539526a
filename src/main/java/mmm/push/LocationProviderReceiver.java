/*
 * Receives location-provider broadcasts, logs the intent and passes the same intent unread to
 * LocationProviderIntentService.enqueue, so this receiver does no processing of its own.
 */
package mmm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.draderen.library.mmm.LocationProviderIntentService;

public class LocationProviderReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    Log.d("MMM_LIBRARY", new StringBuilder().append("LocationProviderBroadcastReceiver onReceive: ").append(intent.toString()).toString());
    LocationProviderIntentService.enqueue(context, intent);
  }
}
