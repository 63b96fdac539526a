/*
 * Holds the promotions data that CachedPromotionsStore saves: language, promotions list, code map
 * and selection. The store keeps one instance and overwrites its public fields before each save.
 * Equality, hashing and the text form cover all four fields.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UserPromotionsState {

    public String language;
    public List<Promotion> promotions;
    public Map<String, Promotion> promotionsMap;
    public String selectedPromotion;

    /**
     * References are stored as given. The store passes its live list and map, so the holder shares
     * them until persist replaces the list with a copy.
     */
    public UserPromotionsState(String language, List<Promotion> promotions, Map<String, Promotion> promotionsMap, String selectedPromotion) {
        this.language = language;
        this.promotions = promotions;
        this.promotionsMap = promotionsMap;
        this.selectedPromotion = selectedPromotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserPromotionsState) {
                UserPromotionsState userPromotionsState = (UserPromotionsState) obj;
                // List equality depends on order, while map equality ignores order. Two null
                // fields match.
                if (Objects.equals(this.language, userPromotionsState.language) && Objects.equals(this.promotions, userPromotionsState.promotions) && Objects.equals(this.promotionsMap, userPromotionsState.promotionsMap) && Objects.equals(this.selectedPromotion, userPromotionsState.selectedPromotion)) {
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
        // Nulls count as 0 and each step multiplies by 31, so a state with every field null hashes
        // to 0.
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
        StringBuilder y = new StringBuilder("UserPromotionsState(language=");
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
}
