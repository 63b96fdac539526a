/*
 * Serialises a FileMessage into an input object, writing fileName, mimeType and url as strings
 * under keys that match the field names.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class FileMessageMarshaller implements InputFieldMarshaller {
  public final FileMessage fileMessage;

  public FileMessageMarshaller(FileMessage fileMessage) {
    this.fileMessage = fileMessage;
  }

  /**
   * Keys are written in this fixed order, and the wrapped message's fields are read at the moment
   * marshal runs.
   */
  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("fileName", fileMessage.fileName);
    writer.writeString("mimeType", fileMessage.mimeType);
    writer.writeString("url", fileMessage.url);
  }
}
