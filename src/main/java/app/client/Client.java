package app.client;

import java.io.IOException;

import net.rentarex.Request;
import net.sydalor.Response;

/**
 * Executes HTTP requests and represents their corresponding responses.
 */
public interface Client {

    /**
     * Makes a call to the HTTP server.
     *
     * @param request the RESTful request to execute
     * @return the HTTP response that is returned by the server
     * @throws IOException when the call to the server fails
     */
    Response execute(Request request) throws IOException;

    /**
     * Clears all cookies associated with the client
     */
    void clearCookies(ClearCallback callback);

    /**
     * Provides {@link Client#clearCookies clearCookies} callback methods.
     */
    interface ClearCallback {
        /**
         * Called when {@link Client#clearCookies clearCookies} has completed.
         *
         * @param value true if cookies were deleted, false otherwise
         */
        void onResult(boolean value);
    }
}
