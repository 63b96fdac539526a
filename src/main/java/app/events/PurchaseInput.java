/*
 * Immutable Apollo input value describing one purchase: an external transaction id, the visitor's
 * date, an amount and a currency. It can be built directly or through Builder, whose build()
 * checks the three object fields for null. PurchaseInputWriter serializes it, writing the date
 * through the DATETIME custom type and the currency as its raw string. equals and hashCode cover
 * all four fields, and the hash is cached.
 */
package app.events;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.quavitro.conversation.sdk.type.Currency;

import java.util.Date;

/** Inputs required for Purchase report event */
public final class PurchaseInput implements InputType {

  public final String externalTransactionId;

  /** The date at which purchase has occured. */
  public final Date visitorDate;

  /** The puchase amount. */
  public final double amount;

  public final Currency currency;

  @Override
  public InputFieldMarshaller marshaller() {
    return new PurchaseInputWriter(this);
  }

  public PurchaseInput(
      String externalTransactionId, Date visitorDate, double amount, Currency currency) {
    this.externalTransactionId = externalTransactionId;
    this.visitorDate = visitorDate;
    this.amount = amount;
    this.currency = currency;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // amount is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. This
    // matches the Double.hashCode used in hashCode.
    return o instanceof PurchaseInput
        && (this.externalTransactionId.equals(((PurchaseInput) o).externalTransactionId))
        && (this.visitorDate.equals(((PurchaseInput) o).visitorDate))
        && (Double.doubleToLongBits(this.amount)
            == Double.doubleToLongBits(((PurchaseInput) o).amount))
        && (this.currency.equals(((PurchaseInput) o).currency));
  }

  public volatile transient boolean hashCached;
  public transient volatile int cachedHash;

  @Override
  public int hashCode() {
    if (!this.hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.externalTransactionId.hashCode();
      h *= 1000003;
      h ^= this.visitorDate.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.amount).hashCode();
      h *= 1000003;
      h ^= this.currency.hashCode();
      this.cachedHash = h;
      this.hashCached = true;
    }
    return this.cachedHash;
  }
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four fields; build() requires each of them to be set.
   */
  public static final class Builder {
    private String externalTransactionId;

    private Date visitorDate;

    /**
     * This is a primitive with no null check, so if it is left unset the input is built with 0.0.
     */
    private double amount;

    private Currency currency;

    /**
     * The constructor is package-private, so code outside the package gets a Builder only through
     * PurchaseInput.builder().
     */
    Builder() {
    }

    public Builder externalTransactionId(String externalTransactionId) {
      this.externalTransactionId = externalTransactionId;
      return this;
    }

    /**
     * The Date reference is stored as passed, so later changes to that Date object show in the
     * built input.
     */
    public Builder visitorDate(Date visitorDate) {
      this.visitorDate = visitorDate;
      return this;
    }

    public Builder amount(double amount) {
      this.amount = amount;
      return this;
    }

    public Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    /**
     * Fails with the given message on the first null it finds, checking transaction id, date and
     * currency in that order, before any PurchaseInput is created.
     */
    public PurchaseInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(externalTransactionId, "externalTransactionId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(visitorDate, "visitorDate == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(currency, "currency == null");
      return new PurchaseInput(externalTransactionId, visitorDate, amount, currency);
    }
  }
}
