package app.events;

/** Server environments */
public enum ServerEnvironment {
  /**
   * value is the name used on the wire. $UNKNOWN stands for names outside this list.
   */
  DEV("DEV"),
  PROD("PROD"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  ServerEnvironment(String value) {
    this.value = value;
  }
}
