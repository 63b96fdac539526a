/*
 * Handles a push that arrives while the app is in the foreground. When run, it first moves the
 * campaign with the push's id into the inbox, then logs the push and hands its fields to each
 * listener registered on the client.
 */
package mmm.push;

import android.util.Log;
import app.util.CampaignMediaUtilsKt;

public class ForegroundPushRunnable implements Runnable
{
  public final MmmClient client;

  public final int id;
  public final String message;
  public final String title;
  public final int type;

  public final String sound;
  public final String action;
  public final String category;
  public final boolean silent;

  public final String subtitle;
  public final String badge;
  public final String extra1;
  public final String extra2;

  public final String extra3;
  public final String extra4;

  public ForegroundPushRunnable(MmmClient client, int id, String message, String title, int type,
                                String sound, String action, String category, boolean silent, String subtitle,
                                String badge, String extra1, String extra2, String extra3, String extra4)
  {
    this.client = client;
    this.id = id;
    this.message = message;
    this.title = title;
    this.type = type;
    this.sound = sound;
    this.action = action;
    this.category = category;
    this.silent = silent;
    this.subtitle = subtitle;
    this.badge = badge;
    this.extra1 = extra1;
    this.extra2 = extra2;
    this.extra3 = extra3;
    this.extra4 = extra4;
  }

  @Override
  public void run()
  {
    // The inbox move is requested before the listener loop starts, and it uses the same id that
    // the listeners are given.
    CampaignMediaUtilsKt.moveCampaignToInbox(id);

    Log.d("MMM_LIBRARY", "mmmAppReceivedForegroundPushNotificationFromMMM: " + id + " Message: " + message);
    for (MmmListener listener : client.listeners)
    {
      // The trailing 0 fills the caller parameter of onForegroundPush. As on the duplicate path,
      // id is passed after silent rather than in its constructor position.
      listener.onForegroundPush(message, title, type, sound, action, category, silent, id, subtitle, badge, extra1,
        extra2, extra3, extra4, 0);
    }
  }
}
