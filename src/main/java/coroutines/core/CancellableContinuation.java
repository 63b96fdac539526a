package coroutines.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Adds resumption and cancellation hooks to the continuation type Continuation.
 */
public interface CancellableContinuation<T> extends Continuation<T> {
  Object tryResume(T value, Object token);

  void completeResume(CoroutineDispatcher dispatcher, T value);

  void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

  void dispatchResume(Object state);
}
