package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding the use case input parameters.
 *
 * @property pager Pager value placed into the request URL, or `null`.
 */
public final class GetFidelityCardsInputParams {
  public final String pager;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GetFidelityCardsInputParams) {
        GetFidelityCardsInputParams that = (GetFidelityCardsInputParams)other;
        if (Intrinsics.areEqual(this.pager, that.pager)) {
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
    String pager = this.pager;
    return pager != null ? pager.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "GetFidelityCardsInputParams(pager=" + this.pager + ")";
  }

  /**
   * A null pager is allowed and leaves the request URL as resolved. Equality and hashCode treat
   * null pagers as equal, with hash 0.
   */
  public GetFidelityCardsInputParams(String pager) {
    this.pager = pager;
  }
}
