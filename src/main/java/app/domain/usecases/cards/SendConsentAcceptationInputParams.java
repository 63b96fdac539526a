/*
 * Carries the single language value for the send consent acceptations use case; equality and
 * hashing depend on language alone, so two instances with the same language are interchangeable.
 */
package app.domain.usecases.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding the send consent acceptations use case input parameters.
 *
 * @property language Language.
 */
public final class SendConsentAcceptationInputParams {
  public final String language;

  public SendConsentAcceptationInputParams(String language) {
    // Throws before assignment when language is null, so a constructed instance always holds a
    // non-null language.
    Intrinsics.checkNotNullParameter(language, "language");
    this.language = language;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SendConsentAcceptationInputParams) {
        SendConsentAcceptationInputParams that = (SendConsentAcceptationInputParams)other;
        if (Intrinsics.areEqual(this.language, that.language)) {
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
    String language = this.language;
    return language != null ? language.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SendConsentAcceptationInputParams(language=" + this.language + ")";
  }
}
