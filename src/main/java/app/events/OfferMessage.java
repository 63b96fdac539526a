/*
 * Mutable input value for an offer message with a title, an image URL, a link URL and a
 * description; marshaller() serialises it through OfferMessageMarshaller, and equals and hashCode
 * both go by all four fields.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Objects;

/** An offer message. */
public final class OfferMessage implements InputType {
  public String title;

  public String imageUrl;

  public String url;

  public String description;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public OfferMessage() {
  }

  @Override public InputFieldMarshaller marshaller() {
    return new OfferMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferMessage) {
      OfferMessage that = (OfferMessage) o;
      // Objects.equals lets any field be null, and two offers whose matching fields are both null
      // count as equal.
      return Objects.equals(this.title, that.title) && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.url, that.url) && Objects.equals(this.description, that.description);
    }
    return false;
  }

  @Override public int hashCode() {
    // The fields are public and may change, so the hash is computed on each call.
    return Objects.hash(title, imageUrl, url, description);
  }
}
