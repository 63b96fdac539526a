/*
 * An immutable pair of entry id and language identifying which master data bitmap to load.
 * Equality and hashing cover both strings.
 */
package app.chat.master;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadBitmapParams {
    @NotNull
    public final String id;
    @NotNull
    public final String language;

    public LoadBitmapParams(@NotNull String id, @NotNull String language) {
        this.id = id;
        this.language = language;
    }

    @NotNull
    public String toString() {
        // The printed label is LoadMasterDataBitmapParams, not the class name.
        return "LoadMasterDataBitmapParams(id=" + this.id + ", language=" + this.language + ")";
    }

    /**
     * Computes h = idHash*31 + languageHash, using 0 for nulls. Example: id "a" (hash 97) and
     * language "b" (hash 98) give 97*31+98 = 3105.
     */
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.language;
        result += value != null ? value.hashCode() : 0;
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // The instanceof check keeps a LoadValueParams with the same strings from comparing
            // equal, even though its hash matches.
            if (other instanceof LoadBitmapParams) {
                LoadBitmapParams params = (LoadBitmapParams)other;
                if (Intrinsics.areEqual(this.id, params.id) && Intrinsics.areEqual(this.language, params.language)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
