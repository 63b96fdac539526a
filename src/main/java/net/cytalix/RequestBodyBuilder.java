/*
 * Converts a net.rentarex RequestBody into an okhttp3 RequestBody. It takes the media type from
 * the body and falls back to application/octet-stream when the body has none. When the body has a
 * media type and a header map is given, the map is rewritten in place so it holds exactly one
 * "Content-Type" entry matching the body.
 */
package net.cytalix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.media.MediaType;
import net.rentarex.ByteArrayBody;
import net.rentarex.RequestBody;

public class RequestBodyBuilder {

    public final okhttp3.RequestBody toBody(RequestBody body, HashMap<String, List<String>> headers) {
        if (body == null)
            return null;

        if (body instanceof ByteArrayBody) {
            throw null;
        }

        String contentTypeStr = null;
        MediaType mediaType = body.mediaType;
        if (mediaType != null) contentTypeStr = mediaType.toString();
        okhttp3.MediaType contentType;

        if (contentTypeStr != null) {
            contentType = okhttp3.MediaType.parse(contentTypeStr);

            if (headers != null) {
                // Matching names are collected first and removed afterwards, since removing from a
                // HashMap while iterating its keySet throws ConcurrentModificationException;
                // case-insensitive matching also drops keys such as "content-type".
                ArrayList<String> obsoleteHeaders = new ArrayList<>();

                for (String headerName : headers.keySet()) {
                    if ("Content-Type".equalsIgnoreCase(headerName)) obsoleteHeaders.add(headerName);
                }

                for (String obsoleteHeader : obsoleteHeaders) {
                    headers.remove(obsoleteHeader);
                }

                final ArrayList<String> headerValues = new ArrayList<>();
                headerValues.add(contentTypeStr);
                headers.put("Content-Type", headerValues);
            }
        } else {
            // Without a media type the header map is left untouched.
            contentType = okhttp3.MediaType.parse("application/octet-stream");
        }

        byte[] data = body.getBytes();
        // Null bytes are sent as an empty body.
        if (data == null) data = new byte[0];

        return okhttp3.RequestBody.create(contentType, data);
    }
}
