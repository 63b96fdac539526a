/*
 * Holds the language, card number and optional CVV for the card nomination use case as an
 * immutable value whose equality covers all three fields; the constructor rejects a null lang or
 * cardNumber.
 */
package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding the card nomination use case input parameters.
 *
 * @property lang Language.
 * @property cardNumber Card number.
 * @property cvv Card verification value, may be null.
 */
public final class CardNominationInputParams {
  public final String lang;
  public final String cardNumber;
  /**
   * Not checked, so null is a valid CVV; equals treats two null CVVs as equal and hashCode counts
   * null as 0.
   */
  public final String cvv;

  public CardNominationInputParams(String lang, String cardNumber, String cvv) {
    Intrinsics.checkNotNullParameter(lang, "lang");
    Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
    this.lang = lang;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CardNominationInputParams) {
        CardNominationInputParams that = (CardNominationInputParams)other;
        if (Intrinsics.areEqual(this.lang, that.lang) && Intrinsics.areEqual(this.cardNumber, that.cardNumber) && Intrinsics.areEqual(this.cvv, that.cvv)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String language = this.lang;
    // Folds the three hashes in declaration order with the factor 31, null counting as 0; hashes
    // 1, 1 and 1 give (1*31+1)*31+1 = 993.
    int result = (language != null ? language.hashCode() : 0) * 31;
    String cardNumber = this.cardNumber;
    int combined = (result + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
    String cvv = this.cvv;
    return combined + (cvv != null ? cvv.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CardNominationUseCaseInputParams(lang=" + this.lang + ", cardNumber=" + this.cardNumber + ", cvv=" + this.cvv + ")";
  }
}
