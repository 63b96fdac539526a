/*
 * Carries a client id, language, hashed card and an all-transactions flag as one final-field
 * value, with equals, hashCode and toString each covering all four fields. The constructor rejects
 * a null for any of the three strings, so an instance it builds never holds a null string.
 */
package app.domain.usecases.cards;

import java.util.Objects;

/**
 * Params used to perform the Carrefour transactions request.
 */
public final class CarrefourTransactionsParams {
    
    public final String clientId;
    
    public final String language;

    public final String hashedCard;

    public final boolean allTransactions;

    public CarrefourTransactionsParams(final String clientId,
                              final String language,
                              final String hashedCard,
                              final boolean allTransactions) {

        // Each check throws NullPointerException with its message before any field is assigned;
        // the primitive flag cannot be null and needs no check.
        Objects.requireNonNull(clientId, "clientId cannot be null");
        Objects.requireNonNull(language, "language cannot be null");
        Objects.requireNonNull(hashedCard, "hashedCard cannot be null");

        this.clientId = clientId;
        this.language = language;
        this.hashedCard = hashedCard;
        this.allTransactions = allTransactions;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)  {
            return true;
        }

        if (!(o instanceof CarrefourTransactionsParams)) {
            return false;
        }

        CarrefourTransactionsParams that = (CarrefourTransactionsParams) o;

        // The strings are compared with Objects.equals and the flag with ==, so equal instances
        // must match on all four fields.
        return Objects.equals(this.clientId, that.clientId)
                && Objects.equals(this.language, that.language)
                && Objects.equals(this.hashedCard, that.hashedCard)
                && this.allTransactions == that.allTransactions;

    }

    @Override
    public int hashCode() {

        int result = clientId != null ? clientId.hashCode() : 0;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (hashedCard != null ? hashedCard.hashCode() : 0);
        // The flag adds 1 or 0 last, so two instances that differ only in the flag have hash codes
        // exactly 1 apart.
        result = 31 * result + (allTransactions ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text form is labelled GetCarrefourTransactionsInputParams rather than the class
        // name.
        return "GetCarrefourTransactionsInputParams(clientId="
                + clientId
                + ", language="
                + language
                + ", hashedCard="
                + hashedCard
                + ", allTransactions="
                + allTransactions
                + ")";
    }
}
