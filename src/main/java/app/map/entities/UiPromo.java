/*
 * Immutable value object holding one promotion's display data as seven strings, with value-based
 * equals, hashCode and toString over every field. Two instances compare equal only when all seven
 * fields match pairwise, nulls included. Equal instances always produce the same hash, so the
 * object can serve as a map key or be compared when diffing lists.
 */
package app.map.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UiPromo {

    public final String id;

    public final String promoImgUrl;

    public final String promoBigImgUrl;

    public final String promoName;
    public final String promoDesc;
    public final String promoLegalUrl;
    /**
     * Kept as a raw string; nothing here parses or validates it as a date.
     */
    public final String promoFinishDate;

    public UiPromo(
            String id,
            String promoImgUrl,
            String promoBigImgUrl,
            String promoName,
            String promoDesc,
            String promoLegalUrl,
            String promoFinishDate
    ) {
        this.id = id;
        this.promoImgUrl = promoImgUrl;
        this.promoBigImgUrl = promoBigImgUrl;
        this.promoName = promoName;
        this.promoDesc = promoDesc;
        this.promoLegalUrl = promoLegalUrl;
        this.promoFinishDate = promoFinishDate;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals, so a
     * null field only matches another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiPromo)) return false;
        UiPromo another = (UiPromo) other;
        return Intrinsics.areEqual(this.id, another.id) &&
                Intrinsics.areEqual(this.promoImgUrl, another.promoImgUrl) &&
                Intrinsics.areEqual(this.promoBigImgUrl, another.promoBigImgUrl) &&
                Intrinsics.areEqual(this.promoName, another.promoName) &&
                Intrinsics.areEqual(this.promoDesc, another.promoDesc) &&
                Intrinsics.areEqual(this.promoLegalUrl, another.promoLegalUrl) &&
                Intrinsics.areEqual(this.promoFinishDate, another.promoFinishDate);
    }

    @Override
    public int hashCode() {
        // Builds a polynomial hash in field order, counting a null field as 0, so an instance
        // whose fields are all null hashes to 0. The fields here must stay the same set as in
        // equals.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (promoImgUrl != null ? promoImgUrl.hashCode() : 0);
        result = 31 * result + (promoBigImgUrl != null ? promoBigImgUrl.hashCode() : 0);
        result = 31 * result + (promoName != null ? promoName.hashCode() : 0);
        result = 31 * result + (promoDesc != null ? promoDesc.hashCode() : 0);
        result = 31 * result + (promoLegalUrl != null ? promoLegalUrl.hashCode() : 0);
        result = 31 * result + (promoFinishDate != null ? promoFinishDate.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Prints every field, and a null field appears as the text null.
        return "UiPromo(id=" + this.id + ", promoImgUrl=" + this.promoImgUrl + ", promoBigImgUrl=" + this.promoBigImgUrl + ", promoName=" + this.promoName + ", promoDesc=" + this.promoDesc + ", promoLegalUrl=" + this.promoLegalUrl + ", promoFinishDate=" + this.promoFinishDate + ")";
    }
}
