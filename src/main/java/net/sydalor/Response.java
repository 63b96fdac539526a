/*
 * Wraps an HTTP response's status code, headers and body, where the body arrives either as an
 * InputStream or as a byte array; the Request argument is not kept. getBodyString drains a stream
 * once into bodyBytes, closes it and clears the stream field. After that, getBodyStream and
 * getBodyString both read the cached bytes instead of an exhausted stream.
 */
package net.sydalor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import net.rentarex.Request;

public class Response {
    public int code;
    public InputStream stream;
    public Charset charset;
    public Map<String, List<String>> headers;
    public byte[] bodyBytes;
    private String bodyString;

    public Response(Request request, int code, InputStream stream, Charset charset, Map<String, List<String>> headers) {
        this.code = code;
        this.stream = stream;
        this.charset = charset;
        this.headers = headers;
    }

    public Response(Request request, int code, byte[] body, Charset charset, Map<String, List<String>> headers) {
        this.code = code;
        this.bodyBytes = body;
        this.charset = charset;
        this.headers = headers;
    }

    public String header(String name) {
        List<String> headerValues = null;
        String[] values = null;

        if (headers != null) {
            // The name is lowercased before lookup, so this only finds headers whose map keys are
            // stored in lower case; header("Content-Type") looks up "content-type".
            headerValues = headers.get(name.toLowerCase());

            if (headerValues != null) {
                values = new String[headerValues.size()];
                headerValues.toArray(values);
            }
        }

        // Returns the first value, or null when the key is missing or its list is empty.
        return values != null && values.length > 0 ? values[0] : null;
    }

    public InputStream getBodyStream() {
        if (stream != null) return stream;
        // A fresh ByteArrayInputStream per call, so each caller reads from the start; returns null
        // when there is no body at all.
        if (bodyBytes != null) return new ByteArrayInputStream(bodyBytes);
        return null;
    }

    public String getBodyString() throws IOException {
        if (bodyString == null) {
            Charset charset = this.charset;
            // Without a charset the bytes are decoded as UTF-8.
            if (charset == null) charset = Charset.forName("UTF-8");

            if (bodyBytes == null) {
                InputStream stream = this.stream;

                if (stream != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    try {
                        byte[] buffer = new byte[1024];

                        while (true) {
                            // Reads in 1024-byte chunks until read returns -1 at the end of the
                            // stream.
                            int bytesRead = stream.read(buffer);

                            if (bytesRead == -1) break;

                            baos.write(buffer, 0, bytesRead);
                        }
                    }
                    finally {
                        // Close errors are swallowed, so when a read fails it is the read's
                        // IOException that propagates.
                        try {
                            baos.flush();
                            baos.close();
                        }
                        catch (IOException e) {
                        }

                        try {
                            stream.close();
                        }
                        catch (IOException e) {
                        }
                    }

                    bodyBytes = baos.toByteArray();
                    // Cleared so that getBodyStream now serves the cached bytes.
                    this.stream = null;
                }
            }

            final byte[] bytes = bodyBytes;

            // With neither bytes nor a stream, bodyString stays null and is computed again on the
            // next call.
            if (bytes != null) {
                bodyString = new String(bytes, charset);
            }
        }

        return this.bodyString;
    }
}
