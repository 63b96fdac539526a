/*
 * Serialises a LinkMessage as an input object with url and title string keys.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class LinkMessageMarshaller implements InputFieldMarshaller {
  public final LinkMessage linkMessage;

  public LinkMessageMarshaller(LinkMessage linkMessage) {
    this.linkMessage = linkMessage;
  }

  /**
   * The fields are read when marshal runs, so changes made to the public fields after this
   * marshaller was created still show up.
   */
  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("url", linkMessage.url);
    writer.writeString("title", linkMessage.title);
  }
}
