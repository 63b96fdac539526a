package coroutines.core;

import kotlin.coroutines.Continuation;

/**
 * A Job with a result value.
 */
public interface Deferred<T> extends Job {

  /**
   * Continuation-style signature: the caller passes its continuation and receives an Object.
   */
  public abstract Object await(Continuation<? super T> continuation);


}
