/*
 * Runs one pull of messages on the calling thread, guarded by the client's updatingInbox flag, so
 * a run that overlaps another returns without doing anything. The outcome is then posted to the
 * main looper, where every listener gets onInboxUpdated when the result is 0, or
 * onInboxUpdateError with the code otherwise.
 */
package mmm.push;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Class that handles the update of the Inbox and the Geofences
 */
public class UpdateInboxRunnable implements Runnable
{
  public final MmmClient client;

  public UpdateInboxRunnable(MmmClient client)
  {
    this.client = client;
  }

  @Override
  public void run()
  {
    if (!client.updatingInbox)
    {
      // Set before the pull so that a second run starting meanwhile sees true and skips.
      client.updatingInbox = true;
      final int result = client.updatePullMessages();
      if(result == 0)
      {
        Log.d("MMM_LIBRARY", "UpdateInboxAndGeofences succeded");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
          @Override
          public void run()
          {
            Log.d("MMM_LIBRARY", "mmmUpdateInboxAndGeofencesSuccess");
            for(MmmListener listener : client.listeners)
            {
              listener.onInboxUpdated();
            }
          }
        });
      }
      else
      {
        Log.d("MMM_LIBRARY", "UpdateInboxAndGeofences failed with error code: " + result);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
          @Override
          public void run()
          {
            Log.d("MMM_LIBRARY", new StringBuilder().append("mmmUpdateInboxAndGeofencesError: ").append(result).toString());
            for(MmmListener listener : client.listeners)
            {
              listener.onInboxUpdateError(result);
            }
          }
        });
      }
      // Cleared once the post is queued, so listeners may still be running on the main thread when
      // a new update starts.
      client.updatingInbox = false;
    }
  }
}
