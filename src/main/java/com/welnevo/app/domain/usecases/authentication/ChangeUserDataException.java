package com.welnevo.app.domain.usecases.authentication;

import app.domain.usecases.authentication.RegisterErrorType;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Exception thrown when changing the user data fails
 */
public final class ChangeUserDataException extends Exception {

    /**
     *  Creates the exception with the given message
     * @param changeUserDataError Change user data error
     * @param message Exception message
     */
    public ChangeUserDataException(RegisterErrorType changeUserDataError, String message) {
        // The error type is not stored, so only the message reaches whoever catches this.
        super(message);
        Intrinsics.checkNotNullParameter(changeUserDataError, "changeUserDataError");
    }

}
