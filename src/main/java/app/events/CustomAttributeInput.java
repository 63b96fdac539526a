package app.events;

import v.c.a.a.j;
import v.c.a.a.k;
import v.c.a.a.u.f;

/**
 * Inputs required for custom attributes report events :
 *
 * <p>CustomAttribute
 */
public final class CustomAttributeInput implements k {

  /** The custom key name. */
  public final String key;

  /** The custom string value name. */
  public final j<String> stringValue;

  /** The custom int value name. */
  public final j<Integer> intValue;

  /** The custom float value name. */
  public final j<Double> floatValue;

  /** The custom boolean value name. */
  public final j<Boolean> booleanValue;

  @Override
  public f a() {
    return new CustomAttributeInputWriter(this);
  }

  /**
   * Only key is a plain value. The four values are separate, so any mix of them may be set
   * together.
   */
  public CustomAttributeInput(
      String key,
      j<String> stringValue,
      j<Integer> intValue,
      j<Double> floatValue,
      j<Boolean> booleanValue) {
    this.key = key;
    this.stringValue = stringValue;
    this.intValue = intValue;
    this.floatValue = floatValue;
    this.booleanValue = booleanValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All five fields take part; a null field on this side throws NullPointerException.
    return o instanceof CustomAttributeInput
        && (this.key.equals(((CustomAttributeInput) o).key))
        && (this.stringValue.equals(((CustomAttributeInput) o).stringValue))
        && (this.intValue.equals(((CustomAttributeInput) o).intValue))
        && (this.floatValue.equals(((CustomAttributeInput) o).floatValue))
        && (this.booleanValue.equals(((CustomAttributeInput) o).booleanValue));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // The same five fields as equals; changing the order of the steps changes hash values but not
    // consistency.
    if (!this.hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= this.stringValue.hashCode();
      h *= 1000003;
      h ^= this.intValue.hashCode();
      h *= 1000003;
      h ^= this.floatValue.hashCode();
      h *= 1000003;
      h ^= this.booleanValue.hashCode();
      this.cachedHash = h;
      this.hashCached = true;
    }
    return this.cachedHash;
  }
}
