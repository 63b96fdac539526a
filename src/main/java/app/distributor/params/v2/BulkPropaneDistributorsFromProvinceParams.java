/*
 * Holds the inputs for a bulk propane distributor search by named location as an immutable value.
 * It carries the location name, a flag saying whether that name is a town, the location's reach
 * codes, a language and an int radius. The constructor throws on a null key, country, location
 * name or reach-code list. Language is the only field left unchecked. equals and hashCode both use
 * all seven fields, so the list's contents and order take part in identity.
 */
package app.distributor.params.v2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Params for getting the bulk propane distributors
 * from a specific location.
 *
 * @param googleApiKey       Google API key.
 * @param country            Country of the search.
 * @param locationName       Name of the province/location.
 * @param isLocationNameATown Indicates if the location name is a town.
 * @param locationReachCodes Reach codes of the location.
 * @param language           Language.
 * @param radius             Search radius for the distributors.
 */
public final class BulkPropaneDistributorsFromProvinceParams {
    public final String apiKey;
    public final String country;
    public final String locationName;
    /**
     * A primitive boolean, so it always has a value and adds 1 or 0 to the hash.
     */
    public final boolean isLocationNameATown;
    /**
     * The constructor stores the caller's list reference as given. Later changes to that list
     * therefore change what equals, hashCode and toString see, and a changed hash can strand an
     * instance already placed in a hash-based collection.
     */
    public final List<String> locationReachCodes;
    public final String language;
    public final int radius;

    public
    BulkPropaneDistributorsFromProvinceParams(String googleApiKey, String country, String locationName, boolean isLocationNameATown, List<String> locationReachCodes, String language, int radius) {
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(locationReachCodes, "locationReachCodes");
        this.apiKey = googleApiKey;
        this.country = country;
        this.locationName = locationName;
        this.isLocationNameATown = isLocationNameATown;
        this.locationReachCodes = locationReachCodes;
        this.language = language;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BulkPropaneDistributorsFromProvinceParams) {
            BulkPropaneDistributorsFromProvinceParams params = (BulkPropaneDistributorsFromProvinceParams) other;
            // List equality follows the List.equals contract, so reach codes must match element by
            // element in the same order. ["A","B"] does not equal ["B","A"].
            return Intrinsics.areEqual(this.apiKey, params.apiKey) && Intrinsics.areEqual(this.country, params.country) && Intrinsics.areEqual(this.locationName, params.locationName) && this.isLocationNameATown == params.isLocationNameATown && Intrinsics.areEqual(this.locationReachCodes, params.locationReachCodes) && Intrinsics.areEqual(this.language, params.language) && this.radius == params.radius;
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
        value = this.locationName;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        // The town flag contributes 1 for true and 0 for false, in the same 31-multiplier chain as
        // the other fields.
        boolean isTown = this.isLocationNameATown;
        byte one = 1;
        fieldHash = isTown ? 1 : 0;
        if (isTown) {
            fieldHash = one;
        }

        result = (result + fieldHash) * 31;
        List<String> codes = this.locationReachCodes;
        // The list hash is order-sensitive under the List.hashCode contract, which keeps it
        // consistent with the ordered comparison in equals.
        fieldHash = codes != null ? codes.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.language;
        fieldHash = value != null ? value.hashCode() : 0;
        // Radius is added last without a multiply. For example, if every other field contributed 0
        // and radius were 10, the hash would be 10.
        return (result + fieldHash) * 31 + this.radius;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetBulkPropaneDistributorsFromProvinceParams(googleApiKey=");
        builder.append(this.apiKey);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", locationName=");
        builder.append(this.locationName);
        builder.append(", isLocationNameATown=");
        builder.append(this.isLocationNameATown);
        builder.append(", locationReachCodes=");
        // The list is printed through its own toString, so how its elements look depends on the
        // list implementation.
        builder.append(this.locationReachCodes);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(")");
        return builder.toString();
    }
}
