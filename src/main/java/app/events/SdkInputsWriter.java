/*
 * Writes an SdkInputs as up to four nested input objects, one per defined event wrapper, each
 * marshalled by that event's own writer. The output keys carry an sdk prefix, unlike the field
 * names.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class SdkInputsWriter implements InputFieldMarshaller {
  public final SdkInputs input;

  public SdkInputsWriter(SdkInputs input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // Each event has three cases. An absent wrapper writes nothing. A defined wrapper holding null
    // writes the key with a null object. A present value is wrapped in its writer and written as a
    // nested object. For example, if only chatButtonTouchedInput is present, the output has the
    // single key sdkChatButtonTouchedInput.
    if (this.input.moreInformationTouchedInput.defined) {
      writer.writeObject(
          "sdkMoreInformationTouchedInput",
          this.input.moreInformationTouchedInput.value == null
              ? null
              : new MoreInformationTouchedInputWriter(
                  this.input.moreInformationTouchedInput.value));
    }
    if (this.input.conversationReducedInput.defined) {
      writer.writeObject(
          "sdkConversationReducedInput",
          this.input.conversationReducedInput.value == null
              ? null
              : new ConversationReducedInputWriter(this.input.conversationReducedInput.value));
    }
    if (this.input.chatButtonTouchedInput.defined) {
      writer.writeObject(
          "sdkChatButtonTouchedInput",
          this.input.chatButtonTouchedInput.value == null
              ? null
              : new ChatButtonTouchedInputWriter(this.input.chatButtonTouchedInput.value));
    }
    if (this.input.notificationTouchedInput.defined) {
      writer.writeObject(
          "sdkNotificationTouchedInput",
          this.input.notificationTouchedInput.value == null
              ? null
              : new NotificationTouchedInputWriter(this.input.notificationTouchedInput.value));
    }
  }
}
