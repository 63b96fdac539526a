/*
 * Keeps a promotions list, a code-to-promotion map, a language and a selected promotion, and saves
 * them through one UserPromotionsState. The constructor restores the language and list from a
 * saved state; the map and selection are not read back. Each change runs under the object lock,
 * and persist then copies the fields into the shared holder and saves it. The store has no
 * getters.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;
import app.persistence.StatePersistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CachedPromotionsStore implements PromotionsStore {
    public final StatePersistence<UserPromotionsState> persistence;
    public final UserPromotionsState state;
    public String language;
    public List<Promotion> promotions;
    public Map<String, Promotion> promotionsMap;
    public String selectedPromotion;

    public CachedPromotionsStore(StatePersistence<UserPromotionsState> persistence) {
        this.persistence = persistence;
        // The list and map are created once and then changed in place. The holder is built around
        // these same instances.
        this.promotions = new ArrayList();
        this.promotionsMap = new HashMap();
        this.state = new UserPromotionsState(this.language, this.promotions, this.promotionsMap, this.selectedPromotion);
        UserPromotionsState state = this.persistence.load(UserPromotionsState.class);
        if (state != null) {
            synchronized (this) {
                this.language = state.language;
                this.promotions.clear();
                List<Promotion> savedPromotions = state.promotions;
                if (savedPromotions != null) {
                    // A saved state with a null list leaves the list empty.
                    this.promotions.addAll(savedPromotions);
                }
                this.state.language = this.language;
                this.state.promotions = this.promotions;
            }
        }
    }

    @Override
    public void replacePromotions(String lang, List<Promotion> promotionList) {
        synchronized (this) {
            this.language = lang;
            this.promotions.clear();
            // The list is cleared before addAll, so a null promotionList throws after the old
            // entries are already gone.
            this.promotions.addAll(promotionList);
        }
        // Called after the lock is released. persist takes the same lock itself.
        persist();
    }

    @Override
    public void indexPromotions(String lang, List<Promotion> promotionList) {
        synchronized (this) {
            this.language = lang;
            this.promotionsMap.clear();
            ArrayList<Promotion> destination = new ArrayList<>();
            for (Promotion element : promotionList) {
                // Promotions with a null code are skipped. When codes repeat, the later promotion
                // wins in the map.
                if (element.getCod() != null) {
                    destination.add(element);
                }
            }
            for (Promotion promotion : destination) {
                Map<String, Promotion> map = this.promotionsMap;
                String cod = promotion.getCod();
                map.put(cod, promotion);
            }
        }
        persist();
    }

    public final void persist() {
        synchronized (this) {
            this.state.language = this.language;
            // The list is copied so the saved holder does not share the live list. The map is
            // still passed by reference.
            ArrayList destination = new ArrayList();
            destination.addAll(this.promotions);
            this.state.promotions = destination;
            this.state.promotionsMap = this.promotionsMap;
            this.state.selectedPromotion = this.selectedPromotion;
            this.persistence.save(this.state, UserPromotionsState.class);
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            // All four values are emptied and then saved, so the stored state becomes empty too.
            this.language = null;
            this.selectedPromotion = null;
            this.promotions.clear();
            this.promotionsMap.clear();
        }
        persist();
    }
}
