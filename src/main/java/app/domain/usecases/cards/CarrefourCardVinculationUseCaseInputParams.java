/*
 * Holds the language and numTarjeta values for the Carrefour card linking use case as an immutable
 * value; the constructor rejects null for either, and equality compares both.
 */
package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for the use case input parameters.
 *
 * @property lang Language.
 * @property numTarjeta Card number.
 */
public final class CarrefourCardVinculationUseCaseInputParams {
  public final String lang;
  public final String numTarjeta;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CarrefourCardVinculationUseCaseInputParams) {
        CarrefourCardVinculationUseCaseInputParams that = (CarrefourCardVinculationUseCaseInputParams)other;
        if (Intrinsics.areEqual(this.lang, that.lang) && Intrinsics.areEqual(this.numTarjeta, that.numTarjeta)) {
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
    String value = this.lang;
    // Combines the two hashes as lang*31 + numTarjeta, so hashes 2 and 3 give 2*31+3 = 65; because
    // lang is multiplied first, swapping the two values generally changes the hash.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.numTarjeta;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CarrefourCardVinculationUseCaseInputParams(lang=" + this.lang + ", numTarjeta=" + this.numTarjeta + ")";
  }

  public CarrefourCardVinculationUseCaseInputParams(String lang, String numTarjeta) {
    Intrinsics.checkNotNullParameter(lang, "lang");
    Intrinsics.checkNotNullParameter(numTarjeta, "numTarjeta");
    this.lang = lang;
    this.numTarjeta = numTarjeta;
  }
}
