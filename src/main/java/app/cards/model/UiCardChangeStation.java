/*
 * Value record of a card number, an image URL and an updated flag, compared, hashed and printed by
 * all three.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

import app.text.MessageBuilder;

public final class UiCardChangeStation {
  public final String cardNumber;
  public final String imgUrl;
  public final boolean updated;

  public UiCardChangeStation(String cardNumber, String imgUrl, boolean updated) {
    this.cardNumber = cardNumber;
    this.imgUrl = imgUrl;
    this.updated = updated;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UiCardChangeStation) {
        UiCardChangeStation other = (UiCardChangeStation) o;
        // Two null card numbers or two null URLs count as equal here.
        if (Intrinsics.areEqual(this.cardNumber, other.cardNumber) && Intrinsics.areEqual(this.imgUrl, other.imgUrl) && this.updated == other.updated) {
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
    String text = this.cardNumber;
    // Null strings hash as 0 and the flag adds 1 or 0 at the end, so with both strings null and
    // updated true the result goes 0, 0, then 1.
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this.imgUrl;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    return result + (this.updated ? 1 : 0);
  }

  @Override
  public String toString() {
    return MessageBuilder.start("UiCardChangeStation(cardNumber=").append(this.cardNumber).append(", imgUrl=").append(this.imgUrl).append(", updated=").append(this.updated).append(")").toString();
  }
}
