/*
 * Holds the inputs for a postal-code search for bottled gas distributors as an immutable value.
 * The constructor rejects a null key, country or postal code with Kotlin's runtime check, which
 * throws before any field is assigned. Language is not checked and may be null. equals, hashCode
 * and toString all cover the same five fields, so two instances built from equal arguments compare
 * equal and hash alike, as hash-based collections require.
 */
package app.distributor.params.v2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Params for getting the bottled gas distributors
 * from a postal code.
 *
 * @param googleApiKey   Google API key.
 * @param country        Country of the search.
 * @param postalCode     Postal code for getting the distributors.
 * @param language       Language.
 * @param radius         Radius to look for distributors.
 */
public final class BottledGasDistributorsFromZipParams {
    public final String apiKey;
    public final String country;
    public final String postalCode;
    public final String language;
    /**
     * Kept as a primitive int, unlike the boxed radius of the selling-points params, so a missing
     * radius cannot be expressed here and the caller must always pass a number.
     */
    public final int radius;

    public 
    BottledGasDistributorsFromZipParams(String googleApiKey, String country, String postalCode, String language, int radius) {
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        this.apiKey = googleApiKey;
        this.country = country;
        this.postalCode = postalCode;
        this.language = language;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BottledGasDistributorsFromZipParams) {
            BottledGasDistributorsFromZipParams params = (BottledGasDistributorsFromZipParams) other;
            // Strings are compared with Kotlin's null-tolerant equality, so a null language on
            // both sides counts as equal. Radius is compared by value.
            return Intrinsics.areEqual(this.apiKey, params.apiKey) && Intrinsics.areEqual(this.country, params.country) && Intrinsics.areEqual(this.postalCode, params.postalCode) && Intrinsics.areEqual(this.language, params.language) && this.radius == params.radius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String value = this.apiKey;
        int fieldHash = value != null ? value.hashCode() : 0;
        // Each field is folded in as (result + fieldHash) * 31, with null adding 0. Radius is
        // added last with no further multiply. For example, if every string hashed to 0 and radius
        // were 7, the result would be 7. Overflow wraps silently, which does not matter for a
        // hash.
        int result = fieldHash * 31;
        value = this.country;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.postalCode;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.language;
        fieldHash = value != null ? value.hashCode() : 0;
        return (result + fieldHash) * 31 + this.radius;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetBottledGasDistributorsFromZipParams(googleApiKey=");
        builder.append(this.apiKey);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", postalCode=");
        builder.append(this.postalCode);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(")");
        return builder.toString();
    }
}
