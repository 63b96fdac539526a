/*
 * Serialises a RichMessage by writing one nested object per defined slot. Each slot goes through
 * the matching message marshaller, with UnusedFieldInputWriter used for the unsupported slot.
 * Slots are visited in a fixed order, and undefined ones produce no key at all.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class RichMessageMarshaller implements InputFieldMarshaller {
  public final RichMessage richMessage;

  public RichMessageMarshaller(RichMessage richMessage) {
    this.richMessage = richMessage;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    // Each slot has three outcomes: undefined writes nothing, defined with null writes the key
    // with a null object, and defined with a value writes a nested object. For example, image set
    // through Input.fromNullable(img) with every other slot absent yields only an "image" key.
    if (richMessage.image.defined) {
      writer.writeObject("image", richMessage.image.value != null ? new ImageMessageMarshaller(richMessage.image.value) : null);
    }
    if (richMessage.offer.defined) {
      writer.writeObject("offer", richMessage.offer.value != null ? new OfferMessageMarshaller(richMessage.offer.value) : null);
    }
    if (richMessage.link.defined) {
      writer.writeObject("link", richMessage.link.value != null ? new LinkMessageMarshaller(richMessage.link.value) : null);
    }
    if (richMessage.product.defined) {
      writer.writeObject("product", richMessage.product.value != null ? new ProductMessageMarshaller(richMessage.product.value) : null);
    }
    if (richMessage.file.defined) {
      writer.writeObject("file", richMessage.file.value != null ? new FileMessageMarshaller(richMessage.file.value) : null);
    }
    if (richMessage.quickReplyMenu.defined) {
      writer.writeObject("quickReplyMenu", richMessage.quickReplyMenu.value != null ? new QuickReplyMenuMarshaller(richMessage.quickReplyMenu.value) : null);
    }
    if (richMessage.unsupported.defined) {
      writer.writeObject("unsupported", richMessage.unsupported.value != null ? new UnusedFieldInputWriter(richMessage.unsupported.value) : null);
    }
  }
}
