/*
 * Immutable Apollo input value for a notification-touched report, holding an event id and an event
 * time. NotificationTouchedInputWriter writes both, and equals and hashCode use both, with the
 * hash cached once it is computed.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Inputs required for NotificationTouched report event
 */
public final class NotificationTouchedInput implements InputType {

  public final String eventId;

  public final String eventTime;

  @Override
  public InputFieldMarshaller marshaller() {
    return new NotificationTouchedInputWriter(this);
  }

  public NotificationTouchedInput(String eventId, String eventTime) {
    this.eventId = eventId;
    this.eventTime = eventTime;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof NotificationTouchedInput
        && (this.eventId.equals(((NotificationTouchedInput) o).eventId))
        && (this.eventTime.equals(((NotificationTouchedInput) o).eventTime));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // On later calls the flag is already set, and the stored value is returned without reading the
    // strings. The fields are final, so the cached value never goes stale.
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
