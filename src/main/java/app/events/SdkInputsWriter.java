package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class SdkInputsWriter implements f {
  public final SdkInputs input;

  public SdkInputsWriter(SdkInputs input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    // Each key is written only when its field's b flag is set; a set flag with a null a passes
    // null to c instead of a nested writer. The keys carry an sdk prefix that the field names
    // lack.
    if (this.input.moreInformationTouchedInput.b) {
      writer.c(
          "sdkMoreInformationTouchedInput",
          this.input.moreInformationTouchedInput.a == null
              ? null
              : new MoreInformationTouchedInputWriter(
                  this.input.moreInformationTouchedInput.a));
    }
    if (this.input.conversationReducedInput.b) {
      writer.c(
          "sdkConversationReducedInput",
          this.input.conversationReducedInput.a == null
              ? null
              : new ConversationReducedInputWriter(this.input.conversationReducedInput.a));
    }
    if (this.input.chatButtonTouchedInput.b) {
      writer.c(
          "sdkChatButtonTouchedInput",
          this.input.chatButtonTouchedInput.a == null
              ? null
              : new ChatButtonTouchedInputWriter(this.input.chatButtonTouchedInput.a));
    }
    if (this.input.notificationTouchedInput.b) {
      writer.c(
          "sdkNotificationTouchedInput",
          this.input.notificationTouchedInput.a == null
              ? null
              : new NotificationTouchedInputWriter(this.input.notificationTouchedInput.a));
    }
  }
}
