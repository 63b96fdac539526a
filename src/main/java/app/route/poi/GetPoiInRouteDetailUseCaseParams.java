/*
 * Holds a POI id and a country code as an immutable pair. Equals, hashCode and toString depend
 * only on these two strings, so instances built from the same values are interchangeable when
 * compared or used as keys.
 */
package app.route.poi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GetPoiInRouteDetailUseCaseParams {

    public final String id;

    public final String countryCode;

    public GetPoiInRouteDetailUseCaseParams(@NotNull final String id, @NotNull final String countryCode) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.id = id;
        this.countryCode = countryCode;
    }

    /**
     * Equal only when the other object is this class and both id and countryCode match under
     * null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetPoiInRouteDetailUseCaseParams) {
                GetPoiInRouteDetailUseCaseParams getPoiInRouteDetailUseCaseParams = (GetPoiInRouteDetailUseCaseParams) obj;
                if (Intrinsics.areEqual(this.id, getPoiInRouteDetailUseCaseParams.id) && Intrinsics.areEqual(this.countryCode, getPoiInRouteDetailUseCaseParams.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * h(id) + h(countryCode); id "a" with country "b" gives 31 * 97 + 98 = 3105.
     */
    public int hashCode() {
        String str = this.id;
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
        sb.append("GetPoiInRouteDetailUseCaseParams(id=");
        sb.append(this.id);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(")");
        return sb.toString();
    }
}
