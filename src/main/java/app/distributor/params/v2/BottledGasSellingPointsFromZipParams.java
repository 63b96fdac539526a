/*
 * Holds the inputs for a postal-code search for bottled gas selling points as an immutable value.
 * The fields match the distributor params except that radius is a boxed Integer that may be null.
 * The constructor rejects a null key, country or postal code and leaves language and radius
 * unchecked. equals, hashCode and toString each cover all five fields, so equal arguments give
 * equal, same-hash instances.
 */
package app.distributor.params.v2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Params for getting the bottled gas selling points
 * from a postal code.
 *
 * @param googleApiKey   Google API key.
 * @param country        Country of the search.
 * @param postalCode     Postal code for getting the selling points.
 * @param language       Language.
 * @param radius         Radius to look for selling points.
 */
public final class BottledGasSellingPointsFromZipParams {
    public final String apiKey;
    public final String country;
    public final String postalCode;
    public final String language;
    /**
     * Boxed and not checked in the constructor, so radius may be null. equals, hashCode and
     * toString each handle that case.
     */
    public final Integer radius;

    public 
    BottledGasSellingPointsFromZipParams(String googleApiKey, String country, String postalCode, String language, Integer radius) {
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
        } else if (other instanceof BottledGasSellingPointsFromZipParams) {
            BottledGasSellingPointsFromZipParams params = (BottledGasSellingPointsFromZipParams) other;
            // Radius goes through Intrinsics.areEqual, which uses equals and not reference
            // identity, so two separately boxed values of 5000 still match. Two nulls also match.
            return Intrinsics.areEqual(this.apiKey, params.apiKey) && Intrinsics.areEqual(this.country, params.country) && Intrinsics.areEqual(this.postalCode, params.postalCode) && Intrinsics.areEqual(this.language, params.language) && Intrinsics.areEqual(this.radius, params.radius);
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
        value = this.postalCode;
        fieldHash = value != null ? value.hashCode() : 0;
        result = (result + fieldHash) * 31;
        value = this.language;
        fieldHash = value != null ? value.hashCode() : 0;
        // Here the running result is already multiplied by 31 before radius is added, and radius's
        // hash is added with no extra multiply. A null radius adds 0. For example, if every string
        // hashed to 0 and radius were 7, the sum would be 0 + 7 = 7, since Integer.hashCode is the
        // value itself.
        result = (result + fieldHash) * 31;
        Integer radiusValue = this.radius;
        return result + (radiusValue != null ? radiusValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetBottledGasSellingPointsFromZipParams(googleApiKey=");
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
