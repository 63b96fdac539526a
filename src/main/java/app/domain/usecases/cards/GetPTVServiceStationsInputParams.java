/*
 * Holds the optional country, province and town filters for the service stations use case; none is
 * checked for null, and equality and hashing treat null as an ordinary value.
 */
package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding the service stations use case input params.
 *
 * @property country Country.
 * @property province Province.
 * @property town Town id.
 */
public final class GetPTVServiceStationsInputParams {
  public final String country;
  public final String province;
  public final Integer town;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GetPTVServiceStationsInputParams) {
        GetPTVServiceStationsInputParams that = (GetPTVServiceStationsInputParams)other;
        if (Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.province, that.province) && Intrinsics.areEqual(this.town, that.town)) {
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
    // Folds country, province and town in that order with the factor 31, null counting as 0;
    // hashes 1 and 2 with town 3 give (1*31+2)*31+3 = 1026, since an Integer's hash is its value.
    String value = this.country;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.province;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    Integer town = this.town;
    return result + (town != null ? town.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "GetPTVServiceStationsInputParams(country=" + this.country + ", province=" + this.province + ", town=" + this.town + ")";
  }

  public GetPTVServiceStationsInputParams(String country, String province, Integer town) {
    this.country = country;
    this.province = province;
    this.town = town;
  }
}
