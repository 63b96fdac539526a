/*
 * Holds the event id, event time and unread count of one chat-button-touched report as an
 * immutable Apollo input value. marshaller() hands it to ChatButtonTouchedInputWriter, which
 * writes all three fields. equals compares all three, and hashCode folds them into a hash that is
 * computed once and cached.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Inputs required for ChatButtonTouched report event
 */
public final class ChatButtonTouchedInput implements InputType {

  public final String eventId;

  public final String eventTime;

  public final int unreadCount;

  @Override
  public InputFieldMarshaller marshaller() {
    return new ChatButtonTouchedInputWriter(this);
  }

  public ChatButtonTouchedInput(String eventId, String eventTime, int unreadCount) {
    this.eventId = eventId;
    this.eventTime = eventTime;
    this.unreadCount = unreadCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof ChatButtonTouchedInput
        && (this.eventId.equals(((ChatButtonTouchedInput) o).eventId))
        && (this.eventTime.equals(((ChatButtonTouchedInput) o).eventTime))
        && (this.unreadCount == (((ChatButtonTouchedInput) o).unreadCount));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // cachedHash is written before the volatile hashCached flag, so a thread that sees the flag
    // also sees the hash. Threads that race here recompute the same value from the final fields.
    if (!this.hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.eventId.hashCode();
      h *= 1000003;
      h ^= this.eventTime.hashCode();
      h *= 1000003;
      h ^= this.unreadCount;
      this.cachedHash = h;
      this.hashCached = true;
    }
    return this.cachedHash;
  }
}
