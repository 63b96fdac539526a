/*
 * An immutable input holder for a towns lookup, made of a Country and an optional province code.
 * Both fields take part in equality and hashing, so it can serve as a map or cache key.
 */
package app.chat.master;

import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetTownsInputParams {
    @NotNull
    public final Country country;
    @Nullable
    public final String provinceCode;

    public GetTownsInputParams(@NotNull Country country, @Nullable String provinceCode) {
        this.country = country;
        this.provinceCode = provinceCode;
    }

    @NotNull
    public String toString() {
        // The printed label is GetTownsFromProvinceInputParams, not the class name.
        return "GetTownsFromProvinceInputParams(country=" + this.country + ", provinceCode=" + this.provinceCode + ")";
    }

    /**
     * Computes h = countryHash*31 + provinceCodeHash, using 0 for nulls. Example: a country
     * hashing to 1 and a null province code give 31.
     */
    public int hashCode() {
        int result = this.country != null ? this.country.hashCode() : 0;
        int shifted = result * 31;
        String code = this.provinceCode;
        result = shifted + (code != null ? code.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetTownsInputParams) {
                GetTownsInputParams params = (GetTownsInputParams)other;
                // A null provinceCode equals only another null provinceCode, so a country-only
                // query is a distinct key from one with a province.
                if (Intrinsics.areEqual(this.country, params.country) && Intrinsics.areEqual(this.provinceCode, params.provinceCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
