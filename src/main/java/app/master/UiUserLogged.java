/*
 * Value object for a logged-in user's display: first name, surname and six flags saying which
 * sections may be shown. Equality, hash and text form all cover the same eight fields, so two
 * instances built from the same values are equal and hash alike.
 */
package app.master;

import java.util.Objects;

public final class UiUserLogged {

    public final String name;

    public final String surname;

    public final boolean canShowYourDatas;

    public final boolean canShowYourCards;

    public final boolean canShowYourPromotions;

    public final boolean canShowYourConsumptions;

    /**
     * canShowYourBills and canShowYourMineTro are mutable, unlike the other fields. Changing
     * them alters equals and hashCode, so do not change them while the object is a hash key.
     */
    public boolean canShowYourBills;

    public boolean canShowYourMineTro;

    public UiUserLogged(String name, String surname, boolean canShowYourDatas,
        boolean canShowYourCards, boolean canShowYourPromotions, boolean canShowYourConsumptions,
        boolean canShowYourBills, boolean canShowYourMineTro) {
        this.name = name;
        this.surname = surname;
        this.canShowYourDatas = canShowYourDatas;
        this.canShowYourCards = canShowYourCards;
        this.canShowYourPromotions = canShowYourPromotions;
        this.canShowYourConsumptions = canShowYourConsumptions;
        this.canShowYourBills = canShowYourBills;
        this.canShowYourMineTro = canShowYourMineTro;
    }

    /**
     * Compares all eight fields. Names go through Objects.equals, so two null names count as
     * equal, and because the class is final the instanceof check cannot admit a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiUserLogged)) {
            return false;
        }
        UiUserLogged other = (UiUserLogged) o;
        return Objects.equals(name, other.name)
            && Objects.equals(surname, other.surname)
            && canShowYourDatas == other.canShowYourDatas
            && canShowYourCards == other.canShowYourCards
            && canShowYourPromotions == other.canShowYourPromotions
            && canShowYourConsumptions == other.canShowYourConsumptions
            && canShowYourBills == other.canShowYourBills
            && canShowYourMineTro == other.canShowYourMineTro;
    }

    /**
     * Folds each field into an int with multiplier 31, where a null string adds 0 and a flag adds
     * 1 or 0. For example, null names with all six flags true give 1, 32, 993, 30784, 954305, then
     * 29583456. Long strings can overflow the int, which wraps silently.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (surname != null ? surname.hashCode() : 0);
        result = result * 31 + (canShowYourDatas ? 1 : 0);
        result = result * 31 + (canShowYourCards ? 1 : 0);
        result = result * 31 + (canShowYourPromotions ? 1 : 0);
        result = result * 31 + (canShowYourConsumptions ? 1 : 0);
        result = result * 31 + (canShowYourBills ? 1 : 0);
        result = result * 31 + (canShowYourMineTro ? 1 : 0);
        return result;
    }

    /**
     * Null names print as the text null.
     */
    @Override
    public String toString() {
        return "UiUserLogged(name=" + name
            + ", surname=" + surname
            + ", canShowYourDatas=" + canShowYourDatas
            + ", canShowYourCards=" + canShowYourCards
            + ", canShowYourPromotions=" + canShowYourPromotions
            + ", canShowYourConsumptions=" + canShowYourConsumptions
            + ", canShowYourBills=" + canShowYourBills
            + ", canShowYourMineTro=" + canShowYourMineTro
            + ")";
    }
}
