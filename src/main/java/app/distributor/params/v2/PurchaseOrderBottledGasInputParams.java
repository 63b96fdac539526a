/*
 * Wraps one PurchaseOrderBottledGasUseCaseRequestParams as a value object. Equality, hashing and
 * toString all defer to those params, so two wrappers around equal params are interchangeable as
 * map keys.
 */
package app.distributor.params.v2;

import com.welnevo.app.domain.entities.fuel_order.PurchaseOrderBottledGasUseCaseRequestParams;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseOrderBottledGasInputParams {

    @NotNull
    public final PurchaseOrderBottledGasUseCaseRequestParams requestParams;

    public PurchaseOrderBottledGasInputParams(@NotNull PurchaseOrderBottledGasUseCaseRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * True for the same reference, or for another wrapper whose params are equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PurchaseOrderBottledGasInputParams) {
                return Intrinsics.areEqual(this.requestParams, ((PurchaseOrderBottledGasInputParams) other).requestParams);
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is the params' own hash, or 0 when null, which keeps it consistent with equals.
     */
    public int hashCode() {
        PurchaseOrderBottledGasUseCaseRequestParams requestParams = this.requestParams;
        if (requestParams != null) {
            return requestParams.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        // The label printed is PurchaseOrderBottledGasUseCaseInputParams rather than the class
        // name.
        StringBuilder builder = new StringBuilder("PurchaseOrderBottledGasUseCaseInputParams(requestParams=");
        builder.append(this.requestParams);
        builder.append(")");
        return builder.toString();
    }
}
