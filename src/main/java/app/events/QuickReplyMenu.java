package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.List;
import java.util.Objects;

/** A message to choose among predefined choices. */
public final class QuickReplyMenu implements InputType {
  public String message;

  /**
   * Must be set before marshalling, because the choices writer iterates it directly. List order is
   * kept.
   */
  public List<String> choices;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public QuickReplyMenu() {
  }

  /**
   * The marshaller reads message and choices when it runs, not when it is created.
   */
  @Override public InputFieldMarshaller marshaller() {
    return new QuickReplyMenuMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuickReplyMenu) {
      QuickReplyMenu that = (QuickReplyMenu) o;
      return Objects.equals(this.message, that.message) && Objects.equals(this.choices, that.choices);
    }
    return false;
  }

  @Override public int hashCode() {
    // The fields are public and may change, so the hash is computed on each call.
    return Objects.hash(message, choices);
  }
}
