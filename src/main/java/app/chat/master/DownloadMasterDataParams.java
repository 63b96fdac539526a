/*
 * A value object carrying the arguments for a master data download: an optional language, whether
 * the download is forced, and whether a timestamp is stored. The constructor can substitute
 * default values through a bit mask. Equality and hashing cover all three fields.
 */
package app.chat.master;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadMasterDataParams {
    @Nullable
    public final String language;
    public final boolean forced;
    public final boolean storeTimestamp;

    // Bits set in defaultsMask replace the matching argument with its default value.
    public DownloadMasterDataParams(@Nullable String language, boolean forced, boolean storeTimestamp, int defaultsMask) {
        // Mask value 2 resets forced and mask value 4 sets storeTimestamp; no bit touches
        // language. Example: mask 6 with forced=true and storeTimestamp=false stores forced=false
        // and storeTimestamp=true.
        if ((defaultsMask & 2) != 0) {
            forced = false;
        }

        if ((defaultsMask & 4) != 0) {
            storeTimestamp = true;
        }

        this.language = language;
        this.forced = forced;
        this.storeTimestamp = storeTimestamp;
    }

    @NotNull
    public String toString() {
        return "DownloadMasterDataParams(language=" + this.language + ", forced=" + this.forced + ", storeTimestamp=" + this.storeTimestamp + ")";
    }

    /**
     * Computes h = (languageHash*31 + forcedBit)*31 + stampBit. Example: a null language,
     * forced=true and storeTimestamp=false give (0*31+1)*31+0 = 31.
     */
    public int hashCode() {
        int result = this.language != null ? this.language.hashCode() : 0;
        result = (result * 31 + (this.forced ? 1 : 0)) * 31;
        result += this.storeTimestamp ? 1 : 0;
        return result;
    }

    /**
     * Intrinsics.areEqual treats two null languages as equal, so params differing only in object
     * identity compare equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DownloadMasterDataParams) {
                DownloadMasterDataParams params = (DownloadMasterDataParams)other;
                if (Intrinsics.areEqual(this.language, params.language) && this.forced == params.forced && this.storeTimestamp == params.storeTimestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
