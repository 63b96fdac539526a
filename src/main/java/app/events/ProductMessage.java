package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Objects;

/** A product message. */
public final class ProductMessage implements InputType {
  public String title;

  public String productUrl;

  /**
   * Defaults to false when not set. It is always written, even if left unset.
   */
  public boolean available;

  public String imageUrl;

  public String catalogPrice;

  /**
   * The Input tells an omitted promotion price apart from an explicit null. Left null, it is
   * marshalled as omitted.
   */
  public Input<String> promotionPrice;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public ProductMessage() {
  }

  @Override public InputFieldMarshaller marshaller() {
    return new ProductMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductMessage) {
      ProductMessage that = (ProductMessage) o;
      return Objects.equals(this.title, that.title) && Objects.equals(this.productUrl, that.productUrl) && this.available == that.available && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.catalogPrice, that.catalogPrice) && Objects.equals(this.promotionPrice, that.promotionPrice);
    }
    return false;
  }

  @Override public int hashCode() {
    // The fields are public and may change, so the hash is computed on each call.
    return Objects.hash(title, productUrl, available, imageUrl, catalogPrice, promotionPrice);
  }
}
