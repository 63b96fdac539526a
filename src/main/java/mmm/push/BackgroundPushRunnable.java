/*
 * Captures a background push at construction and, when run, forwards every field unchanged and in
 * constructor order to the client's downloadThumbnail, with a trailing 0 appended. All fields are
 * final and are set once in the constructor.
 */
package mmm.push;

/**
 * Calls no listener itself; everything goes to client.downloadThumbnail. It carries no push id,
 * and badge is an int here, not a String.
 */
public class BackgroundPushRunnable implements Runnable
{
  public final MmmClient client;

  public final String message;
  public final String title;
  public final int type;

  public final String sound;
  public final String action;
  public final String category;
  public final boolean silent;
  public final int badge;

  public final String extra1;
  public final String extra2;
  public final String extra3;

  public final String extra4;
  public final String extra5;
  public final String extra6;

  public BackgroundPushRunnable(MmmClient client, String message, String title,
                                int type, String sound, String action, String category, boolean silent,
                                int badge, String extra1, String extra2, String extra3, String extra4, String extra5,
                                String extra6)
  {
    this.client = client;
    this.message = message;
    this.title = title;
    this.type = type;
    this.sound = sound;
    this.action = action;
    this.category = category;
    this.silent = silent;
    this.badge = badge;
    this.extra1 = extra1;
    this.extra2 = extra2;
    this.extra3 = extra3;
    this.extra4 = extra4;
    this.extra5 = extra5;
    this.extra6 = extra6;
  }

  @Override
  public void run()
  {
    // The argument order matches the constructor's. The last argument is the literal 0, not a
    // field, so every background push reaches downloadThumbnail with the same value in that
    // position.
    client.downloadThumbnail(message, title, type, sound, action, category, silent,
      badge, extra1, extra2, extra3, extra4, extra5, extra6, 0);
  }
}
