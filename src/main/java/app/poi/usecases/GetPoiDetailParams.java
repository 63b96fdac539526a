/*
 * Immutable pair of a POI id and a country code used as use-case input, with value equality over
 * both fields.
 */
package app.poi.usecases;

import java.util.Objects;

public final class GetPoiDetailParams {
    public final String poiId;
    public final String countryCode;

    public GetPoiDetailParams(String poiId, String countryCode) {
        this.poiId = poiId;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPoiDetailParams)) {
            return false;
        }
        GetPoiDetailParams other = (GetPoiDetailParams) o;
        // Objects.equals lets a null field equal null in the same field of the other instance.
        return Objects.equals(poiId, other.poiId) && Objects.equals(countryCode, other.countryCode);
    }

    @Override
    public int hashCode() {
        // Hash is h(poiId) * 31 + h(countryCode), a null field counting as 0, so two null fields
        // hash to 0.
        int result = (poiId != null ? poiId.hashCode() : 0) * 31;
        return result + (countryCode != null ? countryCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetPoiDetailParams(poiId=" + poiId + ", countryCode=" + countryCode + ")";
    }
}
