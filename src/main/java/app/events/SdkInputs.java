/*
 * Groups the four standard report inputs, each wrapped in Apollo Input so it can be absent,
 * explicitly null or present. SdkInputsWriter turns every defined wrapper into a nested input
 * object and writes it through the matching event writer. equals and hashCode compare the four
 * wrappers, with the hash cached after its first use.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/** Inputs required for classical report events */
public final class SdkInputs implements InputType {

  /** Inpust required for MoreInformationTouched report event */
  public final Input<MoreInformationTouchedInput> moreInformationTouchedInput;

  /** Inpust required for ConversationReduced report event */
  public final Input<ConversationReducedInput> conversationReducedInput;

  /** Inpust required for ChatButtonTouched report event */
  public final Input<ChatButtonTouchedInput> chatButtonTouchedInput;

  /** Inpust required for NotificationTouched report event */
  public final Input<NotificationTouchedInput> notificationTouchedInput;

  @Override
  public InputFieldMarshaller marshaller() {
    return new SdkInputsWriter(this);
  }

  /**
   * All four wrappers must be non-null, even for events that are not being reported, because
   * equals, hashCode and the writer all read them. Pass Input.absent() to leave an event out.
   */
  public SdkInputs(
      Input<MoreInformationTouchedInput> moreInformationTouchedInput,
      Input<ConversationReducedInput> conversationReducedInput,
      Input<ChatButtonTouchedInput> chatButtonTouchedInput,
      Input<NotificationTouchedInput> notificationTouchedInput) {
    this.moreInformationTouchedInput = moreInformationTouchedInput;
    this.conversationReducedInput = conversationReducedInput;
    this.chatButtonTouchedInput = chatButtonTouchedInput;
    this.notificationTouchedInput = notificationTouchedInput;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof SdkInputs
        && (this.moreInformationTouchedInput.equals(
            ((SdkInputs) o).moreInformationTouchedInput))
        && (this.conversationReducedInput.equals(
            ((SdkInputs) o).conversationReducedInput))
        && (this.chatButtonTouchedInput.equals(((SdkInputs) o).chatButtonTouchedInput))
        && (this.notificationTouchedInput.equals(((SdkInputs) o).notificationTouchedInput));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    // Folds the four wrapper hashes in declaration order with the multiply-by-1000003 and XOR
    // step. The flag is set after cachedHash, so a reader that sees the flag also sees the stored
    // value.
    if (!this.hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.moreInformationTouchedInput.hashCode();
      h *= 1000003;
      h ^= this.conversationReducedInput.hashCode();
      h *= 1000003;
      h ^= this.chatButtonTouchedInput.hashCode();
      h *= 1000003;
      h ^= this.notificationTouchedInput.hashCode();
      this.cachedHash = h;
      this.hashCached = true;
    }
    return this.cachedHash;
  }
}
