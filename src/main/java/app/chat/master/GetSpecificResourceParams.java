/*
 * An immutable key for fetching one master data resource, combining an optional language, since
 * timestamp and area. The three fields feed toString, hashCode and equals alike.
 */
package app.chat.master;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSpecificResourceParams {
    @Nullable
    public final String language;
    @Nullable
    public final Long since;
    @Nullable
    public final Integer area;

    /**
     * Params are equal and hash alike only when language, since and area all match.
     */
    public GetSpecificResourceParams(@Nullable String language, @Nullable Long since, @Nullable Integer area) {
        this.language = language;
        // the given since value is kept
        this.since = since;
        this.area = area;
    }

    @NotNull
    public String toString() {
        // The printed label is GetSpecificResourceFromMasterDataParams, not the class name.
        return "GetSpecificResourceFromMasterDataParams(language=" + this.language + ", since=" + this.since + ", area=" + this.area + ")";
    }

    /**
     * Computes h = ((languageHash*31 + sinceHash)*31) + areaHash, using 0 for nulls. Example: a
     * null language, since=2L and area=3 give (0+2)*31+3 = 65.
     */
    public int hashCode() {
        int result = this.language != null ? this.language.hashCode() : 0;
        int combined = result * 31;
        Long sinceValue = this.since;
        // a null since adds 0 to the hash before the multiplication by 31.
        combined = (combined + (sinceValue != null ? sinceValue.hashCode() : 0)) * 31;
        Integer areaValue = this.area;
        result = combined + (areaValue != null ? areaValue.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetSpecificResourceParams) {
                GetSpecificResourceParams params = (GetSpecificResourceParams)other;
                // Intrinsics.areEqual treats two nulls as equal, so two params with every field
                // null compare equal.
                if (Intrinsics.areEqual(this.language, params.language) && Intrinsics.areEqual(this.since, params.since) && Intrinsics.areEqual(this.area, params.area)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
