/*
 * Immutable input value holding seven optional content slots: image, offer, link, product, file,
 * quick-reply menu and unsupported. Each slot is wrapped in an Input, so it can be left out, set
 * to null or set to a value. marshaller() hands the whole message to RichMessageMarshaller, which
 * writes only the defined slots, while equality and the cached hash take every slot into account.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/** A special message with a message content. */
public final class RichMessage implements InputType {
  public final Input<ImageMessage> image;

  public final Input<OfferMessage> offer;

  public final Input<LinkMessage> link;

  public final Input<ProductMessage> product;

  public final Input<FileMessage> file;

  public final Input<QuickReplyMenu> quickReplyMenu;

  public final Input<UnusedFieldInput> unsupported;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * Every argument must be a non-null Input, and Input.absent() is used for an unused slot,
   * because equals, hashCode and the marshaller all dereference each field.
   */
  public RichMessage(Input<ImageMessage> image, Input<OfferMessage> offer,
      Input<LinkMessage> link, Input<ProductMessage> product,
      Input<FileMessage> file, Input<QuickReplyMenu> quickReplyMenu,
      Input<UnusedFieldInput> unsupported) {
    this.image = image;
    this.offer = offer;
    this.link = link;
    this.product = product;
    this.file = file;
    this.quickReplyMenu = quickReplyMenu;
    this.unsupported = unsupported;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new RichMessageMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RichMessage) {
      RichMessage that = (RichMessage) o;

      // Two messages are equal only when each of the seven Inputs is equal to its counterpart by
      // the Input's own equals.
      return this.image.equals(that.image) && this.offer.equals(that.offer) && this.link.equals(that.link) && this.product.equals(that.product) && this.file.equals(that.file) && this.quickReplyMenu.equals(that.quickReplyMenu) && this.unsupported.equals(that.unsupported);
    }
    return false;
  }

  @Override public int hashCode() {
    // The cache relies on the seven slot fields being final. The hash mixes them in constructor
    // order, multiplying by 1000003 before each XOR.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= image.hashCode();
      h *= 1000003;
      h ^= offer.hashCode();
      h *= 1000003;
      h ^= link.hashCode();
      h *= 1000003;
      h ^= product.hashCode();
      h *= 1000003;
      h ^= file.hashCode();
      h *= 1000003;
      h ^= quickReplyMenu.hashCode();
      h *= 1000003;
      h ^= unsupported.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
