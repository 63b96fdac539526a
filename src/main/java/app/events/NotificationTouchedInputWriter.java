/*
 * Writes a NotificationTouchedInput as two string fields, eventId then eventTime, both on every
 * call. SdkInputsWriter uses it for the nested sdkNotificationTouchedInput object.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class NotificationTouchedInputWriter implements InputFieldMarshaller {
  public final NotificationTouchedInput input;

  public NotificationTouchedInputWriter(NotificationTouchedInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("eventId", this.input.eventId);
    writer.writeString("eventTime", this.input.eventTime);
  }
}
