/*
 * Wraps a single non-null HistoricOrdersRequestParams so it can travel as one value. equals,
 * hashCode and toString all defer to the wrapped object.
 */
package app.distributor.params.v2;

import com.welnevo.app.domain.entities.fuel_order.HistoricOrdersRequestParams;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricOrdersInputParams {
    public final HistoricOrdersRequestParams requestParams;

    public HistoricOrdersInputParams(HistoricOrdersRequestParams requestParams) {
        // A null request object throws here, so the null branch in hashCode is not reached through
        // this constructor.
        Intrinsics.checkNotNullParameter(requestParams, "requestParams");
        this.requestParams = requestParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HistoricOrdersInputParams) {
            HistoricOrdersInputParams params = (HistoricOrdersInputParams) other;
            return Intrinsics.areEqual(this.requestParams, params.requestParams);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        HistoricOrdersRequestParams value = this.requestParams;
        // The hash is exactly the wrapped object's hash. That keeps it consistent with equals,
        // which compares only that object.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HistoricOrdersInputParams(requestParams=");
        builder.append(this.requestParams);
        builder.append(")");
        return builder.toString();
    }
}
