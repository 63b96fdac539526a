/*
 * Wraps another client so each execute call runs the request through an optional interceptor,
 * reports it to an optional request listener, executes it on the wrapped client, and lets the
 * interceptor rewrite the response. On an IOException the response listener hears of the failure
 * first, then the interceptor may supply a response or throw. Cookie clearing goes straight to the
 * wrapped client.
 */
package app.client;

import java.io.IOException;

import app.intercept.Interceptor;
import app.logging2.RequestListener;
import net.alvanex.ResponseListener;
import net.rentarex.Request;
import net.sydalor.Response;

/**
 * Client that adds request interception and request/response listeners around another client.
 */
public class InterceptingClient implements Client {
    public final Client client;
    public final RequestListener requestListener;
    public final ResponseListener responseListener;
    public final Interceptor interceptor;

    public InterceptingClient(Client client, RequestListener requestListener,
            ResponseListener responseListener, Interceptor interceptor) {
        this.client = client;
        this.requestListener = requestListener;
        this.responseListener = responseListener;
        this.interceptor = interceptor;
    }

    @Override
    public void clearCookies(ClearCallback callback) {
        client.clearCookies(callback);
    }

    @Override
    public Response execute(Request request) throws IOException {
        Interceptor interceptor = this.interceptor;
        if (interceptor != null) {
            // The rewritten request replaces the original for logging, execution and every later
            // callback.
            request = interceptor.onRequest(request);
        }

        RequestListener requestListener = this.requestListener;
        ResponseListener responseListener = this.responseListener;

        if (requestListener != null) {
            requestListener.logRequest(request);
        }

        // Stays null when client.execute throws, so onFailure receives null.
        Response response = null;
        try {
            response = client.execute(request);

            if (interceptor != null) {
                response = interceptor.onResponse(response, request);
            }
        } catch (IOException ioe) {
            if (responseListener != null) {
                responseListener.onFailure(request, ioe);
            }

            if (interceptor != null) {
                // may throw an exception
                response = interceptor.onFailure(response, request, ioe);
            }
        }

        // Runs after both success and a handled failure; with no interceptor a failed call reaches
        // here with a null response, which is also returned.
        if (responseListener != null) {
            responseListener.onResponse(request, response);
        }

        return response;
    }
}
