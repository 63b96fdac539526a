/*
 * Holds six user fields, each of which may be null, with equals, hashCode and toString built over
 * all of them. Equality and hashing use the same fields in the same order, so equal instances
 * always hash alike. A null field equals only null and adds 0 to the hash.
 */
package app.melvolin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiUserResume {
    public final String name;
    public final String surname;
    /**
     * Boxed, so it may be null; a non-null value hashes to its own int value.
     */
    public final Integer documentType;
    public final String documentNumber;
    public final String email;
    public final String phone;

    public UiUserResume(String name, String surname, Integer documentType, String documentNumber, String email, String phone) {
        this.name = name;
        this.surname = surname;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiUserResume)) {
            return false;
        }
        UiUserResume uiUserResume = (UiUserResume) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields are
        // compared by value rather than identity.
        return Intrinsics.areEqual(this.name, uiUserResume.name) && Intrinsics.areEqual(this.surname, uiUserResume.surname) && Intrinsics.areEqual(this.documentType, uiUserResume.documentType) && Intrinsics.areEqual(this.documentNumber, uiUserResume.documentNumber) && Intrinsics.areEqual(this.email, uiUserResume.email) && Intrinsics.areEqual(this.phone, uiUserResume.phone);
    }

    @Override
    public int hashCode() {
        // Each running total is multiplied by 31 before the next field is added, giving name*31^5
        // + surname*31^4 + … + phone, and overflow wraps. With only documentType = 2 set, the
        // steps give 62, then 1922, then 59582; with only phone "b" set, the result is 98.
        String name = this.name;
        int phoneHash = 0;
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String surname = this.surname;
        int surnameHash = (nameHash + (surname != null ? surname.hashCode() : 0)) * 31;
        Integer documentType = this.documentType;
        int documentTypeHash = (surnameHash + (documentType != null ? documentType.hashCode() : 0)) * 31;
        String documentNumber = this.documentNumber;
        int documentNumberHash = (documentTypeHash + (documentNumber != null ? documentNumber.hashCode() : 0)) * 31;
        String email = this.email;
        int emailHash = (documentNumberHash + (email != null ? email.hashCode() : 0)) * 31;
        String phone = this.phone;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        return emailHash + phoneHash;
    }

    @Override
    public String toString() {
        // Every field is printed, nulls as "null", including the document number, email and phone.
        StringBuilder sb = new StringBuilder();
        sb.append("UiUserResume(name=");
        sb.append(this.name);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(", documentNumber=");
        sb.append(this.documentNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }
}
