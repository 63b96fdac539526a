/*
 * Writes a ProductMessage as an input object. The boolean field available goes out under the key
 * isAvailable, and promotionPrice is the only field that can be left out entirely.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ProductMessageMarshaller implements InputFieldMarshaller {
  public final ProductMessage productMessage;

  public ProductMessageMarshaller(ProductMessage productMessage) {
    this.productMessage = productMessage;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("title", productMessage.title);
    writer.writeString("productUrl", productMessage.productUrl);
    writer.writeBoolean("isAvailable", productMessage.available);
    writer.writeString("imageUrl", productMessage.imageUrl);
    writer.writeString("catalogPrice", productMessage.catalogPrice);
    // This key is written only when the Input exists and is defined. A null or absent Input omits
    // the key, while a defined Input whose value is null writes the key with a null value.
    if (productMessage.promotionPrice != null && productMessage.promotionPrice.defined) {
      writer.writeString("promotionPrice", productMessage.promotionPrice.value);
    }
  }
}
