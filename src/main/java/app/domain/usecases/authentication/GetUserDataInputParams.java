/*
 * Value holder for the Country used when fetching user data. The country must be non-null, and
 * equality, hash and toString all delegate to Country's own methods, so two instances match
 * exactly when their countries are equal.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.Country;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GetUserDataInputParams {
    public final Country country;

    public GetUserDataInputParams(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetUserDataInputParams) && Intrinsics.areEqual(this.country, ((GetUserDataInputParams) obj).country);
        }
        return true;
    }

    public int hashCode() {
        Country country = this.country;
        if (country != null) {
            return country.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "GetUserDataInputParams(country=" + this.country + ")";
    }
}
