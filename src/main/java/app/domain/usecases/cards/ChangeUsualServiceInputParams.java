/*
 * Holds the card id and concession number used to change one card's usual service station. equals,
 * hashCode and toString are built from both fields, and Objects.equals treats two nulls as equal.
 */
package app.domain.usecases.cards;

import java.util.Objects;

public final class ChangeUsualServiceInputParams {
    public final String cardId;
    public final String concessionNumber;

    public ChangeUsualServiceInputParams(String cardId, String concessionNumber) {
        this.cardId = cardId;
        this.concessionNumber = concessionNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeUsualServiceInputParams) {
                ChangeUsualServiceInputParams changeUsualServiceInputParams = (ChangeUsualServiceInputParams) obj;
                if (Objects.equals(this.cardId, changeUsualServiceInputParams.cardId) && Objects.equals(this.concessionNumber, changeUsualServiceInputParams.concessionNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardId;
        int i = 0;
        // The fields combine as 31 * hash(cardId) + hash(concessionNumber), with nulls counting as
        // 0. For example, cardId "A" and number "B" give 31*65 + 66 = 2081.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.concessionNumber;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeUsualServiceInputParams(cardId=");
        sb.append(this.cardId);
        sb.append(", concessionNumber=");
        sb.append(this.concessionNumber);
        sb.append(")");
        return sb.toString();
    }
}
