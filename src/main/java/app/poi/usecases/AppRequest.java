/*
 * Builds a GET request with an optional lang query parameter, an app-identification header holding
 * appName|appVersion, and an x-api-key header when a key is set. The constructor rejects a null
 * url, appName or appVersion with an exception. A null lang or apiKey leaves out only its
 * parameter or header.
 */
package app.poi.usecases;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.rentarex.HttpUrl;
import net.rentarex.Request;

public final class AppRequest extends CoordinateDateFormatter {
    public final String url;
    public final String lang;
    public final String apiKey;
    public final String appName;
    public final String appVersion;

    public AppRequest(String url, String lang, String apiKey, String appName, String appVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appName, "appName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.url = url;
        this.lang = lang;
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() {
        Request.Method method = Request.Method.GET;
        HttpUrl.Builder builder = new HttpUrl.Builder();
        String lang = this.lang;
        if (lang != null) {
            builder.addParam("lang", lang);
        }
        String url = this.url;
        // Headers are collected as a map from name to a list of values, so a name already present
        // gets the new value appended rather than replaced.
        HashMap hashMap = new HashMap();
        // Example: appName "poi" and appVersion "4.1" give the header value "poi|4.1".
        String appHeader = this.appName + '|' + this.appVersion;
        if (appHeader != null) {
            List list = (List) hashMap.get("X-Welnevo-App");
            if (list == null) {
                list = new ArrayList();
            }
            list.add(appHeader);
            hashMap.put("X-Welnevo-App", list);
            HttpUrl httpUrl = builder.build();
            String apiKey = this.apiKey;
            if (apiKey != null) {
                if (apiKey != null) {
                    List list2 = (List) hashMap.get("x-api-key");
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    list2.add(apiKey);
                    hashMap.put("x-api-key", list2);
                } else {
                    throw new IllegalArgumentException("value == null");
                }
            }
            // The request carries the raw base url and the query url built above as separate
            // values, together with the header map and the GET method; the remaining arguments are
            // constants.
            Request request = new Request(url, httpUrl.url, null, hashMap, method, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
            return request;
        }
        throw new IllegalArgumentException("value == null");
    }
}
