package app.events;

import v.c.a.a.u.f;
import v.c.a.a.u.g;

import java.io.IOException;

public class PurchaseInputWriter implements f {
  public final PurchaseInput input;

  public PurchaseInputWriter(PurchaseInput input) {
    this.input = input;
  }

  @Override
  public void a(g writer) throws IOException {
    writer.a("externalTransactionId", this.input.externalTransactionId);
    writer.e("visitorDate", CustomType.DATETIME, this.input.visitorDate);
    writer.f("amount", this.input.amount);
    // currency is written through rawValue(), so a null currency throws NullPointerException here.
    writer.a("currency", this.input.currency.rawValue());
  }
}
