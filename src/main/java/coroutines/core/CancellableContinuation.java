package coroutines.core;

import coroutines.core.x;

/**
 * Adds resumption and cancellation hooks to the continuation type x1.k.d.
 */
public interface CancellableContinuation<T> extends x1.k.d<T> {
  Object tryResume(T value, Object token);

  void completeResume(x dispatcher, T value);

  void invokeOnCancellation(x1.n.b.l<? super Throwable, x1.h> handler);

  void dispatchResume(Object state);
}
