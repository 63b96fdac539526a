package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input parameters for requesting the block of a card.
 * <p>
 * @property country The {@link Country} involved in the operation.
 * @property cardId The identifier of the card to be blocked.
 * @property reasonId The identifier of the block reason to be used.
 * @property pager The pager associated to the card.
 * @property username The name of the user requesting the block of the card.
 */
public final class BlockCardInputParams
{
  public final Country country;

  public final String cardId;

  public final Integer reasonId;

  public final String pager;

  public final String username;

  public BlockCardInputParams (Country country, String cardId, Integer reasonId, String pager, String username)
  {
    this.country = country;
    this.cardId = cardId;
    this.reasonId = reasonId;
    this.pager = pager;
    this.username = username;
  }

  /**
   * Value equality over all five fields. Two params with the same country, card, reason, pager and
   * user are interchangeable.
   */
  @Override public boolean equals (Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof BlockCardInputParams))
    {
      return false;
    }
    else
    {
      BlockCardInputParams that = (BlockCardInputParams) other;
      return Intrinsics.areEqual(this.country, that.country)
          && Intrinsics.areEqual(this.cardId, that.cardId)
          && Intrinsics.areEqual(this.reasonId, that.reasonId)
          && Intrinsics.areEqual(this.pager, that.pager)
          && Intrinsics.areEqual(this.username, that.username);
    }
  }

  /**
   * Matches equals. A null field hashes as 0, and each field is folded in with the factor 31, so
   * the field order changes the result.
   */
  @Override public int hashCode ()
  {
    int result = country != null ? country.hashCode() : 0;
    result = 31 * result + (cardId != null ? cardId.hashCode() : 0);
    result = 31 * result + (reasonId != null ? reasonId.hashCode() : 0);
    result = 31 * result + (pager != null ? pager.hashCode() : 0);
    result = 31 * result + (username != null ? username.hashCode() : 0);
    return result;
  }

  /**
   * Lists every field in declaration order, including username and pager.
   */
  @Override public String toString ()
  {
    return "BlockCardInputParams(country=" + country + ", cardId=" + cardId + ", reasonId=" + reasonId + ", pager=" + pager + ", username=" + username + ")";
  }
}
