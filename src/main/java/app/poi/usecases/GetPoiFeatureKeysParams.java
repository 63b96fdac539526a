/*
 * Immutable pair of a feature type and a language with value equality over both fields.
 */
package app.poi.usecases;

import java.util.Objects;

public final class GetPoiFeatureKeysParams {
    public final int type;
    public final String language;

    public GetPoiFeatureKeysParams(int type, String language) {
        this.type = type;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPoiFeatureKeysParams)) {
            return false;
        }
        GetPoiFeatureKeysParams other = (GetPoiFeatureKeysParams) o;
        // Language is compared with Objects.equals, so null equals null.
        return type == other.type && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        // Hash is type * 31 plus the language hash, or plus 0 for null; type 3 with a null
        // language gives 93.
        int result = type * 31;
        return result + (language != null ? language.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetPoiFeatureKeysParams(type=" + type + ", language=" + language + ")";
    }
}
