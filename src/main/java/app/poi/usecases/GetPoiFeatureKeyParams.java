/*
 * Immutable triple of a feature type, a key and a language, equal only when all three match.
 */
package app.poi.usecases;

import java.util.Objects;

public final class GetPoiFeatureKeyParams {
    public final int type;
    public final int key;
    public final String language;

    public GetPoiFeatureKeyParams(int type, int key, String language) {
        this.type = type;
        this.key = key;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPoiFeatureKeyParams)) {
            return false;
        }
        GetPoiFeatureKeyParams other = (GetPoiFeatureKeyParams) o;
        return type == other.type && key == other.key && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        // Hash is (type * 31 + key) * 31 + h(language); type 1, key 2 and a null language give (31
        // + 2) * 31 = 1023. Int arithmetic wraps silently on overflow.
        int result = (type * 31 + key) * 31;
        return result + (language != null ? language.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetPoiFeatureKeyParams(type=" + type + ", key=" + key + ", language=" + language + ")";
    }
}
