package coroutines.core;

/**
 * A Job with a result value.
 */
public interface Deferred<T> extends Job {

  /**
   * Continuation-style signature: the caller passes its continuation and receives an Object.
   */
  public abstract Object await(x1.k.d<? super T> continuation);


}
