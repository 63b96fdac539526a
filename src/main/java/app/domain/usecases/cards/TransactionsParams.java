package app.domain.usecases.cards;

import java.util.Objects;

/**
 * Params used to perform the transactions request.
 */
public final class TransactionsParams {

    /**
     * The id of the client.
     */
    public final String clientId;

    /**
     * The chosen application language.
     */
    public final String language;

    /**
     * The userpan to get the transactions.
     */
    public final String hashedCard;

    /**
     * When true, gets all available transactions. If false, just gets most recent ones.
     */
    public final boolean allTransactions;

    /**
     * Creates a new instance.
     *
     * @param clientId        The id of the client.
     * @param language        The chosen application language.
     * @param hashedCard         The cardID to get the transactions.
     * @param allTransactions When true, gets all available transactions.
     *                        If false, just gets most recent ones.
     */
    public TransactionsParams(final String clientId,
                              final String language,
                              final String hashedCard,
                              final boolean allTransactions) {

        // Client id, language and hashed card are required. The flag is a primitive and always has
        // a value.
        Objects.requireNonNull(clientId, "clientId cannot be null");
        Objects.requireNonNull(language, "language cannot be null");
        Objects.requireNonNull(hashedCard, "hashedCard cannot be null");

        this.clientId = clientId;
        this.language = language;
        this.hashedCard = hashedCard;
        this.allTransactions = allTransactions;
    }

    /**
     * Two instances are equal only when all four fields match. The instanceof check also rejects
     * null and other types.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)  {
            return true;
        }

        if (!(o instanceof TransactionsParams)) {
            return false;
        }

        TransactionsParams that = (TransactionsParams) o;

        return Objects.equals(this.clientId, that.clientId)
                && Objects.equals(this.language, that.language)
                && Objects.equals(this.hashedCard, that.hashedCard)
                && this.allTransactions == that.allTransactions;

    }

    /**
     * For string hashes a, b, c and a true flag, the result is ((a*31+b)*31+c)*31+1, using int
     * arithmetic that wraps on overflow. A false flag adds 0 instead of 1.
     */
    @Override
    public int hashCode() {

        int result = clientId != null ? clientId.hashCode() : 0;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (hashedCard != null ? hashedCard.hashCode() : 0);
        result = 31 * result + (allTransactions ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name.
        return "GetTransactionsInputParams(clientId="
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
