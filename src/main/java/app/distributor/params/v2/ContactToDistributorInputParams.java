/*
 * Wraps one ContactToDistributorUseCaseRequestParams so it can be passed and compared as a value.
 * Equality, hashing and toString all defer to the wrapped params.
 */
package app.distributor.params.v2;

import com.welnevo.app.domain.entities.fuel_order.ContactToDistributorUseCaseRequestParams;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContactToDistributorInputParams {

    @NotNull
    public final ContactToDistributorUseCaseRequestParams requestParams;

    public ContactToDistributorInputParams(@NotNull ContactToDistributorUseCaseRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Equal to itself, or to another wrapper whose params are equal by their own equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ContactToDistributorInputParams) {
                return Intrinsics.areEqual(this.requestParams, ((ContactToDistributorInputParams) other).requestParams);
            }
            return false;
        }
        return true;
    }

    /**
     * Matches equals: the hash is the params' own hash, or 0 for null.
     */
    public int hashCode() {
        ContactToDistributorUseCaseRequestParams requestParams = this.requestParams;
        if (requestParams != null) {
            return requestParams.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        // The printed label reads ContactToDistributorUseCaseInputParams rather than this class's
        // name, so logs show that text.
        StringBuilder builder = new StringBuilder("ContactToDistributorUseCaseInputParams(requestParams=");
        builder.append(this.requestParams);
        builder.append(")");
        return builder.toString();
    }
}
