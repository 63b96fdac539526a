/*
 * Immutable Apollo input value for a more-information-touched report, holding an event id and an
 * event time. MoreInformationTouchedInputWriter serializes both, and equals and hashCode compare
 * them, caching the hash after its first use.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Inputs required for MoreInformationTouched report event
 */
public final class MoreInformationTouchedInput implements InputType {

  public final String eventId;

  public final String eventTime;

  @Override
  public InputFieldMarshaller marshaller() {
    return new MoreInformationTouchedInputWriter(this);
  }

  /**
   * No null check is made here. equals and hashCode call methods on both strings, so both need
   * non-null values.
   */
  public MoreInformationTouchedInput(String eventId, String eventTime) {
    this.eventId = eventId;
    this.eventTime = eventTime;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof MoreInformationTouchedInput
        && (this.eventId.equals(((MoreInformationTouchedInput) o).eventId))
        && (this.eventTime.equals(((MoreInformationTouchedInput) o).eventTime));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    if (!this.hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.eventId.hashCode();
      h *= 1000003;
      h ^= this.eventTime.hashCode();
      this.cachedHash = h;
      this.hashCached = true;
    }
    return this.cachedHash;
  }
}
