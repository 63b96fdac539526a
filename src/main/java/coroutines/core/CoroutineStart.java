package coroutines.core;

/**
 * Start options for coroutine builders.
 */
public enum CoroutineStart {
  /**
   * Declaration order fixes each ordinal; reordering changes ordinal() and compareTo.
   */
  DEFAULT,

  LAZY,

  ATOMIC,

  UNDISPATCHED;

}
