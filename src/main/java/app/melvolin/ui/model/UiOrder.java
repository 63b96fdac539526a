/*
 * Models an order row with seven string fields and a mutable isExpanded flag. equals, hashCode and
 * toString all cover the flag as well as the strings. Because of this, toggling the flag makes an
 * order unequal to an otherwise identical copy.
 */
package app.melvolin.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for an order.
 */
public final class UiOrder {
    /**
     * This is the only non-final field. Flipping it in place changes the equals and hashCode
     * results, so an instance must not be toggled while it is a key in a hash-based collection or
     * while other code relies on its earlier hash.
     */
    public boolean isExpanded;
    public final String id;
    public final String orderDate;
    public final String productName;
    public final String zipCode;
    public final String quantity;
    public final String supplyAddress;
    public final String requestDate;

    public UiOrder(boolean isExpanded, String id, String orderDate, String productName, String zipCode, String quantity, String supplyAddress, String requestDate) {
        this.isExpanded = isExpanded;
        this.id = id;
        this.orderDate = orderDate;
        this.productName = productName;
        this.zipCode = zipCode;
        this.quantity = quantity;
        this.supplyAddress = supplyAddress;
        this.requestDate = requestDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiOrder)) {
            return false;
        }
        UiOrder that = (UiOrder) obj;
        // The flag is compared first, then the strings in declaration order, each with null-safe
        // Intrinsics.areEqual.
        return this.isExpanded == that.isExpanded &&
                Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.orderDate, that.orderDate) &&
                Intrinsics.areEqual(this.productName, that.productName) &&
                Intrinsics.areEqual(this.zipCode, that.zipCode) &&
                Intrinsics.areEqual(this.quantity, that.quantity) &&
                Intrinsics.areEqual(this.supplyAddress, that.supplyAddress) &&
                Intrinsics.areEqual(this.requestDate, that.requestDate);
    }

    @Override
    public int hashCode() {
        boolean expanded = this.isExpanded;
        // The flag seeds the hash as 1 or 0, and each later field is added after multiplying by
        // 31. An all-null collapsed order therefore hashes to 0, while an expanded one hashes to
        // 31 to the seventh power, wrapped to int. With the flag false and only requestDate "b"
        // set, the result is 98.
        int hash = (expanded ? 1 : 0) * 31;
        hash += this.id != null ? this.id.hashCode() : 0;
        hash *= 31;
        hash += this.orderDate != null ? this.orderDate.hashCode() : 0;
        hash *= 31;
        hash += this.productName != null ? this.productName.hashCode() : 0;
        hash *= 31;
        hash += this.zipCode != null ? this.zipCode.hashCode() : 0;
        hash *= 31;
        hash += this.quantity != null ? this.quantity.hashCode() : 0;
        hash *= 31;
        hash += this.supplyAddress != null ? this.supplyAddress.hashCode() : 0;
        hash *= 31;
        hash += this.requestDate != null ? this.requestDate.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        // Prints the flag and all seven strings, with nulls as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("UiOrder(");
        sb.append("isExpanded=").append(this.isExpanded);
        sb.append(", id=").append(this.id);
        sb.append(", orderDate=").append(this.orderDate);
        sb.append(", productName=").append(this.productName);
        sb.append(", zipCode=").append(this.zipCode);
        sb.append(", quantity=").append(this.quantity);
        sb.append(", supplyAddress=").append(this.supplyAddress);
        sb.append(", requestDate=").append(this.requestDate);
        sb.append(")");
        return sb.toString();
    }
}
