/*
 * Holds the inputs for changing the service station on several cards: the list of fidelity cards
 * and the concession number. equals, hashCode and toString all use both fields, so two instances
 * with equal lists and equal numbers match as map keys.
 */
package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.cards.FidelityCard;

import java.util.List;
import java.util.Objects;

public final class ChangeMultipleServiceInputParams {
    /**
     * The list is stored by reference, so changing it after construction changes what equals and
     * hashCode return.
     */
    public final List<FidelityCard> cardIds;
    public final String concessionNumber;

    public ChangeMultipleServiceInputParams(List<FidelityCard> cardIds, String concessionNumber) {
        this.cardIds = cardIds;
        this.concessionNumber = concessionNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeMultipleServiceInputParams) {
                ChangeMultipleServiceInputParams changeMultipleServiceInputParams = (ChangeMultipleServiceInputParams) obj;
                if (Objects.equals(this.cardIds, changeMultipleServiceInputParams.cardIds) && Objects.equals(this.concessionNumber, changeMultipleServiceInputParams.concessionNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        List<FidelityCard> list = this.cardIds;
        // The hash is 31 times the list's hash plus the number's hash, with null counting as 0.
        // For example, a null list and number "7" give 0*31 + 55 = 55.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String str = this.concessionNumber;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeMultipleServiceInputParams(cardIds=");
        sb.append(this.cardIds);
        sb.append(", concessionNumber=");
        sb.append(this.concessionNumber);
        sb.append(")");
        return sb.toString();
    }
}
