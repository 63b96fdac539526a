/*
 * Writes a CustomAttributeInput. The key is always written. Each typed value is written only when
 * its Input wrapper is defined, so an absent value leaves no key in the output.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class CustomAttributeInputWriter implements InputFieldMarshaller {
  public final CustomAttributeInput input;

  public CustomAttributeInputWriter(CustomAttributeInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("key", this.input.key);
    // A wrapper that is defined but holds null is still written, and its null is passed on to the
    // writer. This differs from an absent wrapper, which leaves the field out.
    if (this.input.stringValue.defined) {
      writer.writeString("stringValue", this.input.stringValue.value);
    }
    if (this.input.intValue.defined) {
      writer.writeInt("intValue", this.input.intValue.value);
    }
    if (this.input.floatValue.defined) {
      writer.writeDouble("floatValue", this.input.floatValue.value);
    }
    if (this.input.booleanValue.defined) {
      writer.writeBoolean("booleanValue", this.input.booleanValue.value);
    }
  }
}
