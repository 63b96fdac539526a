package app.intercept;

import java.io.IOException;

import net.rentarex.Request;
import net.sydalor.Response;

/**
 * Observes, modifies, and potentially short-circuits requests going out and the corresponding
 * responses coming back in. Typically interceptors add, remove, or transform headers on the request
 * or response.
 */
public interface Interceptor {
    /**
     * Invoked before the request is executed.
     *
     * @param request the request to modify
     * @return the modified request, or the same object if no modifications were made
     */
    Request onRequest(Request request);

    /**
     * Invoked as soon as the HTTP response has been received.
     *
     * @param response the response
     * @param request  the original request used to retrieve the response
     * @return the modified response, or the same object if no modifications were made
     */
    Response onResponse(Response response, Request request);

    /**
     * Invoked when an {@link IOException} occurs. The received response can be null in case no
     * response was received.
     *
     * @param response the received response
     * @param request  the original request object
     * @param exception the exception that occured
     * @return the processed response (or last received response)
     * @throws IOException an exception can be rethrown or a new one thrown
     */
    Response onFailure(Response response, Request request, IOException exception) throws IOException;
}
