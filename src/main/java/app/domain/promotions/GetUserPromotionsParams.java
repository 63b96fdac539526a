/*
 * Holds a pager value and a country code as an immutable pair. Equality, hashing and the text form
 * cover exactly these two strings, so instances built from the same values are interchangeable
 * wherever they are compared or used as keys.
 */
package app.domain.promotions;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GetUserPromotionsParams {

    public final String pager;

    public final String countryCode;

    /**
     * Rejects a null pager or country code by throwing from the intrinsic check, before either
     * field is set.
     */
    public GetUserPromotionsParams(final String pager, final String countryCode) {
        Intrinsics.checkParameterIsNotNull(pager, "pager");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.pager = pager;
        this.countryCode = countryCode;
    }

    /**
     * Two instances are equal only when both are this class and pager and countryCode each match
     * under null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetUserPromotionsParams) {
                GetUserPromotionsParams getUserPromotionsParams = (GetUserPromotionsParams) obj;
                if (Intrinsics.areEqual(this.pager, getUserPromotionsParams.pager) && Intrinsics.areEqual(this.countryCode, getUserPromotionsParams.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 * h(pager) + h(countryCode); for example pager "a" and country "b" give 31 *
     * 97 + 98 = 3105.
     */
    public int hashCode() {
        String str = this.pager;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.countryCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUserPromotionsParams(pager=");
        sb.append(this.pager);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(")");
        return sb.toString();
    }

}
