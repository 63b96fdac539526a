/*
 * Mutable holder for a language, a promotions list, a code-to-promotion map and a selected
 * promotion. It offers equals, hashCode and toString over all four fields and a getter and setter
 * for each. The fields are public, so the accessors and direct access reach the same values. It
 * has the same fields as UserPromotionsState but is a separate type. Its equals checks the class
 * with instanceof, so it never equals a UserPromotionsState.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PromotionsState {

    public String language;
    public List<Promotion> promotions;
    public Map<String, Promotion> promotionsMap;
    public String selectedPromotion;

    public PromotionsState(String language, List<Promotion> promotions, Map<String, Promotion> promotionsMap, String selectedPromotion) {
        this.language = language;
        this.promotions = promotions;
        this.promotionsMap = promotionsMap;
        this.selectedPromotion = selectedPromotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionsState) {
                PromotionsState promotionsState = (PromotionsState) obj;
                // The list and map are compared by content through their own equals. List order
                // matters; map order does not.
                if (Objects.equals(this.language, promotionsState.language) && Objects.equals(this.promotions, promotionsState.promotions) && Objects.equals(this.promotionsMap, promotionsState.promotionsMap) && Objects.equals(this.selectedPromotion, promotionsState.selectedPromotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String language = this.language;
        // Nulls count as 0 and the fields are folded in order with 31. Because the hash depends on
        // the list and map contents, changing them changes the hash.
        int hashCode = (language != null ? language.hashCode() : 0) * 31;
        List<Promotion> promotions = this.promotions;
        int promotionsHash = (hashCode + (promotions != null ? promotions.hashCode() : 0)) * 31;
        Map<String, Promotion> promotionsMap = this.promotionsMap;
        int mapHash = (promotionsHash + (promotionsMap != null ? promotionsMap.hashCode() : 0)) * 31;
        String selectedPromotion = this.selectedPromotion;
        return mapHash + (selectedPromotion != null ? selectedPromotion.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder y = new StringBuilder("PromotionsState(language=");
        y.append(this.language);
        y.append(", promotions=");
        y.append(this.promotions);
        y.append(", promotionsMap=");
        y.append(this.promotionsMap);
        y.append(", selectedPromotion=");
        y.append(this.selectedPromotion);
        y.append(")");
        return y.toString();
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Each setter stores the given reference without copying it, so later changes the caller makes
     * show through here.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public List<Promotion> getPromotions() {
        return this.promotions;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public Map<String, Promotion> getPromotionsMap() {
        return this.promotionsMap;
    }

    public void setPromotionsMap(Map<String, Promotion> promotionsMap) {
        this.promotionsMap = promotionsMap;
    }

    public String getSelectedPromotion() {
        return this.selectedPromotion;
    }

    public void setSelectedPromotion(String selectedPromotion) {
        this.selectedPromotion = selectedPromotion;
    }
}
