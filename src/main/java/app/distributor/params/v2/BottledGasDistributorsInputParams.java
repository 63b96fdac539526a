/*
 * Immutable value of market, postal code and product id with field-by-field equality, hashing and
 * a readable toString, so equal inputs compare and hash alike.
 */
package app.distributor.params.v2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottledGasDistributorsInputParams {
    public final String market;
    public final String postalCode;
    public final String productId;

    public BottledGasDistributorsInputParams(@NotNull String market, @NotNull String postalCode, @NotNull String productId) {
        this.market = market;
        this.postalCode = postalCode;
        this.productId = productId;
    }

    /**
     * The same reference is equal at once. Otherwise only another instance of this class with all
     * three strings equal matches, and Intrinsics.areEqual lets two nulls count as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BottledGasDistributorsInputParams) {
                BottledGasDistributorsInputParams params = (BottledGasDistributorsInputParams) other;
                return Intrinsics.areEqual(this.market, params.market) && Intrinsics.areEqual(this.postalCode, params.postalCode) && Intrinsics.areEqual(this.productId, params.productId);
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the three hashes as (market*31 + postalCode)*31 + productId, with a null field
     * counting as 0. For example, "a", "b", "c" (hashes 97, 98, 99) give (97*31+98)*31+99 = 96354.
     */
    public int hashCode() {
        String market = this.market;
        int productIdHash = 0;
        int marketHash = (market != null ? market.hashCode() : 0) * 31;
        String postalCode = this.postalCode;
        int postalCodeHash = (marketHash + (postalCode != null ? postalCode.hashCode() : 0)) * 31;
        String productId = this.productId;
        if (productId != null) {
            productIdHash = productId.hashCode();
        }
        return postalCodeHash + productIdHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("BottledGasDistributorsInputParams(market=");
        builder.append(this.market);
        builder.append(", postalCode=");
        builder.append(this.postalCode);
        builder.append(", productId=");
        return builder.append(this.productId).append(")").toString();
    }
}
