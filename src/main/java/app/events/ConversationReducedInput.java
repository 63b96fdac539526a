/*
 * Immutable Apollo input value for a conversation-reduced report, holding an event id and an event
 * time. ConversationReducedInputWriter serializes it, and equals and hashCode use both strings,
 * with the hash cached after its first use.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Inputs required for ConversationReduced report event
 */
public final class ConversationReducedInput implements InputType {

  public final String eventId;

  public final String eventTime;

  @Override
  public InputFieldMarshaller marshaller() {
    return new ConversationReducedInputWriter(this);
  }

  public ConversationReducedInput(String eventId, String eventTime) {
    this.eventId = eventId;
    this.eventTime = eventTime;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof ConversationReducedInput
        && (this.eventId.equals(((ConversationReducedInput) o).eventId))
        && (this.eventTime.equals(((ConversationReducedInput) o).eventTime));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in a field hash, wrapping on int overflow. With
    // eventId "a" (hash 97), the first step gives 1000003 ^ 97 = 999970.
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
