/*
 * Builds a GET request through Request.RequestBuilder, adding an If-Modified-Since header when a
 * positive timestamp is given; the value is formatted by the inherited formatDate. An optional
 * lang becomes a query parameter and an optional apiKey becomes an x-api-key header. The
 * constructor rejects a null url, appName or appVersion.
 */
package app.poi.usecases;

import net.rentarex.HttpUrl;
import net.rentarex.Request;

public final class ConditionalRequest extends CoordinateDateFormatter {
    public final String url;
    public final String lang;
    public final Long ifModifiedSince;
    public final String apiKey;
    public final String appName;
    public final String appVersion;

    public ConditionalRequest(String url, String lang, Long ifModifiedSince, String apiKey, String appName, String appVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appName, "appName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.url = url;
        this.lang = lang;
        this.ifModifiedSince = ifModifiedSince;
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        String lang = this.lang;
        if (lang != null) {
            builder.addParam("lang", lang);
        }
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder(this.url);
        requestBuilder.method = Request.Method.GET;
        // The header value is appName and appVersion joined by a pipe, for example "poi|4.1".
        requestBuilder.addHeader("X-Welnevo-App", this.appName + '|' + this.appVersion);
        requestBuilder.setHttpUrl(builder.build());
        // A null, zero or negative timestamp skips the header, so a caller with no stored
        // timestamp gets an unconditional request.
        Long modifiedSince = this.ifModifiedSince;
        if (modifiedSince != null) {
            if (modifiedSince.longValue() > 0) {
                requestBuilder.addHeader("If-Modified-Since", formatDate(this.ifModifiedSince));
            }
        }
        String apiKey = this.apiKey;
        if (apiKey != null) {
            requestBuilder.addHeader("x-api-key", apiKey);
        }
        Request request = requestBuilder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;
    }
}
