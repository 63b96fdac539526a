/*
 * Writes a PurchaseInput as four fields: the transaction id as a string, visitorDate through the
 * custom-type adapter for CustomType.DATETIME, amount as a double, and the Currency as the raw
 * string from rawValue().
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class PurchaseInputWriter implements InputFieldMarshaller {
  public final PurchaseInput input;

  public PurchaseInputWriter(PurchaseInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("externalTransactionId", this.input.externalTransactionId);
    writer.writeCustom("visitorDate", CustomType.DATETIME, this.input.visitorDate);
    writer.writeDouble("amount", this.input.amount);
    writer.writeString("currency", this.input.currency.rawValue());
  }
}
