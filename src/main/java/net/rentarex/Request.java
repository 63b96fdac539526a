/*
 * Holds an outgoing HTTP request's url, query string, body, method and headers, together with the
 * builders that assemble one. A builder starts as a GET with an empty header map. addParam
 * rebuilds the encoded query after every call, and build() passes that query string as host, or ""
 * when there are no parameters. Builder extends RequestBuilder only so that its chained calls keep
 * returning the subclass.
 */
package net.rentarex;

import app.media.MediaType;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Request {
    public String url;
    public String host;
    public RequestBody body;
    public Method method;
    public HashMap<String, List<String>> headers;

    private Request(String url, String host, RequestBody body, HashMap headers, Method method, boolean isRequestHostTrusted) {
        this.url = url;
        this.host = host;
        this.body = body;
        this.headers = headers;
        this.method = method;
    }

    /**
     * The form the request classes call; the marker is not read.
     */
    public Request(String url, String host, RequestBody body, HashMap headers, Method method, boolean isRequestHostTrusted, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(url, host, body, headers, method, isRequestHostTrusted);
    }

    /**
     * Starts a builder for a POST to the url.
     */
    public static RequestBuilder post(String url) {
        RequestBuilder builder = new RequestBuilder(url);
        // Overrides the GET default that the RequestBuilder constructor sets.
        builder.method = Method.POST;
        return builder;
    }

    public enum Method {
        GET,
        POST,
        PUT,
        DELETE;
    }

    public static class RequestBuilder {
        public final HashMap<String, List<String>> headers;
        public HttpUrl httpUrl;
        public HttpUrl.Builder params;
        public RequestBody body;
        public String url;
        public Method method;
        public boolean flag;

        public RequestBuilder(String url) {
            this.url = url;
            headers = new HashMap<>();
            method = Method.GET;
            flag = false;
        }

        /**
         * Header names are map keys matched exactly, so "Accept" and "accept" form separate lists.
         * Repeated names append, so two calls with "Accept" give ["a", "b"]. A null value throws
         * IllegalArgumentException.
         */
        public RequestBuilder addHeader(String name, String value) {
            if (value == null) throw new IllegalArgumentException("value == null");

            List<String> headerValues = headers.get(name);

            if (headerValues == null) headerValues = new ArrayList<>();

            headerValues.add(value);
            headers.put(name, headerValues);

            return this;
        }

        /**
         * Adds a query parameter; the parameters make the query string that build() puts in host.
         */
        public RequestBuilder addParam(String name, String value) {
            // Created lazily on the first parameter.
            if (params == null) params = new HttpUrl.Builder();
            params.addParam(name, value);
            // Rebuilt after each parameter, so addParam("a","1") then addParam("b","2") leaves
            // httpUrl.url as "?a=1&b=2", with values passed through encodeUrlParam. This also
            // replaces any url set earlier through setHttpUrl.
            httpUrl = params.build();
            return this;
        }

        public Request build() {
            // The builder's own header map is passed rather than a copy, so later addHeader calls
            // on this builder also change the built Request.
            return new Request(url, httpUrl != null ? httpUrl.url : "", body, headers, method, flag);
        }

        public RequestBuilder setHttpUrl(HttpUrl httpUrl) {
            // A later addParam call overwrites this with the builder's accumulated parameters.
            this.httpUrl = httpUrl;
            return this;
        }

        /**
         * Sets a JSON body, sent as UTF-8.
         */
        public RequestBuilder setBody(String body) {
            Charset charset = Charset.forName("UTF-8");
            // The body must not be null; the media type carries UTF-8 as its charset, matching the
            // encoding of the bytes.
            return setBody(new RequestBody(body.getBytes(charset), new MediaType("application/json", null, charset, null)));
        }

        public RequestBuilder setBody(RequestBody body) {
            this.body = body;
            return this;
        }
    }

    /**
     * Starts a builder for a GET to the url; the request classes set the method themselves.
     */
    public static Builder newBuilder(String url) {
        // The method defaults to GET until setRequestMethod changes it.
        return new Builder(url);
    }

    /**
     * The builder under the names the request classes call.
     */
    public static class Builder extends RequestBuilder {
        public Builder(String url) {
            super(url);
        }

        public Builder addRequestHeader(String name, String value) {
            addHeader(name, value);
            return this;
        }

        public Builder setRequestBody(RequestBody body) {
            setBody(body);
            return this;
        }

        public Builder setRequestMethod(Method method) {
            this.method = method;
            return this;
        }
    }
}
