package net.rentarex;

import app.util.CampaignMediaUtilsKt;
import java.util.ArrayList;
import java.util.List;
import app.util2.NameValuePair;

public class HttpUrl {
    public String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    /**
     * The query the request builders send, already encoded, as they build it themselves.
     */
    public String encodedQuery;

    /**
     * A url of the request builders: the query string they joined and encoded ("?a=1&b=2", or empty
     * when there are no parameters) becomes the encoded query. They pass null as the second argument.
     */
    public HttpUrl(String encodedQuery, Object tag) {
        this(encodedQuery);
        this.encodedQuery = encodedQuery;
    }

    /**
     * Collects query parameters in insertion order; duplicate names are kept.
     */
    public static class Builder {
        public List<NameValuePair> params = new ArrayList<>();

        public Builder addParam(String name, String value) {
            // Only an empty name is rejected here; a null name throws NullPointerException from
            // the call itself.
            if (name.equalsIgnoreCase("")) throw new IllegalArgumentException("key == null");
            // A null value is stored as an empty string, giving "name=" in the query.
            if (value == null || value.equalsIgnoreCase("")) value = "";

            params.add(new NameValuePair(name, value));
            return this;
        }

        public Builder addIntParam(String name, Integer value) {
            if (name.equalsIgnoreCase("")) throw new IllegalArgumentException("key == null");
            if (value == null) throw new IllegalArgumentException("value == null");

            params.add(new NameValuePair(name, value.toString()));
            return this;
        }

        /**
         * Builds only a query string, with no leading path. Names are appended as given and only
         * values go through encodeUrlParam. With no params the result is empty.
         */
        public HttpUrl build() {
            StringBuffer urlString = new StringBuffer();
            if (params.size() > 0) {
                for (int i = 0, size = params.size(); i < size; i++) {
                    // The first pair is preceded by "?" and each later pair by "&", giving
                    // "?a=…&b=…".
                    if (i == 0) urlString.append("?");
                    urlString.append(params.get(i).name + "=" + CampaignMediaUtilsKt.encodeUrlParam(params.get(i).value));
                    if (i + 1 != size) urlString.append("&");
                }
            }

            return new HttpUrl(urlString.toString());
        }
    }
}
