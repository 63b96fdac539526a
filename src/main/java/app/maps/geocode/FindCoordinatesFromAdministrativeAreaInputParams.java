/*
 * Describes an area by country plus an optional postal code and an optional place name, and says
 * whether that name is a town. Country and API key are required; postalCode and locationName may
 * be null, and equality and hashing handle null values. All five fields define equality, hashing
 * and the printed form.
 */
package app.maps.geocode;

import kotlin.jvm.internal.Intrinsics;

public final class FindCoordinatesFromAdministrativeAreaInputParams {
    public final String country;
    public final String postalCode;
    public final String locationName;
    public final boolean isLocationNameATown;
    public final String googleApiKey;

    /**
     * The town flag only matters when locationName is set;
     * FindCoordinatesFromAdministrativeAreaRequest reads it only in that case.
     */
    public FindCoordinatesFromAdministrativeAreaInputParams(String country, String postalCode, String locationName, boolean isLocationNameATown, String googleApiKey) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(googleApiKey, "googleApiKey");
        this.country = country;
        this.postalCode = postalCode;
        this.locationName = locationName;
        this.isLocationNameATown = isLocationNameATown;
        this.googleApiKey = googleApiKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FindCoordinatesFromAdministrativeAreaInputParams) {
                FindCoordinatesFromAdministrativeAreaInputParams findCoordinatesFromAdministrativeAreaInputParams = (FindCoordinatesFromAdministrativeAreaInputParams) obj;
                if (Intrinsics.areEqual(this.country, findCoordinatesFromAdministrativeAreaInputParams.country) && Intrinsics.areEqual(this.postalCode, findCoordinatesFromAdministrativeAreaInputParams.postalCode) && Intrinsics.areEqual(this.locationName, findCoordinatesFromAdministrativeAreaInputParams.locationName)) {
                    // The boolean is compared with == before the key, so two areas that differ
                    // only in whether the name is a town are not equal.
                    if ((this.isLocationNameATown == findCoordinatesFromAdministrativeAreaInputParams.isLocationNameATown) && Intrinsics.areEqual(this.googleApiKey, findCoordinatesFromAdministrativeAreaInputParams.googleApiKey)) {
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
        String country = this.country;
        // Each step multiplies the running total by 31 and adds the next field's hash, using 0 for
        // a null field; int overflow wraps.
        int hashCode = (country != null ? country.hashCode() : 0) * 31;
        String postalCode = this.postalCode;
        int hashCode2 = (hashCode + (postalCode != null ? postalCode.hashCode() : 0)) * 31;
        String locationName = this.locationName;
        int i2 = (hashCode2 + (locationName != null ? locationName.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 before the last multiply, so two instances that differ only in the
        // flag have hashes 31 apart: 31*h + k versus 31*(h+1) + k.
        int i3 = (i2 + (this.isLocationNameATown ? 1 : 0)) * 31;
        String googleApiKey = this.googleApiKey;
        return i3 + (googleApiKey != null ? googleApiKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FindCoordinatesFromAdministativeAreaInputParams(country=");
        sb.append(this.country);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", isLocationNameATown=");
        sb.append(this.isLocationNameATown);
        sb.append(", googleApiKey=");
        return sb.append(this.googleApiKey).append(")").toString();
    }
}
