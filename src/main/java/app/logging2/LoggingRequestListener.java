/*
 * Writes a request's method, URL, header values and body as text to a Logger2, tagging every line
 * with one id. Each value read from the request is null-checked, so a null request still logs,
 * with placeholder values.
 */
package app.logging2;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import app.log.Logger2;
import app.media.MediaType;
import net.rentarex.Request;
import net.rentarex.RequestBody;

/**
 * Basic logger that writes the request information to a {@link Logger2}.
 */
public class LoggingRequestListener implements RequestListener {
    public final Logger2 logger;

    public LoggingRequestListener(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public void logRequest(Request request) {
        // A request whose hashCode is 42 is tagged REQ42; a null request gets REQ????????.
        final String id = "REQ" + ((request != null) ? Integer.toString(request.hashCode()) : "????????");

        // URL and host are joined with nothing between them; a null request logs an empty URL.
        String url = (request != null) ? request.url + request.host : "";
        HashMap<String, List<String>> headers = null;

        RequestBody body = (request != null) ? request.body : null;

        byte[] contents = (body != null) ? body.getBytes() : null;
        MediaType mediaType = (body != null) ? body.mediaType : null;
        // A missing media type or charset makes the body decode as UTF-8 below.
        Charset charset = (mediaType != null) ? mediaType.charset : null;

        // The body of the call
        String content = (contents != null)
                ? new String(contents, (charset != null) ? charset : Charset.forName("UTF-8"))
                : null;

        Enum<?> methodValue = (request != null) ? request.method : null;
        // A null method is printed by the log line as the text null.
        String method = (methodValue != null) ? methodValue.toString() : null;
        // Headers are read only when the method is set, so a request without a method logs no
        // headers.
        headers = (methodValue != null) ? request.headers : null;

        // ---- Start writing to logs ----

        logger.log(id, "Set: method = " + method);
        logger.log(id, "URL: " + url);

        if (headers != null) {
            for (String name : headers.keySet()) {
                List<String> value = headers.get(name);
                if (value == null) {
                    continue;
                }

                // Each value gets its own line, so a header with two values is logged twice.
                for (String v : value) {
                    logger.log(id, "Adding header = " + name + ": " + v);
                }
            }
        }

        // Now we write the contents, only if we have some:
        if (content != null) {
            logger.log(id, "Request contents =");
            logger.log(id, content);
        }

        logger.log(id, "Waiting for response code... ");
    }
}
