/*
 * Value holder for the business identifier used when fetching bills. Equality and hash depend only
 * on businessId, which is not null-checked here, so null is accepted, equals another null and
 * hashes to 0.
 */
package app.domain.bills.download;

import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GetBillsInputParams {
    public final String businessId;

    public GetBillsInputParams(String str) {
        this.businessId = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetBillsInputParams) && Intrinsics.areEqual(this.businessId, ((GetBillsInputParams) obj).businessId);
        }
        return true;
    }

    public int hashCode() {
        String str = this.businessId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return MessageBuilder.appendAndBuild(MessageBuilder.startBuilder("GetBillsInputParams(businessId="), this.businessId, ")");
    }

}
