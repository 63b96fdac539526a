package app.poi.state;

import com.welnevo.app.domain.entities.PoiType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.persistence.StatePersistence;

/**
 * [PoiTypeStore] implementation to manage the [PoiType] state.
 */
public final class PoiTypeStoreImpl implements PoiTypeStore {

    private final StatePersistence<PoiTypesState> persistence;
    private final PoiTypesState state;

    private List<PoiType> types;
    private String language;
    private Map<Integer, PoiType> typesByType;

    /**
     * Constructor of the class.
     */
    public PoiTypeStoreImpl(
            StatePersistence<PoiTypesState> persistence
    ) {
        this.persistence = persistence;
        this.types = new ArrayList<>();
        this.typesByType = new HashMap<>();
        // The state starts out sharing the live list and map. saveState later replaces them with
        // copies.
        this.state = new PoiTypesState(null, this.types, this.typesByType);

        PoiTypesState pState = this.persistence.load(PoiTypesState.class);
        if (pState != null) {
            synchronized (this) {
                this.language = pState.getLanguage();
                this.types.clear();
                this.typesByType.clear();
                // A missing list or map loads as empty, keeping the same collection objects.
                this.types.addAll(pState.getTypes() != null ? pState.getTypes() : new ArrayList<>());
                this.typesByType.putAll(pState.getMap() != null ? pState.getMap() : new HashMap<>());
                this.state.setLanguage(this.language);
                this.state.setTypes(this.types);
                this.state.setMap(this.typesByType);
            }
        }
    }

    /**
     * Stores the PoiTypes list.
     * @param lang The language used to request the [PoiType].
     * @param poiTypes The list of [PoiType].
     */
    @Override
    public void saveTypes(String lang, List<PoiType> poiTypes) {
        synchronized (this) {
            this.language = lang;
            this.types.clear();
            this.types.addAll(poiTypes);
            this.typesByType.clear();
            // Types with a null number stay in the list but are left out of the map. A repeated
            // number keeps the last type.
            for (PoiType type : poiTypes) {
                Integer typeNumber = type.getType();
                if (typeNumber != null) {
                    this.typesByType.put(typeNumber, type);
                }
            }
        }
        this.saveState();
    }

    /**
     * Returns the current loaded [PoiType] list if the [lang] language was used to retrieve them.
     * @param lang The language used to request the [PoiType].
     */
    @Override
    public List<PoiType> getTypes(String lang) {
        synchronized (this) {
            // Returns a copy of the internal list. Objects.equals also matches two nulls, so
            // after clear() getTypes(null) returns an empty list rather than null.
            return Objects.equals(lang, this.language) ?
                    new ArrayList<>(this.types) :
                    null;
        }
    }

    /**
     * Clears the state.
     */
    @Override
    public void clear() {
        synchronized (this) {
            this.language = null;
            this.types.clear();
            this.typesByType.clear();
        }

        this.saveState();
    }

    private void saveState() {
        synchronized (this) {
            this.state.setLanguage(this.language);
            // Copies are written so the saved state does not change with later edits to types or
            // typesByType.
            List<PoiType> list = new ArrayList<>();
            list.addAll(this.types);
            this.state.setTypes(list);
            Map<Integer, PoiType> map = new HashMap<>();
            map.putAll(this.typesByType);
            this.state.setMap(map);
            this.persistence.save(this.state, PoiTypesState.class);
        }
    }
}
