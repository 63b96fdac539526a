/*
 * Declares a store of POI feature types per language, with lookup of a type's keys and of one
 * key's value, plus a reset.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.PoiFeatureKey;
import com.welnevo.app.domain.entities.PoiFeatureType;

import java.util.List;

public interface PoiFeaturesCache {
    void setFeatureTypes(String langCode, List<PoiFeatureType> featureTypes);

    List<PoiFeatureType> getFeatureTypes(String langCode);

    List<PoiFeatureKey> getFeatureKeys(int key);

    void clear();

    String getFeatureValue(int typeId, int key);
}
