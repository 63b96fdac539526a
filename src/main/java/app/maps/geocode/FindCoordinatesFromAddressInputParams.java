/*
 * Holds an address string and an API key, both required and both part of equality, hashing and the
 * printed form, so equal pairs can act as the same map key.
 */
package app.maps.geocode;

import kotlin.jvm.internal.Intrinsics;

public final class FindCoordinatesFromAddressInputParams {
    public final String address;
    public final String googleApiKey;

    public FindCoordinatesFromAddressInputParams(String address, String googleApiKey) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        this.address = address;
        this.googleApiKey = googleApiKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FindCoordinatesFromAddressInputParams) {
                FindCoordinatesFromAddressInputParams findCoordinatesFromAddressInputParams = (FindCoordinatesFromAddressInputParams) obj;
                // The address is compared before the key, but both must match for equality.
                if (Intrinsics.areEqual(this.address, findCoordinatesFromAddressInputParams.address)) {
                    if (Intrinsics.areEqual(this.googleApiKey, findCoordinatesFromAddressInputParams.googleApiKey)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String address = this.address;
        int i = 0;
        // The hash is 31 times the address hash plus the key hash; for address "A" (65) and key
        // "B" (66) that is 2015 + 66 = 2081.
        int hashCode = (address != null ? address.hashCode() : 0) * 31;
        String googleApiKey = this.googleApiKey;
        if (googleApiKey != null) {
            i = googleApiKey.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FindCoordinatesFromAddressInputParams(address=");
        sb.append(this.address);
        sb.append(", googleApiKey=");
        return sb.append(this.googleApiKey).append(")").toString();
    }
}
