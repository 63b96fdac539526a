package app.client;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import app.cookie.CookieJarAdapter;
import app.cookie.CookieStore;
import net.rentarex.Request;
import net.sydalor.Response;
import net.valdelia.CertificatePinInterceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Client that makes the HTTP calls through OkHttp, loading and saving cookies through a
 * {@link CookieStore} and checking certificate pins when its {@link Policy} is enabled.
 */
public class PolicyClient implements ConnectionClient {
    public final CookieStore cookieStore;
    public final Policy policy;
    public final OkHttpClient client;

    public PolicyClient(CookieStore cookieStore, Policy policy) {
        this.cookieStore = cookieStore;
        this.policy = policy;

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarAdapter(cookieStore))
                .hostnameVerifier(new AllowAllHostnameVerifier(this));
        // The pins are checked on the network connection, where the handshake is known.
        if (policy.isEnabled()) {
            builder.addNetworkInterceptor(new CertificatePinInterceptor(policy.getEntries()));
        }
        this.client = builder.build();
    }

    @Override
    public Response execute(Request request) throws IOException {
        // The host field holds the query string built for the url, or "" when there is none.
        String url = request.host != null ? request.url + request.host : request.url;

        okhttp3.RequestBody body = null;
        if (request.body != null) {
            byte[] bytes = request.body.getBytes();
            MediaType mediaType = request.body.mediaType != null
                    ? MediaType.parse(request.body.mediaType.toString()) : null;
            body = okhttp3.RequestBody.create(bytes != null ? bytes : new byte[0], mediaType);
        } else if (request.method == Request.Method.POST || request.method == Request.Method.PUT) {
            // OkHttp requires a body for these methods.
            body = okhttp3.RequestBody.create(new byte[0], null);
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .method(request.method != null ? request.method.name() : "GET", body);
        if (request.headers != null) {
            for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
                for (String value : header.getValue()) {
                    builder.addHeader(header.getKey(), value);
                }
            }
        }

        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody != null ? responseBody.bytes() : null;
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            Charset charset = contentType != null ? contentType.charset() : null;
            // OkHttp gives the header names in lower case, which is how Response.header looks
            // them up.
            Map<String, List<String>> headers = response.headers().toMultimap();
            return new Response(request, response.code(),
                    bytes != null ? new java.io.ByteArrayInputStream(bytes) : null, charset, headers);
        }
    }

    @Override
    public void clearCookies(ClearCallback callback) {
        cookieStore.clearCookies(callback);
    }
}
