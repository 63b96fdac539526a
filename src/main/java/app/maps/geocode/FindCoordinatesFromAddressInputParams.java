package app.maps.geocode;

import x1.n.c.h;

/**
 * Value object for a geocoding lookup by free-text address. Equality and hash cover both fields,
 * so two lookups with the same address and key are interchangeable as map keys.
 */
public final class FindCoordinatesFromAddressInputParams {
    public final String address;
    public final String googleApiKey;

    public FindCoordinatesFromAddressInputParams(String address, String googleApiKey) {
        h.e(address, "address");
        h.e(googleApiKey, "googleApiKey");
        this.address = address;
        this.googleApiKey = googleApiKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FindCoordinatesFromAddressInputParams) {
                FindCoordinatesFromAddressInputParams findCoordinatesFromAddressInputParams = (FindCoordinatesFromAddressInputParams) obj;
                if (h.a(this.address, findCoordinatesFromAddressInputParams.address)) {
                    if (h.a(this.googleApiKey, findCoordinatesFromAddressInputParams.googleApiKey)) {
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
        // hash = 31 * address.hashCode() + googleApiKey.hashCode(), and a null field contributes
        // 0.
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
