/*
 * Sends a form-encoded POST carrying a client id and an optional token, then reports only success
 * or failure. `TokenExchangeTask` runs on an `AsyncTask`. `doInBackground` builds the body, opens
 * the configuration's `registrationEndpoint` through the outer client's `connectionFactory`,
 * writes the body, and reads and discards the reply, storing any `IOException` in `authError`.
 * `onPostExecute` then calls the `TokenCallback` with a null response and either that error or
 * null.
 */
package app.auth.token;

import android.net.Uri;
import android.os.AsyncTask;

import com.welnevo.appauthlib.appauth.AuthorizationException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import net.openid.appauth.internal.Logger;
import net.openid.appauth.TokenResponse;

/**
 * Posts a client id and token as a form-encoded request to an endpoint of the service configuration.
 */
public class TokenClient {


    /**
     * Turns the endpoint string into a URL; the shown constructor always sets the shared `DEFAULT`
     * factory.
     */
    public final ConnectionFactory connectionFactory;

    public TokenClient() {
        this.connectionFactory = DefaultConnectionFactory.DEFAULT;
    }


    /**
     * Inner, not static, so the task reaches the outer client's `connectionFactory`; `AsyncTask`
     * runs `doInBackground` off the main thread and `onPostExecute` afterwards on the main thread.
     */
    public class TokenExchangeTask extends AsyncTask<Void, Void, Void> {

        public TokenRequest request;
        public TokenCallback callback;
        /**
         * Written only in the background when I/O fails and read in `onPostExecute`; `AsyncTask`
         * runs the two in that order.
         */
        public AuthorizationException authError;

        public TokenExchangeTask(TokenRequest request, TokenCallback callback) {
            this.request = request;
            this.callback = callback;

        }

        /**
         * Reads in 1024-char chunks until `read` returns -1, decoding with the platform default
         * charset; closing the stream is left to the caller.
         */
        public String readStream(InputStream stream) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            int read;
            char[] buff = new char[1024];
            StringBuilder result = new StringBuilder();
            while ((read = reader.read(buff)) != -1) {
                result.append(buff, 0, read);
            }
            return result.toString();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // A `HashMap` does not fix iteration order, so `client_id` and `token` may appear in
            // either order in the body.
            Map<String, String> params = new HashMap<>();
            params.put("client_id", request.clientId);
            // A null token is left out entirely, so the body can hold `client_id` alone.
            if (request.token != null) {
                params.put("token", request.token);
            }
            Uri.Builder paramsBuilder = new Uri.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            // The encoded query joins percent-encoded pairs with &, for example client id "a b"
            // and token "x" give `client_id=a%20b&token=x` or the reverse order.
            String postData = paramsBuilder.build().getEncodedQuery();

            InputStream responseStream = null;
            HttpURLConnection conn = null;
            try {
                // Opening, writing and reading share one try, so an `IOException` at any step
                // takes the same error path.
                conn =
                        (HttpURLConnection) connectionFactory.openUrl(request.configuration.registrationEndpoint.toString())
                                .openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // A redirect reply is not followed to its target URL.
                conn.setInstanceFollowRedirects(false);

                conn.setDoOutput(true);
                // The char count equals the byte count because a percent-encoded query holds only
                // ASCII characters.
                conn.setRequestProperty("Content-Length",  String.valueOf(postData.length()));


                // Closing the writer after flushing completes the body before the response is
                // requested.
                final OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(postData);
                wr.flush();
                wr.close();

                // For a status of 400 or above `HttpURLConnection` throws here, so an HTTP error
                // reply ends up as the same `NETWORK_ERROR` as a lost connection.
                responseStream = conn.getInputStream();

                // The body is read to the end but its content is dropped; success is signalled
                // only by reaching this point.
                readStream(responseStream);
                return null;

            } catch (IOException ex) {
                Logger.errorWithStack(ex, "Failed to complete exchange request");
                // Every I/O failure is mapped to the general network-error template, with the
                // cause attached.
                authError = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, ex);
            } finally {
                // Runs on success and failure alike; an error while closing is swallowed so it
                // cannot replace the outcome already recorded.
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (IOException ex) {
                        // ignore
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Reached only after the catch block has set `authError`.
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Both branches pass a null response; callers tell success from failure solely by
            // whether the exception argument is null.
            if (authError != null) {
                callback.onComplete(null, authError);
            } else {
                callback.onComplete(null, null);
            }
        }
    }

    /**
     * Lets the URL creation be replaced; the task only calls `openUrl` and then `openConnection`
     * on the result.
     */
    public static interface ConnectionFactory {
        URL openUrl(String url) throws IOException;
    }

    public static interface TokenCallback {
        /**
         * Called when the request has finished.
         *
         * @param response the token response, if any.
         * @param ex       the authorization exception, or null if the call succeeded.
         */
        void onComplete(TokenResponse response, AuthorizationException ex);
    }

    public static class DefaultConnectionFactory implements ConnectionFactory {
        /**
         * Shared instance; the factory holds no state, so one object serves every client.
         */
        public static final DefaultConnectionFactory DEFAULT = new DefaultConnectionFactory();

        @Override
        public URL openUrl(String url) throws IOException {
            // A malformed string makes the URL constructor throw `MalformedURLException`, an
            // `IOException`, which the task's catch handles.
            return new URL(url);
        }
    }
}
