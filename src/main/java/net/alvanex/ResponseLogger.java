/*
 * Logs the outcome of a request through Logger2. Each line is tagged with a reference built from
 * "REQ" and the request's hash code, or from "????????" when the request is null. A failure logs a
 * fixed line and then the throwable. A response logs its status code, then every header value on
 * its own line, then the body, but only when the content type looks textual. Body reading errors
 * are logged rather than thrown, so a listener call does not fail on an IOException.
 */
package net.alvanex;

import app.text.MessageBuilder;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import app.log.Logger2;
import net.rentarex.Request;
import net.sydalor.Response;

public class ResponseLogger implements ResponseListener {
  public final Logger2 logger;

  public ResponseLogger(Logger2 logger) {
    this.logger = logger;
  }

  @Override
  public void onFailure(Request req, Throwable t) {
    final String debugRef = MessageBuilder.concat("REQ", req != null ? Integer.toString(req.hashCode()) : "????????");

    logger.log(debugRef, "Error receiving response:");
    logger.logError(debugRef, t);
  }

  @Override
  public void onResponse(Request req, Response res) {
    Map<String, List<String>> headers = null;
    String contentType = null;
    String debugRef = req != null ? Integer.toString(req.hashCode()) : "????????";
    debugRef = MessageBuilder.concat("REQ", debugRef);

    try {
      if (res != null) {
        // logging response status code
        final int code = res.code;
        logger.log(debugRef, "Response code = " + code);

        // logging response headers
        headers = res.headers;
        logger.log(debugRef, "Response headers = ");

        if (headers != null) {
          for (String headerName : headers.keySet()) {
            List<String> headerValues = headers.get(headerName);

            if (headerValues != null) {
              for (String headerValue : headerValues) {
                logger.log(debugRef, "Received header = " + headerName + ": " + headerValue);
              }
            }
          }
        }

        // logging response body
        // check if response is textual (text/*, application/json, application/xml)
        boolean isResponseTextual = false;
        // Response.header lowercases the name before lookup, so this finds a key stored as
        // "content-type"; only its first value is used.
        contentType = res.header("Content-Type");

        if (contentType != null) {
          // Lowercased first so that a value such as "Application/JSON; charset=utf-8" still
          // matches the application/json prefix.
          contentType = contentType.toLowerCase();
          isResponseTextual = contentType.startsWith("text/") ||
                              contentType.startsWith("application/json") ||
                              contentType.startsWith("application/xml");
        }

        if (isResponseTextual) {
          // For a stream-backed response this drains and closes the stream, caching the bytes on
          // the Response for any later reader.
          final String bodyString = res.getBodyString();
          logger.log(debugRef, "Response contents = \n" + bodyString);
        }
        else {
          logger.log(debugRef, "Response contents = (no textual contents, so omitted...)");
        }
      }
    }
    catch (IOException e) {
      // Reached when reading the body fails; by then the code and headers have already been
      // logged.
      logger.log(debugRef, "Response logging failed = " + e.getMessage());
    }
  }
}
