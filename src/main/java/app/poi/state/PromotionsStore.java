package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;

import java.util.List;

public interface PromotionsStore {
    void clear();

    /**
     * Builds the keyed lookup. replacePromotions swaps the plain list instead.
     */
    void indexPromotions(String language, List<Promotion> promotions);

    void replacePromotions(String language, List<Promotion> promotions);
}
