package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class MoreInformationTouchedInputWriter implements f {
  public final MoreInformationTouchedInput input;

  public MoreInformationTouchedInputWriter(MoreInformationTouchedInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // These key strings, not the field names, name the values in the output.
    writer.a("eventId", this.input.eventId);
    writer.a("eventTime", this.input.eventTime);
  }
}
