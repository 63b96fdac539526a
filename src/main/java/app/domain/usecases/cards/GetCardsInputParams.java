/*
 * Holds the pager value and username used when fetching cards, with equals, hashCode and toString
 * based on both fields.
 */
package app.domain.usecases.cards;

import java.util.Objects;

public final class GetCardsInputParams {
    public final String pager;
    public final String username;

    public GetCardsInputParams(String pager, String username) {
        this.pager = pager;
        this.username = username;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetCardsInputParams) {
                GetCardsInputParams getCardsInputParams = (GetCardsInputParams) obj;
                if (Objects.equals(this.pager, getCardsInputParams.pager) && Objects.equals(this.username, getCardsInputParams.username)) {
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
        String str = this.pager;
        // The hash is 31 * hash(pager) + hash(username), with null fields adding 0. For example,
        // pager "1" and a null username give 31*49 = 1519.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.username;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The output looks like GetCardsInputParams(pager=1, username=null), because StringBuilder
        // prints a null field as the word null.
        StringBuilder sb = new StringBuilder("GetCardsInputParams(pager=");
        sb.append(this.pager);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(")");
        return sb.toString();
    }
}
