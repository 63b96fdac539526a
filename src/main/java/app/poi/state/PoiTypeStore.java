package app.poi.state;

import com.welnevo.app.domain.entities.PoiType;

import java.util.List;

/**
 * Store to manage [PoiType] state.
 */
public interface PoiTypeStore {

    /**
     * Stores the PoiTypes list.
     * @param lang The language used to request the [PoiType].
     * @param poiTypes The list of [PoiType].
     */
    void saveTypes(String lang, List<PoiType> poiTypes);

    /**
     * Returns the current loaded [PoiType] list if the [lang] language was used to retrieve them.
     * @param lang The language used to request the [PoiType].
     */
    List<PoiType> getTypes(String lang);

    /**
     * Clears the state.
     */
    void clear();
}
