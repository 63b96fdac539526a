/*
 * Carries everything known about one geofence-linked push: the message fields plus five
 * timestamps, a flag, a label, a centre point, a radius and a text. When run, it logs the geofence
 * id with the message and delivers every field to each listener on the client. It calls
 * onGeofenceReceived, which has the same parameter list as onGeofenceTriggered in MmmListener;
 * onGeofenceTriggered is not reached from here.
 */
package mmm.push;

import android.util.Log;

public class GeofenceEventRunnable implements Runnable
{
  public final MmmClient client;
  public final int geofenceId;
  public final String message;
  public final String messageTitle;
  public final int messageType;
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
  /**
   * The five timestamps are long values passed through untouched. Their units and meaning are set
   * by whoever constructs this object.
   */
  public final long timestampA;
  public final long timestampB;
  public final long timestampC;

  public final long timestampD;
  public final long timestampE;
  public final boolean flagX;
  public final String label;

  /**
   * Latitude and longitude stay double here. They are not narrowed to float the way MmmPreferences
   * stores the user's location.
   */
  public final double latitude;
  public final double longitude;
  public final int radius;
  public final String text;

  public GeofenceEventRunnable(MmmClient client, int geofenceId, String message, String messageTitle, int messageType, String sound, String action, String category, boolean silent, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4, long timestampA, long timestampB, long timestampC, long timestampD, long timestampE, boolean flagX, String label, double latitude, double longitude, int radius, String text)
  {
    this.client = client;
    this.geofenceId = geofenceId;
    this.message = message;
    this.messageTitle = messageTitle;
    this.messageType = messageType;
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
    this.timestampA = timestampA;
    this.timestampB = timestampB;
    this.timestampC = timestampC;
    this.timestampD = timestampD;
    this.timestampE = timestampE;
    this.flagX = flagX;
    this.label = label;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.text = text;
  }

  @Override
  public void run()
  {
    Log.d("MMM_LIBRARY", "mmmDidReceiveGeofenceFromMMM: " + geofenceId + " Message: " + message);
    for(MmmListener listener : client.listeners)
    {
      // geofenceId is passed after silent, while messageTitle and messageType keep their
      // positions. The listener therefore sees the interface order, not the constructor order.
      listener.onGeofenceReceived(message, messageTitle, messageType, sound, action, category, silent, geofenceId,
        subtitle, badge, extra1, extra2, extra3, extra4, timestampA, timestampB, timestampC, timestampD, timestampE,
        flagX, label, latitude, longitude, radius, text);
    }
  }
}
