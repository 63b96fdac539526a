/*
 * An IOException that signals an expired session, with a default message or one the caller
 * supplies.
 */
package com.welnevo.app.network;

import java.io.IOException;

public final class SessionExpirationException extends IOException {
    public SessionExpirationException() {
        super("Session expiration");
    }

    public SessionExpirationException(String message) {
        super(message);
    }
}
