package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class ConversationReducedInputWriter implements f {
  public final ConversationReducedInput input;

  public ConversationReducedInputWriter(ConversationReducedInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // Keys are fixed strings, independent of the Java field names, and are written in this order.
    writer.a("eventId", this.input.eventId);
    writer.a("eventTime", this.input.eventTime);
  }
}
