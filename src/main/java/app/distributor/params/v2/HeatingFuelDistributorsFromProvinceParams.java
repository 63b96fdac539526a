/*
 * Holds the inputs for a heating fuel distributor search by province as an immutable value. It
 * carries a province name, the province's reach codes, a language and an int radius. The
 * constructor throws on a null key, country, province name or reach-code list, and leaves language
 * unchecked. equals, hashCode and toString all cover the six fields, so the list's contents and
 * order decide equality.
 */
package app.distributor.params.v2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Params for getting the heating fuel distributors
 * from a specific province.
 *
 * @param googleApiKey       Google API key.
 * @param country            Country of the search.
 * @param provinceName       Name of the province.
 * @param provinceReachCodes Reach codes of the province.
 * @param language           Language.
 * @param radius             Search radius for the distributors.
 */
public final class HeatingFuelDistributorsFromProvinceParams {
    public final String apiKey;
    public final String country;
    public final String provinceName;
    /**
     * The constructor stores the caller's list reference without copying it. Changing that list
     * after construction changes this object's equality and hash.
     */
    public final List<String> provinceReachCodes;
    public final String language;
    /**
     * Primitive, so a radius is always present. It is added to the hash last, without a multiply.
     */
    public final int radius;

    public 
    HeatingFuelDistributorsFromProvinceParams(String googleApiKey, String country, String provinceName, List<String> provinceReachCodes, String language, int radius) {
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(provinceName, "provinceName");
        Intrinsics.checkNotNullParameter(provinceReachCodes, "provinceReachCodes");
        this.apiKey = googleApiKey;
        this.country = country;
        this.provinceName = provinceName;
        this.provinceReachCodes = provinceReachCodes;
        this.language = language;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HeatingFuelDistributorsFromProvinceParams) {
            HeatingFuelDistributorsFromProvinceParams params = (HeatingFuelDistributorsFromProvinceParams) other;
            // The reach codes are compared under the List.equals contract, so they must match in
            // both elements and order. Two nulls in language count as equal.
            return Intrinsics.areEqual(this.apiKey, params.apiKey) && Intrinsics.areEqual(this.country, params.country) && Intrinsics.areEqual(this.provinceName, params.provinceName) && Intrinsics.areEqual(this.provinceReachCodes, params.provinceReachCodes) && Intrinsics.areEqual(this.language, params.language) && this.radius == params.radius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String value = this.apiKey;
        int fieldHash = value != null ? value.hashCode() : 0;
        int result = fieldHash * 31;
        value = this.country;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.provinceName;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        // The list contributes its order-sensitive hash, which keeps hashCode consistent with
        // equals. For example, if every other field contributed 0 and radius were 10, the hash
        // would be 10.
        List<String> codes = this.provinceReachCodes;
        fieldHash = codes != null ? codes.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.language;
        fieldHash = value != null ? value.hashCode() : 0;
        return (result + fieldHash) * 31 + this.radius;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetHeatingFuelDistributorsFromProvinceParams(googleApiKey=");
        builder.append(this.apiKey);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", provinceName=");
        builder.append(this.provinceName);
        builder.append(", provinceReachCodes=");
        builder.append(this.provinceReachCodes);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(")");
        return builder.toString();
    }
}
