package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class UnusedFieldInputWriter implements InputFieldMarshaller {
    public final UnusedFieldInput input;

    public UnusedFieldInputWriter(UnusedFieldInput input) {
        this.input = input;
    }

      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
          Input<Boolean> unusedField = this.input.unusedField;
          // Written under "_unusedField", with a leading underscore, and only when defined. A field
          // never assigned counts as absent.
          if (unusedField != null && unusedField.defined) {
              writer.writeBoolean("_unusedField", unusedField.value);
          }
        }

}
