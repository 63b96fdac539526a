package mmm.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

/*
 * Class that handles the Firebase callback once a token is received
 */
public class FirebaseTokenListener implements OnCompleteListener<InstanceIdResult>
{
  public final MmmClient client;

  public FirebaseTokenListener(MmmClient client)
  {
    this.client = client;
  }

  @Override
  public void onComplete(Task<InstanceIdResult> task)
  {
    if (task.isSuccessful())
    {
      final String token = task.getResult().getToken();
      if (token != null)
      {
        Log.d("MMM_LIBRARY", "Registration to Firebase done");
        // Listeners are notified on the main thread. checkin2 below runs on the shared pool
        // and may finish before any listener sees the token.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
          @Override
          public void run()
          {
            for(MmmListener listener : client.listeners)
            {
              listener.onTokenReceived(token);
            }
          }
        });

        client.checkin2(token,true);
      }
      else
      {
        reportTokenError("Could not get token. Received token is null");
      }
    }
    else
    {
      reportTokenError("Could not get token: " + task.getException());
    }
  }

  /*
   * Logs the error and hands it to the listeners on the main thread
   */
  private void reportTokenError(final String error)
  {
    Log.e("MMM_LIBRARY", error);
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        for(MmmListener listener : client.listeners)
        {
          listener.onTokenError(error);
        }
      }
    });
  }

  /*
   * Asks Firebase for this installation's token; the listener hands it to the MMM client's check-in
   */
  public static void initializeFCM(Context context)
  {
    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FirebaseTokenListener(MmmClient.getInstance()));
  }
}
