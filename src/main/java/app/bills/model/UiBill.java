/*
 * Holds one bill row as shown in the bills list. Its string fields are immutable and only the id
 * is required. equals, hashCode and toString all cover the same six fields in the same order. As a
 * result, two bills with equal fields match in hash-based collections and list comparisons, and
 * they also print the same text.
 */
package app.bills.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UiBill {
    /**
     * The id.
     */
    public final String id;
    /**
     * The type.
     */
    public final String type;
    /**
     * The payment date.
     */
    public final String paymentDate;
    /**
     * The amount.
     */
    public final String amount;
    /**
     * The duplicateId.
     */
    public final String duplicateId;
    /**
     * The business Id.
     */
    public final String businessId;
    /**
     * Creates the item with the given values.
     *
     * @param id          the id.
     * @param type        the type.
     * @param paymentDate the paymentDate.
     * @param amount      the amount.
     * @param duplicateId the duplicateId.
     * @param businessId  the businessId.
     */
    public UiBill(@NonNull final String id, @Nullable final String type, @Nullable final String paymentDate, @Nullable final String amount, @Nullable final String duplicateId, @Nullable final String businessId) {
        super();
        // Only id is checked, and a null id throws here; the other five fields may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.type = type;
        this.paymentDate = paymentDate;
        this.amount = amount;
        this.duplicateId = duplicateId;
        this.businessId = businessId;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // The same reference returns true at once. Otherwise the other object must be a UiBill
        // with all six fields equal, and areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof UiBill) {
                UiBill bill = (UiBill)other;
                if (Intrinsics.areEqual(this.id, bill.id) && Intrinsics.areEqual(this.type, bill.type) && Intrinsics.areEqual(this.paymentDate, bill.paymentDate) && Intrinsics.areEqual(this.amount, bill.amount) && Intrinsics.areEqual(this.duplicateId, bill.duplicateId) && Intrinsics.areEqual(this.businessId, bill.businessId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Each step adds a field's hash, using 0 for null, then multiplies by 31. For example,
        // with only id set to "a" (hash 97) and the other fields null, the result is 97 × 31^5 =
        // 2777027647. That value wraps in int arithmetic to -1517939649.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.type;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.amount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.duplicateId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.businessId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is printed by name, and a null prints as "null", as in UiBill(id=1,
        // type=null, ...).
        builder.append("UiBill(id=")
                .append(this.id)
                .append(", type=")
                .append(this.type)
                .append(", paymentDate=")
                .append(this.paymentDate)
                .append(", amount=")
                .append(this.amount)
                .append(", duplicateId=")
                .append(this.duplicateId)
                .append(", businessId=")
                .append(this.businessId)
                .append(")");
        return builder.toString();
    }
}
