/*
 * Summarises eleven nullable String fields covering a person's contact and document details, the
 * product, the bottle count and the delivery place. equals, hashCode and toString are all built
 * over every field. Equal instances always hash alike, because both methods walk the same fields
 * in the same order. Since every field is a String, counts and answers are compared as text
 * exactly as the caller supplied them.
 */
package app.melvolin.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model summarising the user's data and the order data.
 */
public final class UiUserOrderResume {
    public final String name;
    public final String surname;
    public final String documentNumber;
    public final String email;
    public final String phone;
    public final String product;
    /**
     * Stored as text, so "2" and "02" make two summaries unequal, and no numeric range is checked.
     */
    public final String numberOfBottles;
    public final String address;
    public final String postalCode;
    public final String localityName;
    /**
     * Also plain text rather than a boolean, so any string, including null, is accepted.
     */
    public final String alreadyHaveBottles;

    /**
     * Arguments are assigned positionally in the same order as the fields, and eleven adjacent
     * Strings are easy to swap without any compile error.
     */
    public UiUserOrderResume(String name, String surname, String documentNumber, String email, String phone, String product, String numberOfBottles, String address, String postalCode, String localityName, String alreadyHaveBottles) {
        this.name = name;
        this.surname = surname;
        this.documentNumber = documentNumber;
        this.email = email;
        this.phone = phone;
        this.product = product;
        this.numberOfBottles = numberOfBottles;
        this.address = address;
        this.postalCode = postalCode;
        this.localityName = localityName;
        this.alreadyHaveBottles = alreadyHaveBottles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiUserOrderResume)) {
            return false;
        }
        UiUserOrderResume that = (UiUserOrderResume) obj;
        // All eleven fields must match. Two nulls match, and a null against a non-null value does
        // not.
        return Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.surname, that.surname) &&
                Intrinsics.areEqual(this.documentNumber, that.documentNumber) &&
                Intrinsics.areEqual(this.email, that.email) &&
                Intrinsics.areEqual(this.phone, that.phone) &&
                Intrinsics.areEqual(this.product, that.product) &&
                Intrinsics.areEqual(this.numberOfBottles, that.numberOfBottles) &&
                Intrinsics.areEqual(this.address, that.address) &&
                Intrinsics.areEqual(this.postalCode, that.postalCode) &&
                Intrinsics.areEqual(this.localityName, that.localityName) &&
                Intrinsics.areEqual(this.alreadyHaveBottles, that.alreadyHaveBottles);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition: hash =
        // name*31^10 + surname*31^9 + … + alreadyHaveBottles, wrapping on overflow. With only
        // alreadyHaveBottles "b" set the result is 98, with only localityName "b" it is 98*31 =
        // 3038, and with all fields null it is 0.
        int hash = this.name != null ? this.name.hashCode() : 0;
        hash = hash * 31;
        hash += this.surname != null ? this.surname.hashCode() : 0;
        hash = hash * 31;
        hash += this.documentNumber != null ? this.documentNumber.hashCode() : 0;
        hash = hash * 31;
        hash += this.email != null ? this.email.hashCode() : 0;
        hash = hash * 31;
        hash += this.phone != null ? this.phone.hashCode() : 0;
        hash = hash * 31;
        hash += this.product != null ? this.product.hashCode() : 0;
        hash = hash * 31;
        hash += this.numberOfBottles != null ? this.numberOfBottles.hashCode() : 0;
        hash = hash * 31;
        hash += this.address != null ? this.address.hashCode() : 0;
        hash = hash * 31;
        hash += this.postalCode != null ? this.postalCode.hashCode() : 0;
        hash = hash * 31;
        hash += this.localityName != null ? this.localityName.hashCode() : 0;
        hash = hash * 31;
        hash += this.alreadyHaveBottles != null ? this.alreadyHaveBottles.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        // Includes every field, among them the document number, email, phone and address, with
        // nulls printed as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("UiUserOrderResume(");
        sb.append("name=").append(this.name);
        sb.append(", surname=").append(this.surname);
        sb.append(", documentNumber=").append(this.documentNumber);
        sb.append(", email=").append(this.email);
        sb.append(", phone=").append(this.phone);
        sb.append(", product=").append(this.product);
        sb.append(", numberOfBottles=").append(this.numberOfBottles);
        sb.append(", address=").append(this.address);
        sb.append(", postalCode=").append(this.postalCode);
        sb.append(", localityName=").append(this.localityName);
        sb.append(", alreadyHaveBottles=").append(this.alreadyHaveBottles);
        sb.append(")");
        return sb.toString();
    }
}
