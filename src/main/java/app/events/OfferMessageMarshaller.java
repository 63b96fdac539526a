/*
 * Writes an OfferMessage as an input object with four string keys: title, imageUrl, url and
 * description.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class OfferMessageMarshaller implements InputFieldMarshaller {
  public final OfferMessage offerMessage;

  public OfferMessageMarshaller(OfferMessage offerMessage) {
    this.offerMessage = offerMessage;
  }

  /**
   * The field values are read at marshal time and written in this fixed key order, so edits to the
   * public fields after construction are included.
   */
  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("title", offerMessage.title);
    writer.writeString("imageUrl", offerMessage.imageUrl);
    writer.writeString("url", offerMessage.url);
    writer.writeString("description", offerMessage.description);
  }
}
