/*
 * Exception for a JWTOption that fails validation. It stores the option name and a JwtErrorType
 * and builds its text in getMessage, since no message is passed to the superclass constructor.
 */
package com.quavitro.conversation.sdk.enums;

import kotlin.NoWhenBranchMatchedException;

import app.model.enums.JwtErrorType;

public final class JWTValidationError extends Exception {
    public final String optionName;
    public final JwtErrorType reason;

    @Override
    public String getMessage() {
        JwtErrorType reason = this.reason;
        if (reason != null) {
            String description;
            // Description of the error type, by its declaration order
            int ordinal = reason.ordinal();
            // Ordinal 0 gives the empty-secret text and ordinal 1 gives the empty-token text. For
            // example, optionName "Token" with ordinal 1 yields "Unable to validate
            // JWTOption.Token (The `token` should not be empty.)". Any other ordinal throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                description = "The `token` should not be empty.";
            } else {
                description = "The `secret` should not be empty.";
            }

            return "Unable to validate JWTOption." + this.optionName + " (" + description + ')';
        } else {
            // When reason is null the message is the empty string, not null.
            return "";
        }
    }

    public JWTValidationError(String option, JwtErrorType reason) {
        super();
        this.optionName = option;
        this.reason = reason;
    }
}
