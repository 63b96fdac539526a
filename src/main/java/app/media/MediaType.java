package app.media;

import java.nio.charset.Charset;

/**
 * <p>
 * Specifies the media type, multipart boundary and charset of a request or response.
 * <p>
 * The string form is {@code type; boundary=value; charset=value}, where the boundary and charset
 * are optional. Examples:
 * <pre><code>
 * - text/plain; charset=ISO-8859-1
 * - multipart/form-data; boundary=--------------------1234
 * - application/json
 * </code></pre>
 */
public class MediaType {

    public String type;
    public String boundary;
    public Charset charset;

    public MediaType(String type, String boundary, Charset charset, MediaTypeBuilder builder) {
        this.type = type;
        this.boundary = boundary;
        this.charset = charset;
    }

    /**
     * Null parts are left out: type "application/json" with a UTF-8 charset gives
     * "application/json; charset=UTF-8". All parts null give an empty string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null)
            builder.append(type);
        if (boundary != null)
            builder.append("; boundary=" + boundary);
        if (charset != null)
            builder.append("; charset=" + charset.name());
        return builder.toString();
    }
}
