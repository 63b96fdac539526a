/*
 * An immutable key for fetching master data, made of an optional language and an optional since
 * timestamp. Equality and hashing cover both fields, with nulls allowed in each.
 */
package app.chat.master;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMasterDataParams {
    @Nullable
    public final String language;
    @Nullable
    public final Long since;

    public GetMasterDataParams(@Nullable String language, @Nullable Long since) {
        this.language = language;
        this.since = since;
    }

    @NotNull
    public String toString() {
        return "GetMasterDataParams(language=" + this.language + ", since=" + this.since + ")";
    }

    /**
     * Computes h = languageHash*31 + sinceHash, using 0 for null. Long.hashCode folds the high and
     * low 32 bits with XOR, so a null language with since=5L gives 5.
     */
    public int hashCode() {
        int result = this.language != null ? this.language.hashCode() : 0;
        int shifted = result * 31;
        Long sinceValue = this.since;
        result = shifted + (sinceValue != null ? sinceValue.hashCode() : 0);
        return result;
    }

    /**
     * Both fields go through Intrinsics.areEqual, so a null since equals only another null since.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetMasterDataParams) {
                GetMasterDataParams params = (GetMasterDataParams)other;
                if (Intrinsics.areEqual(this.language, params.language) && Intrinsics.areEqual(this.since, params.since)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
