/*
 * An Error subclass whose one constructor takes a message and a cause.
 */
package coroutines.core;

public final class CoroutineInternalError extends Error {

  public CoroutineInternalError(String msg, Throwable cause) {
    super(msg, cause);
  }

}
