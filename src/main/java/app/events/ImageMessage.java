/*
 * Immutable input value for an image message holding a file name, a MIME type and a URL;
 * marshaller() passes it to ImageMessageMarshaller, and equals and hashCode compare the three
 * fields.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/** An image message. */
public final class ImageMessage implements InputType {
  public final String fileName;

  public final String mimeType;

  public final String url;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public ImageMessage(String fileName, String mimeType, String url) {
    this.fileName = fileName;
    this.mimeType = mimeType;
    this.url = url;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new ImageMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageMessage) {
      ImageMessage that = (ImageMessage) o;

      // None of the fields may be null, since each is compared through its own equals call.
      return this.fileName.equals(that.fileName) && this.mimeType.equals(that.mimeType) && this.url.equals(that.url);
    }
    return false;
  }

  @Override public int hashCode() {
    // The hash is computed once and cached, which is valid because the fields are final; a race
    // between threads only repeats the same computation.
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash is mixed in field order: multiply by 1000003, XOR in the field's hash, and repeat
      // for mimeType and url.
      h *= 1000003;
      h ^= fileName.hashCode();
      h *= 1000003;
      h ^= mimeType.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
