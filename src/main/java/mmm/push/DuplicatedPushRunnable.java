/*
 * Holds a push that has been flagged as a duplicate. When run, it logs the push's id and message,
 * then reports the push to every listener registered on the client through onDuplicatePush.
 */
package mmm.push;

import android.util.Log;

public class DuplicatedPushRunnable implements Runnable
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

  public DuplicatedPushRunnable(MmmClient client, int id, String message, String title, int type, String sound, String action, String category, boolean silent, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4)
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
    Log.d("MMM_LIBRARY", new StringBuilder().append("mmmDuplicatedPushMessageReceived: ").append(id).append(" Message: ").append(message).toString());
    // Listeners receive the fields in the interface's order, not the constructor's: id moves from
    // second place to just after silent. A change to either signature must keep the two mappings
    // in step. Unlike onForegroundPush, no caller value is appended here.
    for(MmmListener listener : client.listeners)
    {
      listener.onDuplicatePush(message, title, type, sound, action, category, silent, id, subtitle, badge, extra1, extra2, extra3, extra4);
    }
  }
}
