package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class CustomAttributeInputWriter implements f {
  public final CustomAttributeInput input;

  public CustomAttributeInputWriter(CustomAttributeInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // key is always written. Each value key is written only when its b flag is set, so several can
    // appear together.
    writer.a("key", this.input.key);
    if (this.input.stringValue.b) {
      writer.a("stringValue", this.input.stringValue.a);
    }
    if (this.input.intValue.b) {
      writer.b("intValue", this.input.intValue.a);
    }
    if (this.input.floatValue.b) {
      writer.f("floatValue", this.input.floatValue.a);
    }
    if (this.input.booleanValue.b) {
      writer.g("booleanValue", this.input.booleanValue.a);
    }
  }
}
