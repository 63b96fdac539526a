package app.logging2;

import net.rentarex.Request;

/**
 * Logs a request as soon as the HTTP engine makes the call to the server, with the information
 * taken from the {@link Request}.
 */
public interface RequestListener {

    /**
     * When constructing the HTTP request, log information about the HTTP call.
     *
     * @param request the HTTP request
     */
    void logRequest(Request request);
}
