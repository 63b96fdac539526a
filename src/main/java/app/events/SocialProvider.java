package app.events;

/** Social providers */
public enum SocialProvider {
  /**
   * value is the name used on the wire. $UNKNOWN stands for names outside this list.
   */
  APPLE("APPLE"),
  GOOGLE("GOOGLE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  SocialProvider(String value) {
    this.value = value;
  }
}
