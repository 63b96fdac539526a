/*
 * Carries one custom attribute for a report: a required key and four optional typed values. Each
 * value is wrapped in Apollo Input, so it can be absent, explicitly null or set.
 * CustomAttributeInputWriter writes the key and only the values marked defined. equals and
 * hashCode cover the key and all four wrappers, and the hash is cached after it is first computed.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Inputs required for custom attributes report events :
 *
 * <p>CustomAttribute
 */
public final class CustomAttributeInput implements InputType {

  /** The custom key name. */
  public final String key;

  /** The custom string value name. */
  public final Input<String> stringValue;

  /** The custom int value name. */
  public final Input<Integer> intValue;

  /** The custom float value name. */
  public final Input<Double> floatValue;

  /** The custom boolean value name. */
  public final Input<Boolean> booleanValue;

  @Override
  public InputFieldMarshaller marshaller() {
    return new CustomAttributeInputWriter(this);
  }

  /**
   * Each wrapper must be non-null, because equals and hashCode call methods on every one of them.
   * Use Input.absent() for a value that should be left out.
   */
  public CustomAttributeInput(
      String key,
      Input<String> stringValue,
      Input<Integer> intValue,
      Input<Double> floatValue,
      Input<Boolean> booleanValue) {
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
    // Fields are folded in the same order equals checks them: key first, then the string, int,
    // float and boolean wrappers. The flag is set only after cachedHash holds the result.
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
