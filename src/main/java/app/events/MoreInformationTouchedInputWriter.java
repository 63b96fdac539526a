/*
 * Writes a MoreInformationTouchedInput as two Apollo string fields, eventId then eventTime.
 * SdkInputsWriter creates one of these for the nested sdkMoreInformationTouchedInput object when
 * that input holds a value.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class MoreInformationTouchedInputWriter implements InputFieldMarshaller {
  public final MoreInformationTouchedInput input;

  public MoreInformationTouchedInputWriter(MoreInformationTouchedInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("eventId", this.input.eventId);
    writer.writeString("eventTime", this.input.eventTime);
  }
}
