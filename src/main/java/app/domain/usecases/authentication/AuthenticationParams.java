/*
 * Value object carrying the one Country an authentication call needs; its equality, hash and text
 * all come from that country alone.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.Intrinsics;

final public class AuthenticationParams {

    public final Country country;

    public AuthenticationParams(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");

        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true at once. Otherwise another AuthenticationParams is equal
        // when its country is equal by Intrinsics.areEqual, which also treats two nulls as equal.
        if (this != o) {
            if (o instanceof AuthenticationParams) {
                AuthenticationParams other = (AuthenticationParams)o;
                if (Intrinsics.areEqual(this.country, other.country)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Country country = this.country;
        return country != null ? country.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The printed label reads AuthenticationInputParams rather than the class name.
        StringBuilder builder = new StringBuilder("AuthenticationInputParams(country=");
        builder.append(this.country);
        builder.append(")");
        return builder.toString();
    }
}
