package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input parameters for requesting the QR of a fidelity card.
 * <p>
 * @property cardId The identifier of the card.
 * @property pager The pager associated to the card.
 */
public final class GetFidelityCardQRInputParams
{
  public final String cardId;

  public final String pager;

  public GetFidelityCardQRInputParams (String cardId, String pager)
  {
    this.cardId = cardId;
    this.pager = pager;
  }

  /**
   * Both cardId and pager take part in equality and hashing. Nulls are allowed and compare equal
   * to each other.
   */
  @Override public boolean equals (Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof GetFidelityCardQRInputParams))
    {
      return false;
    }
    else
    {
      GetFidelityCardQRInputParams that = (GetFidelityCardQRInputParams) other;
      return Intrinsics.areEqual(this.cardId, that.cardId)
          && Intrinsics.areEqual(this.pager, that.pager);
    }
  }

  /**
   * Example: a null cardId contributes 0, so the hash is just the pager's hash, or 0 when both are
   * null.
   */
  @Override public int hashCode ()
  {
    int result = cardId != null ? cardId.hashCode() : 0;
    result = 31 * result + (pager != null ? pager.hashCode() : 0);
    return result;
  }

  @Override public String toString ()
  {
    return "GetFidelityCardQRInputParams(cardId=" + cardId + ", pager=" + pager + ")";
  }
}
