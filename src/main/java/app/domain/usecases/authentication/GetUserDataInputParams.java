package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.Country;
import x1.n.c.h;

public final /* data */ class GetUserDataInputParams {
    public final Country country;

    public GetUserDataInputParams(Country country) {
        h.e(country, "country");
        this.country = country;
    }

    /**
     * Equality rests on country alone, so two params for the same country are interchangeable.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetUserDataInputParams) && h.a(this.country, ((GetUserDataInputParams) obj).country);
        }
        return true;
    }

    /**
     * Kept in step with equals: only country feeds the hash.
     */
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
