package app.poi.state;

import com.welnevo.app.domain.entities.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.persistence.StatePersistence;

/**
 * [PromotionStore] implementation to manage the [Promotion] list state.
 */
public final class PromotionStoreImpl implements PromotionStore {

    private final StatePersistence<PromotionsState> persistence;
    private final PromotionsState state;

    private List<Promotion> promotions;
    private String language;
    private String selectedPromotionId;
    private Map<String, Promotion> promotionsByCod;

    /**
     * Constructor of the class.
     */
    public PromotionStoreImpl(
            StatePersistence<PromotionsState> persistence
    ) {
        this.persistence = persistence;
        this.promotions = new ArrayList<>();
        this.promotionsByCod = new HashMap<>();
        // The state starts out sharing the live list and map. saveState later swaps in a copy of
        // the list but keeps passing the same map.
        this.state = new PromotionsState(null, this.promotions, this.promotionsByCod, null);

        PromotionsState pState = this.persistence.load(PromotionsState.class);
        if (pState != null) {
            synchronized (this) {
                this.language = pState.getLanguage();
                this.selectedPromotionId = pState.getSelectedPromotion();
                this.promotions.clear();
                this.promotions.addAll(pState.getPromotions() != null ? pState.getPromotions() : new ArrayList<>());
                this.promotionsByCod.putAll(pState.getPromotionsMap() != null ? pState.getPromotionsMap() : new HashMap<>());
                this.state.setLanguage(this.language);
                this.state.setPromotions(this.promotions);
                this.state.setPromotionsMap(this.promotionsByCod);
                this.state.setSelectedPromotion(this.selectedPromotionId);
            }
        }
    }

    /**
     * Stores the promotions list.
     * @param lang The language used to request the promotions.
     * @param promotionList The list of [Promotion].
     */
    @Override
    public void setPromotions(String lang, List<Promotion> promotionList) {
        synchronized (this) {
            // Both setters overwrite language, so a call with another language makes getPromotions
            // return null for the previous one.
            this.language = lang;
            this.promotions.clear();
            this.promotions.addAll(promotionList);
        }
        this.saveState();
    }

    /**
     * Stores the promotions by their code.
     * @param lang The language used to request the promotions.
     * @param promotionList The list of [Promotion].
     */
    @Override
    public void setPromotionsByCod(String lang, List<Promotion> promotionList) {
        synchronized (this) {
            this.language = lang;
            this.promotionsByCod.clear();
            // Promotions with a null code are filtered out, so requireNonNull cannot throw. A
            // repeated code keeps the last promotion.
            for (Promotion promotion : promotionList.stream().filter(it -> it.getCod() != null).toArray(Promotion[]::new)) {
                this.promotionsByCod.put(Objects.requireNonNull(promotion.getCod()), promotion);
            }
        }
        this.saveState();
    }

    /**
     * Returns the current loaded promotion list if the lang language was used to retrieve them.
     * @param lang The language used to request the promotions.
     */
    @Override
    public List<Promotion> getPromotions(String lang) {
        synchronized (this) {
            // Returns the internal list, not a copy. Two null languages also match.
            return Objects.equals(lang, this.language) ?
                    this.promotions :
                    null;
        }
    }

    /**
     * Clears the language and the promotions list.
     */
    @Override
    public void clear() {
        synchronized (this) {
            this.language = null;
            this.promotions.clear();
        }

        this.saveState();
    }

    @Override
    public void setSelectedPromotionId(String id) {
        this.selectedPromotionId = id;
        this.saveState();
    }

    @Override
    public String getSelectedPromotionId() {
        return this.selectedPromotionId;
    }

    private void saveState() {
        synchronized (this) {
            this.state.setLanguage(this.language);
            List<Promotion> list = new ArrayList<>();
            list.addAll(this.promotions);
            this.state.setPromotions(list);
            this.state.setPromotionsMap(this.promotionsByCod);
            // Every save also writes the selected promotion id.
            this.state.setSelectedPromotion(this.selectedPromotionId);
            this.persistence.save(this.state, PromotionsState.class);
        }
    }
}
