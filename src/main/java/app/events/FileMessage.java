/*
 * Immutable input value for a file message holding a name, a MIME type and a URL; marshaller()
 * hands it to FileMessageMarshaller for serialisation, and equality and hashing go by the three
 * fields.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/** A file message. */
public final class FileMessage implements InputType {
  public final String fileName;

  public final String mimeType;

  public final String url;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public FileMessage(String fileName, String mimeType, String url) {
    this.fileName = fileName;
    this.mimeType = mimeType;
    this.url = url;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new FileMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileMessage) {
      FileMessage that = (FileMessage) o;

      // All three fields must be non-null, because each one is compared by calling its own equals.
      return this.fileName.equals(that.fileName) && this.mimeType.equals(that.mimeType) && this.url.equals(that.url);
    }
    return false;
  }

  @Override public int hashCode() {
    // The hash is cached after the first call, which holds because all three fields are final; two
    // threads racing here both compute and store the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting from 1, each step multiplies by 1000003 and then XORs in the next field's hash,
      // so after the first field h is 1000003 ^ fileName.hashCode().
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
