package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;

import java.util.List;

/**
 * Store to manage the [Promotion] list state.
 */
public interface PromotionStore {

    /**
     * Stores the promotions list.
     * @param lang The language used to request the promotions.
     * @param promotionList The list of [Promotion].
     */
    void setPromotions(String lang, List<Promotion> promotionList);

    /**
     * Stores the promotions by their code.
     * @param lang The language used to request the promotions.
     * @param promotionList The list of [Promotion].
     */
    void setPromotionsByCod(String lang, List<Promotion> promotionList);

    /**
     * Returns the current loaded promotion list if the lang language was used to retrieve them.
     * @param lang The language used to request the promotions.
     */
    List<Promotion> getPromotions(String lang);

    /**
     * Clears the state.
     */
    void clear();

    /**
     * Sets the promotion id of the selected promotion
     * @param id: id of the selected promotion.
     */
    void setSelectedPromotionId(String id);

    /**
     * Returns the promotion id of the selected promotion
     */
    String getSelectedPromotionId();
}
