package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class NotificationTouchedInputWriter implements f {
  public final NotificationTouchedInput input;

  public NotificationTouchedInputWriter(NotificationTouchedInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // Output keys are literals and are written in this fixed order.
    writer.a("eventId", this.input.eventId);
    writer.a("eventTime", this.input.eventTime);
  }
}
