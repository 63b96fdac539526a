/*
 * An immutable input holder naming the Country whose provinces are requested. Equality and hashing
 * are delegated entirely to the Country value.
 */
package app.chat.master;

import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProvincesInputParams {
    @NotNull
    public final Country country;

    public GetProvincesInputParams(@NotNull Country country) {
        this.country = country;
    }

    @NotNull
    public String toString() {
        // The printed label is GetProvincesFromCountryInputParams, not the class name, so logs
        // show that label.
        return "GetProvincesFromCountryInputParams(country=" + this.country + ")";
    }

    /**
     * The hash is the country's own hash, or 0 when the field is null despite the NotNull
     * annotation.
     */
    public int hashCode() {
        Country value = this.country;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetProvincesInputParams) {
                GetProvincesInputParams params = (GetProvincesInputParams)other;
                // Equality reduces to Country equality, so two params wrapping equal countries are
                // interchangeable as keys.
                if (Intrinsics.areEqual(this.country, params.country)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
