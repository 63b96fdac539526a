package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Objects;

/** A link message. */
public final class LinkMessage implements InputType {
  /**
   * Fields are public, mutable and start as null. They are read only when marshalling happens.
   */
  public String url;

  public String title;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public LinkMessage() {
  }

  /**
   * The marshaller reads the fields when it runs, so changes made after this call are still
   * written.
   */
  @Override public InputFieldMarshaller marshaller() {
    return new LinkMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkMessage) {
      LinkMessage that = (LinkMessage) o;
      return Objects.equals(this.url, that.url) && Objects.equals(this.title, that.title);
    }
    return false;
  }

  @Override public int hashCode() {
    // The fields are public and may change, so the hash is computed on each call.
    return Objects.hash(url, title);
  }
}
