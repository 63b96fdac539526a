/*
 * Holds the hashed card, cvv and activation code needed to associate a card, as a value whose
 * equality, hash and text form cover all three final fields. The constructor rejects a null hashed
 * card or activation code but accepts a null cvv.
 */
package app.domain.usecases.cards;

import java.util.Objects;

/**
 * Params used to associate a card.
 */
public final class AssociateCardInputParams {

    /**
     * The user's pan.
     */
    public final String hashedCard;

    /**
     * The user associated cvv.
     */
    public final String cvv;

    /**
     * The activation code .
     */
    public final String activationCode;
    /**
     * Creates a new instance.
     *
     * @param hashtarjeta The user pan id.
     */
    public AssociateCardInputParams(final String hashtarjeta, final String cvv, final String codactivacion) {
        // Only these two arguments are checked, so cvv may be null; equals and hashCode therefore
        // compare and hash each field in a null-tolerant way.
        Objects.requireNonNull(hashtarjeta, "hashedCard cannot be null");
        Objects.requireNonNull(codactivacion, "activationCode cannot be null");

        this.hashedCard = hashtarjeta;
        this.cvv = cvv;
        this.activationCode = codactivacion;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test is also false when o is null, so equals(null) returns false.
        if (!(o instanceof AssociateCardInputParams)) {
            return false;
        }

        AssociateCardInputParams that = (AssociateCardInputParams) o;

        return Objects.equals(this.hashedCard, that.hashedCard)
                && Objects.equals(this.cvv, that.cvv)
                && Objects.equals(this.activationCode, that.activationCode);

    }

    @Override
    public int hashCode() {
        // Field hashes are folded with multiplier 31 in field order, with null counting as 0; with
        // a null cvv the result is 961 * hash(hashedCard) + hash(activationCode), wrapping on int
        // overflow.
        int result = hashedCard != null ? hashedCard.hashCode() : 0;
        result = 31 * result + (cvv != null ? cvv.hashCode() : 0);
        result = 31 * result + (activationCode != null ? activationCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels are the constructor's parameter names, hashtarjeta and codactivacion, not the
        // field names.
        return "AssociateCardInputParams(hashtarjeta="
                + hashedCard
                + ", cvv="
                + cvv
                + ", codactivacion="
                + activationCode
                + ")";
    }
}
