package app.events;

import v.c.a.a.k;
import v.c.a.a.u.f;

/**
 * Inputs required for ConversationReduced report event
 */
public final class ConversationReducedInput implements k {

  public final String eventId;

  public final String eventTime;

  @Override
  public f a() {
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
    // Equality uses exactly the two fields hashed below; a null field on this side throws
    // NullPointerException.
    return o instanceof ConversationReducedInput
        && (this.eventId.equals(((ConversationReducedInput) o).eventId))
        && (this.eventTime.equals(((ConversationReducedInput) o).eventTime));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // With eventId "a" (97) and eventTime "b" (98): (1000003 ^ 97) * 1000003 wraps to -754380058,
    // then ^ 98 gives -754380156.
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
