package app.graphql.type;

/** Mobile device platforms */
public enum MobileDevicePlatform {
  /**
   * value is the name used on the wire. $UNKNOWN stands for names outside this list.
   */
  ANDROID("ANDROID"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String value;

  MobileDevicePlatform(String value) {
    this.value = value;
  }
}
