package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class ChatButtonTouchedInputWriter implements f {
  public final ChatButtonTouchedInput input;

  public ChatButtonTouchedInputWriter(ChatButtonTouchedInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // The output keys are these literal strings, so renaming a Java field does not change them.
    writer.a("eventId", this.input.eventId);
    writer.a("eventTime", this.input.eventTime);
    writer.b("unreadCount", this.input.unreadCount);
  }
}
