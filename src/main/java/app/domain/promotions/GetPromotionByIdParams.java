/*
 * Holds a promotion id and a country code as an immutable pair. Both fields are fixed at
 * construction, and equals, hashCode and toString derive from exactly those two strings, so two
 * instances built from equal strings compare equal and hash alike.
 */
package app.domain.promotions;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GetPromotionByIdParams {

    public final String promotionId;

    public final String countryCode;

    /**
     * Both arguments must be non-null; the Kotlin intrinsic check throws before any field is
     * assigned.
     */
    public GetPromotionByIdParams(final String promotionId, final String countryCode) {
        Intrinsics.checkParameterIsNotNull(promotionId, "promotionId");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.promotionId = promotionId;
        this.countryCode = countryCode;
    }

    /**
     * Identity is the fast path; otherwise the object must be this exact class with both strings
     * equal under null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetPromotionByIdParams) {
                GetPromotionByIdParams getPromotionByIdParams = (GetPromotionByIdParams) obj;
                if (Intrinsics.areEqual(this.promotionId, getPromotionByIdParams.promotionId) && Intrinsics.areEqual(this.countryCode, getPromotionByIdParams.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two string hashes as 31 * h(promotionId) + h(countryCode), with 0 standing in
     * for null; for ("a", "b") that is 31 * 97 + 98 = 3105.
     */
    public int hashCode() {
        String str = this.promotionId;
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
        sb.append("GetPromotionByIdParams(promotionId=");
        sb.append(this.promotionId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(")");
        return sb.toString();
    }
}
