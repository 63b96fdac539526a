package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input parameters for requesting a PTV card.
 * <p>
 * @property language The language to be used.
 * @property email The e-mail address of the user.
 * @property physicalCard The physical card data of the request.
 * @property residenceType The type of residence of the address.
 * @property zipCode The zip code of the address.
 * @property provinceId The identifier of the province of the address.
 * @property town The town of the address.
 * @property roadTypeId The identifier of the road type of the address.
 * @property address The street of the address.
 * @property number The street number of the address.
 * @property block The block of the address.
 * @property portal The portal of the address.
 * @property stairway The stairway of the address.
 * @property floor The floor of the address.
 * @property letter The door letter of the address.
 */
public final class RequestPTVCardUseCaseInputParams
{
  public final String language;

  public final String email;

  public final PhysicalCardRequest physicalCard;

  /**
   * An enum, so equality compares the constant itself rather than its code.
   */
  public final ResidenceType residenceType;

  public final String zipCode;

  public final String provinceId;

  public final String town;

  public final String roadTypeId;

  public final String address;

  public final String number;

  public final String block;

  public final String portal;

  public final String stairway;

  public final String floor;

  public final String letter;

  /**
   * Stores all fifteen values as given, without any check or normalization, so nulls and empty
   * strings reach equals, hashCode and toString unchanged.
   */
  public RequestPTVCardUseCaseInputParams (
      String language,
      String email,
      PhysicalCardRequest physicalCard,
      ResidenceType residenceType,
      String zipCode,
      String provinceId,
      String town,
      String roadTypeId,
      String address,
      String number,
      String block,
      String portal,
      String stairway,
      String floor,
      String letter)
  {
    this.language = language;
    this.email = email;
    this.physicalCard = physicalCard;
    this.residenceType = residenceType;
    this.zipCode = zipCode;
    this.provinceId = provinceId;
    this.town = town;
    this.roadTypeId = roadTypeId;
    this.address = address;
    this.number = number;
    this.block = block;
    this.portal = portal;
    this.stairway = stairway;
    this.floor = floor;
    this.letter = letter;
  }

  /**
   * Value equality across all fifteen fields. A difference in any single address part, even letter
   * or stairway, makes two requests unequal.
   */
  @Override public boolean equals (Object other)
  {

    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof RequestPTVCardUseCaseInputParams))
    {
      return false;
    }
    else
    {
      RequestPTVCardUseCaseInputParams that = (RequestPTVCardUseCaseInputParams) other;
      // physicalCard is compared through PhysicalCardRequest's own equals, so its definition
      // decides here too.
      return Intrinsics.areEqual(this.language, that.language)
          && Intrinsics.areEqual(this.email, that.email)
          && Intrinsics.areEqual(this.physicalCard, that.physicalCard)
          && Intrinsics.areEqual(this.residenceType, that.residenceType)
          && Intrinsics.areEqual(this.zipCode, that.zipCode)
          && Intrinsics.areEqual(this.provinceId, that.provinceId)
          && Intrinsics.areEqual(this.town, that.town)
          && Intrinsics.areEqual(this.roadTypeId, that.roadTypeId)
          && Intrinsics.areEqual(this.address, that.address)
          && Intrinsics.areEqual(this.number, that.number)
          && Intrinsics.areEqual(this.block, that.block)
          && Intrinsics.areEqual(this.portal, that.portal)
          && Intrinsics.areEqual(this.stairway, that.stairway)
          && Intrinsics.areEqual(this.floor, that.floor)
          && Intrinsics.areEqual(this.letter, that.letter);
    }
  }

  /**
   * Uses the same fields in the same order as equals. Each null counts as 0 and is folded in with
   * 31, which keeps the hash consistent with equals.
   */
  @Override public int hashCode ()
  {
    int result = language != null ? language.hashCode() : 0;
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (physicalCard != null ? physicalCard.hashCode() : 0);
    result = 31 * result + (residenceType != null ? residenceType.hashCode() : 0);
    result = 31 * result + (zipCode != null ? zipCode.hashCode() : 0);
    result = 31 * result + (provinceId != null ? provinceId.hashCode() : 0);
    result = 31 * result + (town != null ? town.hashCode() : 0);
    result = 31 * result + (roadTypeId != null ? roadTypeId.hashCode() : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (block != null ? block.hashCode() : 0);
    result = 31 * result + (portal != null ? portal.hashCode() : 0);
    result = 31 * result + (stairway != null ? stairway.hashCode() : 0);
    result = 31 * result + (floor != null ? floor.hashCode() : 0);
    result = 31 * result + (letter != null ? letter.hashCode() : 0);
    return result;
  }

  /**
   * Prints every field in declaration order, including email and the full address.
   */
  @Override public String toString ()
  {
    return "RequestPTVCardUseCaseInputParams("
        + "language=" + language
        + ", email=" + email
        + ", physicalCard=" + physicalCard
        + ", residenceType=" + residenceType
        + ", zipCode=" + zipCode
        + ", provinceId=" + provinceId
        + ", town=" + town
        + ", roadTypeId=" + roadTypeId
        + ", address=" + address
        + ", number=" + number
        + ", block=" + block
        + ", portal=" + portal
        + ", stairway=" + stairway
        + ", floor=" + floor
        + ", letter=" + letter
        + ")";
  }
}
