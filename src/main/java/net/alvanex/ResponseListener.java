/*
 * Receives a request together with its response or its error.
 */
package net.alvanex;

import net.rentarex.Request;
import net.sydalor.Response;

public interface ResponseListener {
  void onResponse(Request req, Response res);
  void onFailure(Request req, Throwable t);
}
