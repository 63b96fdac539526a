/*
 * Immutable key pairing a feature type number with a language, equal and hashed by both fields.
 */
package app.poi.usecases;

import java.util.Objects;

public final class GetFiltersByFeatureTypeParams {
    public final int featureType;
    public final String language;

    public GetFiltersByFeatureTypeParams(int featureType, String language) {
        this.featureType = featureType;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetFiltersByFeatureTypeParams)) {
            return false;
        }
        GetFiltersByFeatureTypeParams other = (GetFiltersByFeatureTypeParams) o;
        // featureType is compared by value, language with Objects.equals, so a null language
        // matches only another null.
        return featureType == other.featureType && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        // Hash is featureType * 31 plus the language hash, or plus 0 when language is null;
        // featureType 2 with a null language gives 62.
        int result = featureType * 31;
        return result + (language != null ? language.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetFiltersByFeatureTypeParams(featureType=" + featureType + ", language=" + language + ")";
    }
}
