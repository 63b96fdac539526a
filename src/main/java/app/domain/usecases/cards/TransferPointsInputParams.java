/*
 * Holds the origin and destination card ids for a points transfer as an immutable non-null pair
 * whose equality compares both ids.
 */
package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for the use case input parameters.
 *
 * @property originIdCard Origin card id.
 * @property destinationIdCard Destination card id.
 */
public final class TransferPointsInputParams {
  public final String originIdCard;
  public final String destinationIdCard;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TransferPointsInputParams) {
        TransferPointsInputParams that = (TransferPointsInputParams)other;
        if (Intrinsics.areEqual(this.originIdCard, that.originIdCard) && Intrinsics.areEqual(this.destinationIdCard, that.destinationIdCard)) {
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
    String value = this.originIdCard;
    // Order-sensitive: ids with hashes 4 and 5 give 4*31+5 = 129, while the swapped pair gives
    // 5*31+4 = 159, so transfers in opposite directions usually hash apart.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.destinationIdCard;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TransferPointsInputParams(originIdCard=" + this.originIdCard + ", destinationIdCard=" + this.destinationIdCard + ")";
  }

  public TransferPointsInputParams(String originIdCard, String destinationIdCard) {
    Intrinsics.checkNotNullParameter(originIdCard, "originIdCard");
    Intrinsics.checkNotNullParameter(destinationIdCard, "destinationIdCard");
    this.originIdCard = originIdCard;
    this.destinationIdCard = destinationIdCard;
  }
}
