/*
 * Holds one transaction row: an int id plus date, concept and amount as display-ready strings. The
 * constructor refuses null for any of the three strings.
 */
package app.cards.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiCarrefourTransaction {
  public final int id;
  @NotNull
  public final String date;
  @NotNull
  public final String concept;
  @NotNull
  public final String amount;

  public UiCarrefourTransaction(int id, @NotNull String date, @NotNull String concept, @NotNull String amount) {
    // These checks run before assignment and the fields are final, so the null branches in
    // hashCode are never taken for date, concept or amount.
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(concept, "concept");
    Intrinsics.checkNotNullParameter(amount, "amount");
    this.id = id;
    this.date = date;
    this.concept = concept;
    this.amount = amount;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UiCarrefourTransaction) {
        UiCarrefourTransaction other = (UiCarrefourTransaction) o;
        if (this.id == other.id && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.concept, other.concept) && Intrinsics.areEqual(this.amount, other.amount)) {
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
    int idHash = this.id * 31;
    String text = this.date;
    // With id 1, date "a", concept "b" and amount "c", the hash goes 31, then (31+97)*31 = 3968,
    // then (3968+98)*31 = 126046, then 126046 + 99 = 126145.
    int result = (idHash + (text != null ? text.hashCode() : 0)) * 31;
    text = this.concept;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.amount;
    return result + (text != null ? text.hashCode() : 0);
  }

  @Override
  public String toString() {
    return MessageBuilder.start("UiCarrefourTransaction(id=").append(this.id).append(", date=").append(this.date).append(", concept=").append(this.concept).append(", amount=").append(this.amount).append(")").toString();
  }
}
