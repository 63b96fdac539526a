/*
 * Builds the HTTP GET Request for master data at a fixed URL. The language is sent as
 * Accept-Language. The since timestamp is sent as If-Modified-Since when it is positive. Timestamp
 * formatting comes from the inherited formatDate.
 */
package app.chat.master;

import app.poi.usecases.CoordinateDateFormatter;
import net.rentarex.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GetMasterDataRequest extends CoordinateDateFormatter {
    @NotNull
    public final String url;
    @Nullable
    public final Long since;
    @NotNull
    public final String language;

    public final Request buildRequest() {
        Request.Method method = Request.Method.GET;
        String url = this.url;
        HashMap headers = new HashMap();
        String value = this.language;
        // Language is annotated NotNull yet checked here: a null reaches this throw before any
        // header is built.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        } else {
            // The header map was just created, so the lookup always finds nothing, and each header
            // ends up as a one-element list.
            List values = (List)headers.get("Accept-Language");
            if (values == null) {
                values = new ArrayList();
            }

            values.add(value);
            headers.put("Accept-Language", values);
            // A null, zero or negative since adds no If-Modified-Since header. Example: since=0L
            // sends only Accept-Language.
            if (this.since != null && this.since > 0L) {
                String formatted = formatDate(this.since);
                List sinceValues = (List)headers.get("If-Modified-Since");
                if (sinceValues == null) {
                    sinceValues = new ArrayList();
                }

                sinceValues.add(formatted);
                headers.put("If-Modified-Since", sinceValues);
            }

            // No query string is passed; GetResourceRequest differs here by adding an optional
            // area parameter.
            Request request = new Request(url, "", null, headers, method, false, null);
            return request;
        }
    }

    public GetMasterDataRequest(@NotNull String url, @Nullable Long since, @NotNull String language) {
        super();
        this.url = url;
        this.since = since;
        this.language = language;
    }
}
