/*
 * Writes a ChatButtonTouchedInput as Apollo input fields: eventId and eventTime as strings, then
 * unreadCount as an int. All three are written on every call, and none is optional.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ChatButtonTouchedInputWriter implements InputFieldMarshaller {
  public final ChatButtonTouchedInput input;

  public ChatButtonTouchedInputWriter(ChatButtonTouchedInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("eventId", this.input.eventId);
    writer.writeString("eventTime", this.input.eventTime);
    writer.writeInt("unreadCount", this.input.unreadCount);
  }
}
