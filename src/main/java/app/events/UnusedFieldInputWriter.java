package app.events;

import v.c.a.a.j;
import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class UnusedFieldInputWriter implements f {
    public final UnusedFieldInput input;

    public UnusedFieldInputWriter(UnusedFieldInput input) {
        this.input = input;
    }

      @Override
      public void a(g writer) throws IOException {
          j<Boolean> unusedField = this.input.unusedField;
          // Written under "_unusedField", with a leading underscore, and only when b is set.
          if (unusedField.b) {
              writer.g("_unusedField", unusedField.a);
          }
        }

}
