/*
 * Builds the HTTP GET Request for a master data resource. An optional area becomes a query
 * parameter, the language becomes Accept-Language, and a positive since timestamp becomes
 * If-Modified-Since. The query is assembled with HttpUrl.Builder, and dates are rendered by the
 * inherited formatDate.
 */
package app.chat.master;

import app.poi.usecases.CoordinateDateFormatter;
import net.rentarex.HttpUrl;
import net.rentarex.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GetResourceRequest extends CoordinateDateFormatter {
    @NotNull
    public final String url;
    @Nullable
    public final Long since;
    @Nullable
    public final Integer area;
    @NotNull
    public final String language;

    public final Request buildRequest() {
        Request.Method method = Request.Method.GET;
        String url = this.url;
        HashMap headers = new HashMap();
        HttpUrl query;
        // Only a non-null area produces a query; area is boxed, so 0 still adds an area parameter
        // while null adds none.
        if (this.area != null) {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.addIntParam("area", this.area);
            query = builder.build();
        } else {
            query = null;
        }

        String value = this.language;
        // Language is annotated NotNull yet checked; a null throws IllegalArgumentException after
        // the query is built but before any header exists.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        } else {
            // The header map is new, so each header becomes a single-value list.
            List values = (List)headers.get("Accept-Language");
            if (values == null) {
                values = new ArrayList();
            }

            values.add(value);
            headers.put("Accept-Language", values);
            // A missing or non-positive since adds no If-Modified-Since header. Example: since=-1L
            // gives a request with Accept-Language only.
            if (this.since != null && this.since > 0L) {
                String formatted = formatDate(this.since);
                List sinceValues = (List)headers.get("If-Modified-Since");
                if (sinceValues == null) {
                    sinceValues = new ArrayList();
                }

                sinceValues.add(formatted);
                headers.put("If-Modified-Since", sinceValues);
            }

            // The built HttpUrl's url field becomes the request's second argument, and an absent
            // area yields an empty string there.
            String queryString = query != null ? query.url : "";

            Request request = new Request(url, queryString, null, headers, method, false, null);
            return request;
        }
    }

    public GetResourceRequest(@NotNull String url, @Nullable Long since, @Nullable Integer area, @NotNull String language) {
        super();
        this.url = url;
        this.since = since;
        this.area = area;
        this.language = language;
    }
}
