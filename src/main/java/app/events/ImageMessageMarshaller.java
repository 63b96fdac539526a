/*
 * Serialises an ImageMessage as an input object with the string keys fileName, mimeType and url.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ImageMessageMarshaller implements InputFieldMarshaller {
  public final ImageMessage imageMessage;

  public ImageMessageMarshaller(ImageMessage imageMessage) {
    this.imageMessage = imageMessage;
  }

  /**
   * The fields are read when marshal runs and are written in a fixed key order.
   */
  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("fileName", imageMessage.fileName);
    writer.writeString("mimeType", imageMessage.mimeType);
    writer.writeString("url", imageMessage.url);
  }
}
