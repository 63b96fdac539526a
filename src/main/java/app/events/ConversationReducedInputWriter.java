/*
 * Writes a ConversationReducedInput as two Apollo string fields, eventId then eventTime, both
 * emitted on every marshal call whatever their values.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ConversationReducedInputWriter implements InputFieldMarshaller {
  public final ConversationReducedInput input;

  public ConversationReducedInputWriter(ConversationReducedInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("eventId", this.input.eventId);
    writer.writeString("eventTime", this.input.eventTime);
  }
}
