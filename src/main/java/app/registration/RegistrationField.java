/*
 * Lists the registration form fields, each tagged with a fixed integer code from 1 to 10.
 */
package app.registration;

public enum RegistrationField {
    EMAIL(1),
    EMAIL_CONFIRMATION(2),
    NAME(3),
    SURNAME(4),
    DOCUMENT(5),
    BIRTHDATE(6),
    PHONE(7),
    PASSWORD(8),
    PASSWORD_CONFIRMATION(9),
    CITY(10);

    public final int code;

    private RegistrationField(int code) {
        this.code = code;
    }
}
