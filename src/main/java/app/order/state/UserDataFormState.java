/*
 * Holds the user-details form as a mutable value object: name, surname, document type and number,
 * email, phone and a bulk-propane flag, with equality, hashing and text form covering all seven
 * fields. A bitmask constructor lets callers leave chosen fields at their defaults, and the
 * no-argument constructor uses it to produce an all-empty form.
 */
package app.order.state;

import com.welnevo.app.domain.entities.DocumentTypeId;

import java.util.Objects;

public final class UserDataFormState {
    public String userName;
    public String surname;
    public DocumentTypeId documentTypeId;
    public String documentNumber;
    public String email;
    public String phoneNumber;
    public boolean isBulkPropane;

    /**
     * Each set bit in {@code defaults} replaces the matching argument, in declaration order,
     * with its default value (null, or false for the last one).
     */
    public UserDataFormState(
                             String userName,
                             String surname,
                             DocumentTypeId documentTypeId,
                             String documentNumber,
                             String email,
                             String phoneNumber,
                             boolean isBulkPropane,
                             int defaults) {
        // Bit 1 is userName, 2 surname, 4 documentTypeId, 8 documentNumber, 0x10 email, 0x20
        // phoneNumber and 0x40 isBulkPropane; higher bits are ignored. For example defaults 0x11
        // nulls userName and email and keeps the other five arguments.
        this.userName = (defaults & 1) != 0 ? null : userName;
        this.surname = (defaults & 2) != 0 ? null : surname;
        this.documentTypeId = (defaults & 4) != 0 ? null : documentTypeId;
        this.documentNumber = (defaults & 8) != 0 ? null : documentNumber;
        this.email = (defaults & 0x10) != 0 ? null : email;
        this.phoneNumber = (defaults & 0x20) != 0 ? null : phoneNumber;
        this.isBulkPropane = (defaults & 0x40) != 0 ? false : isBulkPropane;
    }

    public UserDataFormState() {
        // 127 is 0x7F, all seven bits set, so every field comes out null or false whatever the
        // other arguments are.
        this(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so
        // subclasses cannot match.
        if (!(o instanceof UserDataFormState)) {
            return false;
        }
        UserDataFormState other = (UserDataFormState) o;
        return Objects.equals(userName, other.userName)
            && Objects.equals(surname, other.surname)
            && Objects.equals(documentTypeId, other.documentTypeId)
            && Objects.equals(documentNumber, other.documentNumber)
            && Objects.equals(email, other.email)
            && Objects.equals(phoneNumber, other.phoneNumber)
            && isBulkPropane == other.isBulkPropane;
    }

    @Override
    public int hashCode() {
        // Same fold as OrderDataFormState.hashCode but seeded with the userName hash, so an empty
        // form hashes to 0: six null fields each add 0, and false adds 0 at the last step.
        int result = Objects.hashCode(userName);
        result = result * 31 + Objects.hashCode(surname);
        result = result * 31 + Objects.hashCode(documentTypeId);
        result = result * 31 + Objects.hashCode(documentNumber);
        result = result * 31 + Objects.hashCode(email);
        result = result * 31 + Objects.hashCode(phoneNumber);
        result = result * 31 + (isBulkPropane ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as the text null.
        return new StringBuilder("UserDataFormState(userName=").append(userName)
            .append(", surname=").append(surname)
            .append(", documentTypeId=").append(documentTypeId)
            .append(", documentNumber=").append(documentNumber)
            .append(", email=").append(email)
            .append(", phoneNumber=").append(phoneNumber)
            .append(", isBulkPropane=").append(isBulkPropane)
            .append(")")
            .toString();
    }
}
