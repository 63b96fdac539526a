/*
 * Mutable holder for the cached POI types that PoiTypeStoreImpl hands to StatePersistence: the
 * language they were requested in, the type list, and a lookup from integer type to PoiType.
 * Equality and hashing cover all three fields, and every getter and setter keeps and returns the
 * very reference it was given, with no copy.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.PoiType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PoiTypesState {

    private String language;
    private List<PoiType> types;
    /**
     * Keyed by PoiType.getType(). It is exposed through getMap and setMap and printed as map in
     * toString, so the accessor names differ from the field name.
     */
    private Map<Integer, PoiType> typesByType;

    /**
     * Class constructor to specify the state.
     * @param language Language used to retrieve the current state.
     * @param types [PoiType] state.
     * @param map [Map] of [PoiType] and their type.
     */
    public PoiTypesState(
            String language,
            List<PoiType> types,
            Map<Integer, PoiType> map
    ) {
        this.language = language;
        this.types = types;
        this.typesByType = map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoiTypesState)) return false;
        PoiTypesState that = (PoiTypesState) other;
        // Objects.equals lets two null fields count as equal; list equality is positional, map
        // equality is not.
        return Objects.equals(this.language, that.language) &&
                Objects.equals(this.types, that.types) &&
                Objects.equals(this.typesByType, that.typesByType);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so a state with all three fields null hashes to 0, which matches
        // equals treating nulls as equal.
        int result = this.language != null ? this.language.hashCode() : 0;
        result = 31 * result + (this.types != null ? this.types.hashCode() : 0);
        result = 31 * result + (this.typesByType != null ? this.typesByType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PoiTypesState(language=").append(this.language).append(", types=").append(this.types).append(", map=").append(this.typesByType).append(")").toString();
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<PoiType> getTypes() {
        return this.types;
    }

    public void setTypes(List<PoiType> types) {
        this.types = types;
    }

    public Map<Integer, PoiType> getMap() {
        return this.typesByType;
    }

    public void setMap(Map<Integer, PoiType> typesByType) {
        this.typesByType = typesByType;
    }
}
