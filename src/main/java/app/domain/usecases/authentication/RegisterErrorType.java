/*
 * Five registration error kinds; their declaration order fixes each one's ordinal value.
 */
package app.domain.usecases.authentication;

public enum RegisterErrorType {
    badEmailFormat,
    emailAlreadyExists,
    unknownServerError,
    systemError,
    badRequest;

    RegisterErrorType() {
    }
}
