/*
 * Callback contract through which the push client reports tokens, inbox updates, pushes, geofence
 * events, check-in results and errors to the app. The runnables in this package call these methods
 * from a loop over client.listeners. Token, token-error and inbox results are posted to the main
 * looper first, while the push runnables call listeners on whatever thread runs them.
 */
package mmm.push;

public interface MmmListener
{
  void onInboxMessage(String pushes);
  void onInboxUpdated();
  void onTokenReceived(String token);
  void onLocationUpdate();
  /**
   * ForegroundPushRunnable fills caller with 0. The id parameter arrives after silent, not beside
   * message.
   */
  void onForegroundPush(String message, String title, int type,
                        String sound, String action, String category, boolean silent,
                        int id, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4, int caller);
  void onPushDismissed(int id);
  /**
   * Unlike the foreground and duplicate callbacks, this one takes no id or subtitle. Its badge is
   * an int, and it adds extra5 and extra6.
   */
  void onBackgroundPush(String message, String title, int type,
                        String sound, String action, String category, boolean silent,
                        int badge, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, int caller);
  void onGeofenceTriggered(String message, String messageTitle, int messageType, String sound, String action, String category, boolean silent,
                           int geofenceId, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4,
                           long timestampA, long timestampB, long timestampC, long timestampD, long timestampE, boolean flagX,
                           String label, double latitude, double longitude, int radius, String text);
  void onGeofenceEvent(int regionBeaconEventType, String geofenceId, int regionBeaconId, String message, String title,
                       String sound, String action, String category, String label, int radius);

  /**
   * Receives the non-zero result of updatePullMessages; zero is reported through
   * onInboxUpdated instead.
   */
  void onInboxUpdateError(int nonZero);

  /**
   * Shares its full parameter list with onGeofenceTriggered; GeofenceEventRunnable calls this one.
   */
  void onGeofenceReceived(String message, String messageTitle, int messageType, String sound, String action, String category, boolean silent,
                          int geofenceId, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4, long timestampA,
                          long timestampB, long timestampC, long timestampD, long timestampE, boolean flagX, String label, double latitude, double longitude,
                          int radius, String text);
  void onPushStatus(int statusId);
  /**
   * Receives the non-zero result of the anonymous position checkin; success is reported through
   * onReady instead.
   */
  void onCheckinStatus(int status);
  void onDuplicatePush(String message, String title, int type,
                       String sound, String action, String category, boolean silent,
                       int id, String subtitle, String badge, String extra1, String extra2, String extra3, String extra4);
  /**
   * Called on the main thread with one of two values: a fixed message when the token is null, or
   * text built from the failed task's exception.
   */
  void onTokenError(String error);
  void onSessionInfo(String title, String message, String type);
  void onReady();
  void onMessageFailed(String error);
}
